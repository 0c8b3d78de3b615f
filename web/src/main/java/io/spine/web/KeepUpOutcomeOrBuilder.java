package io.spine.web;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import io.spine.base.ErrorOrBuilder;
import io.spine.client.SubscriptionId;
import io.spine.client.SubscriptionIdOrBuilder;

/**
 * Read-only view of a KeepUpOutcome message or its builder. The id, newValidThru and error fields
 * each report presence through a has method.
 */
public interface KeepUpOutcomeOrBuilder
        extends MessageOrBuilder {

    /**
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * @return The id.
     */
    SubscriptionId getId();

    /**
     * Lets a caller read the id through a builder view without building a full SubscriptionId
     * message.
     */
    SubscriptionIdOrBuilder getIdOrBuilder();

    /**
     * <pre>
     * The new valid through timestamp of the subscription.
     * </pre>
     *
     * @return Whether the newValidThru field is set.
     */
    boolean hasNewValidThru();
    /**
     * <pre>
     * The new valid through timestamp of the subscription.
     * </pre>
     *
     * @return The newValidThru.
     */
    Timestamp getNewValidThru();
    /**
     * <pre>
     * The new valid through timestamp of the subscription.
     * </pre>
     */
    TimestampOrBuilder getNewValidThruOrBuilder();

    /**
     * <pre>
     * An error preventing the subscription from being continued.
     * </pre>
     *
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <pre>
     * An error preventing the subscription from being continued.
     * </pre>
     *
     * @return The error.
     */
    io.spine.base.Error getError();
    /**
     * <pre>
     * An error preventing the subscription from being continued.
     * </pre>
     */
    ErrorOrBuilder getErrorOrBuilder();

    /**
     * Reports which of the id, newValidThru or error fields holds the outcome, or that none is
     * set. Check it before reading a field, since an unset message getter returns a default
     * instance rather than null.
     */
    public KeepUpOutcome.KindCase getKindCase();
}
