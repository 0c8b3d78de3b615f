package io.spine.web;

import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import io.spine.client.Topic;
import io.spine.client.TopicOrBuilder;

import java.util.List;

/**
 * Read-only view of a Subscribe message or its builder. A request may carry any number of topics,
 * including none, and may carry a lifespan that is optional.
 */
public interface SubscribeOrBuilder
        extends MessageOrBuilder {

    /**
     * <pre>
     * Subscription topics.
     * </pre>
     */
    List<Topic>
    getTopicList();
    /**
     * <pre>
     * Subscription topics.
     * </pre>
     */
    Topic getTopic(int index);
    /**
     * <pre>
     * Subscription topics.
     * </pre>
     */
    int getTopicCount();
    /**
     * <pre>
     * Subscription topics.
     * </pre>
     */
    List<? extends TopicOrBuilder>
    getTopicOrBuilderList();
    /**
     * <pre>
     * Subscription topics.
     * </pre>
     */
    TopicOrBuilder getTopicOrBuilder(
            int index);

    /**
     * <pre>
     * An upper bound for duration of keeping the subscription alive.
     * </pre>
     *
     * @return Whether the lifespan field is set.
     */
    boolean hasLifespan();
    /**
     * <pre>
     * An upper bound for duration of keeping the subscription alive.
     * </pre>
     *
     * @return The lifespan.
     */
    Duration getLifespan();
    /**
     * <pre>
     * An upper bound for duration of keeping the subscription alive.
     * </pre>
     */
    DurationOrBuilder getLifespanOrBuilder();
}
