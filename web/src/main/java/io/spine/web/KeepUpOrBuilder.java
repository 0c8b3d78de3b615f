package io.spine.web;

import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import io.spine.client.SubscriptionId;
import io.spine.client.SubscriptionIdOrBuilder;

import java.util.List;

/**
 * <pre>
 * A message to send via a client-server channel to keep existing subscriptions
 * up indefinitely, or for a period of time.
 *
 * Sending such a message over a channel triggers the prolongation of the
 * respective subscriptions on the server side.
 * </pre>
 *
 * Protobuf type {@code spine.web.KeepUp}
 */
@SuppressWarnings("unused")
public interface KeepUpOrBuilder extends
        // @@protoc_insertion_point(interface_extends:spine.web.KeepUp)
        MessageOrBuilder {

    /**
     * <pre>
     * The subscriptions to prolong.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    List<SubscriptionId> 
        getSubscriptionList();
    /**
     * <pre>
     * The subscriptions to prolong.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    SubscriptionId getSubscription(int index);
    /**
     * <pre>
     * The subscriptions to prolong.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    int getSubscriptionCount();
    /**
     * <pre>
     * The subscriptions to prolong.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    List<? extends SubscriptionIdOrBuilder> 
            getSubscriptionOrBuilderList();
    /**
     * <pre>
     * The subscriptions to prolong.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    SubscriptionIdOrBuilder getSubscriptionOrBuilder(
            int index);

    /**
     * <pre>
     * How long should the subscriptions be prolonged for.
     *
     * Measured from the request time, can be `UNLIMITED`.
     * </pre>
     *
     * <code>.google.protobuf.Duration prolong_by = 2;</code>
     */
    boolean hasProlongBy();
    /**
     * <pre>
     * How long should the subscriptions be prolonged for.
     *
     * Measured from the request time, can be `UNLIMITED`.
     * </pre>
     *
     * <code>.google.protobuf.Duration prolong_by = 2;</code>
     */
    Duration getProlongBy();
    /**
     * <pre>
     * How long should the subscriptions be prolonged for.
     *
     * Measured from the request time, can be `UNLIMITED`.
     * </pre>
     *
     * <code>.google.protobuf.Duration prolong_by = 2;</code>
     */
    DurationOrBuilder getProlongByOrBuilder();
}
