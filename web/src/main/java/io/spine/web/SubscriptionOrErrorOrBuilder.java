package io.spine.web;

import com.google.protobuf.MessageOrBuilder;

import io.spine.base.ErrorOrBuilder;

/**
 * Read-only view of a SubscriptionOrError message or its builder, which carries either a
 * subscription or an error.
 */
public interface SubscriptionOrErrorOrBuilder
        extends MessageOrBuilder {

    /**
     * @return Whether the subscription field is set.
     */
    boolean hasSubscription();
    /**
     * @return The subscription.
     */
    WebSubscription getSubscription();

    /**
     * Lets a caller read the subscription through a builder view without building a full message.
     */
    WebSubscriptionOrBuilder getSubscriptionOrBuilder();

    /**
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * @return The error.
     */
    io.spine.base.Error getError();

    ErrorOrBuilder getErrorOrBuilder();

    /**
     * Tells whether the payload is a subscription, an error, or unset. Branch on it instead of
     * checking each has method.
     */
    public SubscriptionOrError.PayloadCase getPayloadCase();
}
