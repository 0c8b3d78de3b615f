package io.spine.web;

import com.google.protobuf.MessageOrBuilder;

import io.spine.client.SubscriptionId;
import io.spine.client.SubscriptionIdOrBuilder;

import java.util.List;

/**
 * Read-only view shared by Cancel and its Builder, so code can read the subscriptions from either
 * one without building. Index-based getters follow List semantics and throw for an index outside
 * the range from zero to count minus one.
 */
@SuppressWarnings("unused")
public interface CancelOrBuilder extends
        // @@protoc_insertion_point(interface_extends:spine.web.Cancel)
        MessageOrBuilder {

    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    List<SubscriptionId> 
        getSubscriptionList();
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    SubscriptionId getSubscription(int index);
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    int getSubscriptionCount();
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    List<? extends SubscriptionIdOrBuilder> 
            getSubscriptionOrBuilderList();
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    SubscriptionIdOrBuilder getSubscriptionOrBuilder(
            int index);
}
