/*
 * Holds a subscription request made of a repeated list of Topic messages (field 1) and an optional
 * Duration lifespan (field 2), with binary parsing, serialization, equality and hashing, a Builder
 * and a Validator. Data enters either through PARSER, whose parsePartialFrom runs the streaming
 * constructor that reads tags until the end of input, or through the Builder, whose buildPartial
 * hands its list and lifespan to a new instance. The Builder keeps each field in one of two modes,
 * a plain value or a lazily created field builder, and a bit in bitField0_ records whether its
 * topic list is a private mutable copy. vBuild joins building with validate(), which reports the
 * custom constraint violations found through Validate.
 */
package io.spine.web;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.spine.client.Topic;
import io.spine.client.TopicOrBuilder;
import io.spine.protobuf.Messages;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.MessageWithConstraints;
import io.spine.validate.Validate;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request to subscribe to one or more {@linkplain Topic topics} of the entity state updates.
 */
public final class Subscribe extends
        GeneratedMessageV3 implements MessageWithConstraints, SubscribeOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Subscribe.newBuilder() to construct.
    private Subscribe(GeneratedMessageV3.Builder<?> builder) {
        // Only wires the base class to the builder; the field values are assigned afterwards by
        // Builder.buildPartial, which writes topic_ and lifespan_ directly on the new instance.
        super(builder);
    }
    /**
     * Starts with the shared empty topic list and a null lifespan. It serves DEFAULT_INSTANCE,
     * newInstance and the first step of the parsing constructor.
     */
    private Subscribe() {
        topic_ = Collections.emptyList();
    }

    /**
     * Lets the GeneratedMessageV3 base create fresh empty instances; the parameter type only
     * selects this overload and its value is ignored.
     */
    @Override
    @SuppressWarnings({"unused", "Unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Subscribe();
    }

    /**
     * Unknown fields collected while parsing are kept here so writeTo, equals and hashCode carry
     * them through unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }
    /**
     * Reads a whole message from the stream in one pass. Each tag's field number and wire type
     * select a branch, and any tag that is not recognised is preserved in unknownFields instead of
     * being dropped.
     */
    private Subscribe(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front so readMessage never receives one for the nested
        // Topic or Duration values.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether topic_ has been replaced by a fresh ArrayList during this parse,
        // so the first topic allocates the list and later ones append to it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type, that is one encoded
                    // Topic. Repeated records append in stream order, so three such records yield
                    // a three-element list.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            topic_ = new ArrayList<Topic>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        topic_.add(
                                input.readMessage(Topic.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. If lifespan appears twice, the second
                    // value is merged onto the first rather than replacing it, so seconds=5
                    // followed by a record with only nanos=7 ends as seconds=5, nanos=7.
                    case 18: {
                        Duration.Builder subBuilder = null;
                        if (lifespan_ != null) {
                            subBuilder = lifespan_.toBuilder();
                        }
                        lifespan_ = input.readMessage(Duration.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lifespan_);
                            lifespan_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Unrecognised fields are stored; parseUnknownField returning false ends the
                    // loop as if the input had ended.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so the constructor reports a single checked exception
            // type.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike. The list is frozen only if it was allocated here;
            // otherwise topic_ is still the empty list set by this().
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                topic_ = Collections.unmodifiableList(topic_);
            }
            // Unknown fields are finalised even on error, so the unfinished message attached to
            // the exception is consistent.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Descriptor shared by the message and its Builder; reflective operations such as setField and
     * the field accessor table rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return SubscriptionsProto.internal_static_spine_web_Subscribe_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialised on first use and maps descriptor fields to this
        // class's and the Builder's accessor methods.
        return SubscriptionsProto.internal_static_spine_web_Subscribe_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        io.spine.web.Subscribe.class, io.spine.web.Subscribe.Builder.class);
    }

    /**
     * Field number of topic. Besides the wire format it is mixed into hashCode so that the two
     * fields contribute differently.
     */
    public static final int TOPIC_FIELD_NUMBER = 1;
    /**
     * Holds the topics in wire order; writeTo, getSerializedSize and equals all iterate or compare
     * this one list.
     */
    private List<Topic> topic_;
    /**
     * <pre>
     * A set of topics for entity updates of interest.
     * </pre>
     *
     * <code>repeated .spine.client.Topic topic = 1;</code>
     * @return the topic
     */
    @Override
    public List<Topic> getTopicList() {
        // Returns the stored list itself without wrapping, so repeated calls return the same
        // object.
        return topic_;
    }
    /**
     * <pre>
     * A set of topics for entity updates of interest.
     * </pre>
     *
     * <code>repeated .spine.client.Topic topic = 1;</code>
     * @return the topic
     */
    @Override
    public List<? extends TopicOrBuilder>
    getTopicOrBuilderList() {
        // Same list as getTopicList; a Topic already satisfies TopicOrBuilder, so no conversion is
        // needed.
        return topic_;
    }
    /**
     * <pre>
     * A set of topics for entity updates of interest.
     * </pre>
     *
     * <code>repeated .spine.client.Topic topic = 1;</code>
     * @return the count of topic
     */
    @Override
    public int getTopicCount() {
        return topic_.size();
    }
    /**
     * <pre>
     * A set of topics for entity updates of interest.
     * </pre>
     *
     * <code>repeated .spine.client.Topic topic = 1;</code>
     * @param index the index of the element to return
     * @return the topic at the given index
     */
    @Override
    public Topic getTopic(int index) {
        // An out-of-range index surfaces as the list's IndexOutOfBoundsException.
        return topic_.get(index);
    }
    /**
     * <pre>
     * A set of topics for entity updates of interest.
     * </pre>
     *
     * <code>repeated .spine.client.Topic topic = 1;</code>
     * @param index the index of the element to return
     * @return the topic at the given index
     */
    @Override
    public TopicOrBuilder getTopicOrBuilder(
            int index) {
        return topic_.get(index);
    }

    public static final int LIFESPAN_FIELD_NUMBER = 2;
    /**
     * Null means unset. getLifespan substitutes the default Duration, so hasLifespan is the only
     * way to tell an unset lifespan from a zero one.
     */
    private Duration lifespan_;
    /**
     * <pre>
     * For how long should the subscription be active.
     * </pre>
     *
     * <code>.google.protobuf.Duration lifespan = 2;</code>
     * @return whether the lifespan field is set
     */
    @Override
    public boolean hasLifespan() {
        // Presence is tracked by null alone: a lifespan explicitly set to the default Duration
        // still counts as present and is written out.
        return lifespan_ != null;
    }
    /**
     * <pre>
     * For how long should the subscription be active.
     * </pre>
     *
     * <code>.google.protobuf.Duration lifespan = 2;</code>
     * @return the lifespan
     */
    @Override
    public Duration getLifespan() {
        return lifespan_ == null ? Duration.getDefaultInstance() : lifespan_;
    }
    /**
     * <pre>
     * For how long should the subscription be active.
     * </pre>
     *
     * <code>.google.protobuf.Duration lifespan = 2;</code>
     */
    @Override
    public DurationOrBuilder getLifespanOrBuilder() {
        return getLifespan();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the first call caches 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Writes topics first in list order, then lifespan only when present, then any unknown
        // fields; the parsing constructor reads these back in the same branches.
        for (int i = 0; i < topic_.size(); i++) {
            output.writeMessage(1, topic_.get(i));
        }
        if (lifespan_ != null) {
            output.writeMessage(2, getLifespan());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not computed yet. For example one Topic encoding to 4 bytes
        // costs 1 tag byte, 1 length byte and the 4 bytes, 6 in total, while an unset lifespan
        // adds nothing.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < topic_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, topic_.get(i));
        }
        if (lifespan_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLifespan());
        }
        size += unknownFields.getSerializedSize();
        // Caching is sound because the fields never change after the message is built or parsed.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check avoids comparing lists when both sides are the same instance.
        if (obj == this) {
            return true;
        }
        // Other Message types are handed to the base class comparison instead of being rejected
        // outright.
        if (!(obj instanceof io.spine.web.Subscribe)) {
            return super.equals(obj);
        }
        io.spine.web.Subscribe other = (io.spine.web.Subscribe) obj;

        // List equality is ordered, so the same topics in a different order make two requests
        // unequal.
        if (!getTopicList()
                .equals(other.getTopicList())) return false;
        // Presence is compared before values, since getLifespan reports the default both for an
        // unset lifespan and for a zero one.
        if (hasLifespan() != other.hasLifespan()) return false;
        if (hasLifespan()) {
            if (!getLifespan()
                    .equals(other.getLifespan())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero doubles as the not-computed marker, so a hash that comes out as 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each present field's number and value, and the unknown fields with
        // fixed multipliers. Absent fields contribute nothing, so an empty topic list hashes the
        // same as a list that was never set.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getTopicCount() > 0) {
            hash = (37 * hash) + TOPIC_FIELD_NUMBER;
            hash = (53 * hash) + getTopicList().hashCode();
        }
        if (hasLifespan()) {
            hash = (37 * hash) + LIFESPAN_FIELD_NUMBER;
            hash = (53 * hash) + getLifespan().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static io.spine.web.Subscribe parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom variant delegates to PARSER, whose parseFrom methods run the parsing
        // constructor and then check isInitialized; since that is always true here, only malformed
        // input fails.
        return PARSER.parseFrom(data);
    }
    public static io.spine.web.Subscribe parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.web.Subscribe parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.web.Subscribe parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.web.Subscribe parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.web.Subscribe parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.web.Subscribe parseFrom(InputStream input)
            throws IOException {
        // The stream variants surface read failures as IOException rather than only
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static io.spine.web.Subscribe parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static io.spine.web.Subscribe parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read back-to-back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static io.spine.web.Subscribe parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static io.spine.web.Subscribe parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static io.spine.web.Subscribe parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public io.spine.web.Subscribe.Builder newBuilderForType() {
        return newBuilder();
    }
    public static io.spine.web.Subscribe.Builder newBuilder() {
        // Every new builder starts from the empty default instance, which toBuilder turns into a
        // bare builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static io.spine.web.Subscribe.Builder newBuilder(io.spine.web.Subscribe prototype) {
        // Copies prototype's fields into a fresh builder through mergeFrom, so its topic list is
        // shared until the builder first changes it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public io.spine.web.Subscribe.Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a bare builder; any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new io.spine.web.Subscribe.Builder() : new io.spine.web.Subscribe.Builder().mergeFrom(this);
    }

    @Override
    protected io.spine.web.Subscribe.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is nested inside another builder; the parent is notified of
        // changes made here.
        io.spine.web.Subscribe.Builder builder = new io.spine.web.Subscribe.Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * A request to subscribe to one or more {@linkplain Topic topics} of the entity state updates.
     * </pre>
     *
     * Protobuf type {@code spine.web.Subscribe}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<io.spine.web.Subscribe.Builder> implements ValidatingBuilder<Subscribe>,
            io.spine.web.SubscribeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SubscriptionsProto.internal_static_spine_web_Subscribe_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SubscriptionsProto.internal_static_spine_web_Subscribe_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            io.spine.web.Subscribe.class, io.spine.web.Subscribe.Builder.class);
        }

        // Construct using io.spine.web.Subscribe.newBuilder()
        private Builder() {
            // Field builders are created eagerly only when alwaysUseFieldBuilders is set;
            // otherwise topic and lifespan stay in plain-value mode until a nested builder is
            // requested.
            maybeForceBuilderInitialization();
        }
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (io.spine.web.Subscribe.alwaysUseFieldBuilders) {
                getTopicFieldBuilder();
            }
        }
        @Override
        public io.spine.web.Subscribe.Builder clear() {
            // Resets both fields to unset. A lifespan field builder is dropped rather than
            // cleared, so a later getLifespanBuilder starts from the default Duration.
            super.clear();
            // In list mode the shared empty list is restored and the ownership bit cleared, so the
            // next add copies before writing.
            if (topicBuilder_ == null) {
                topic_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                topicBuilder_.clear();
            }
            if (lifespanBuilder_ == null) {
                lifespan_ = null;
            } else {
                lifespan_ = null;
                lifespanBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SubscriptionsProto.internal_static_spine_web_Subscribe_descriptor;
        }

        @Override
        public io.spine.web.Subscribe getDefaultInstanceForType() {
            return io.spine.web.Subscribe.getDefaultInstance();
        }

        @Override
        public io.spine.web.Subscribe build() {
            // isInitialized is always true, so build differs from buildPartial only by the check
            // and does not throw here.
            io.spine.web.Subscribe result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public io.spine.web.Subscribe buildPartial() {
            io.spine.web.Subscribe result = new io.spine.web.Subscribe(this);
            int from_bitField0_ = bitField0_;
            // An owned list is wrapped read-only and the ownership bit cleared, so a later
            // addTopic on this builder copies into a new ArrayList instead of changing the built
            // message. Example: add A, build m1, add B, build m2; m1 keeps [A] and m2 gets [A, B].
            if (topicBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    topic_ = Collections.unmodifiableList(topic_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.topic_ = topic_;
            } else {
                // In field-builder mode the field builder produces the list of built Topic values.
                result.topic_ = topicBuilder_.build();
            }
            if (lifespanBuilder_ == null) {
                result.lifespan_ = lifespan_;
            } else {
                result.lifespan_ = lifespanBuilder_.build();
            }
            // Records the builder as clean, so change notifications to a parent start again from
            // here.
            onBuilt();
            return result;
        }

        @Override
        public io.spine.web.Subscribe.Builder clone() {
            return (io.spine.web.Subscribe.Builder) super.clone();
        }
        @Override
        public io.spine.web.Subscribe.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (io.spine.web.Subscribe.Builder) super.setField(field, value);
        }
        @Override
        public io.spine.web.Subscribe.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (io.spine.web.Subscribe.Builder) super.clearField(field);
        }
        @Override
        public io.spine.web.Subscribe.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (io.spine.web.Subscribe.Builder) super.clearOneof(oneof);
        }
        @Override
        public io.spine.web.Subscribe.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (io.spine.web.Subscribe.Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public io.spine.web.Subscribe.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (io.spine.web.Subscribe.Builder) super.addRepeatedField(field, value);
        }
        @Override
        public io.spine.web.Subscribe.Builder mergeFrom(Message other) {
            // A Subscribe takes the typed path below; any other Message is merged field by field
            // through reflection in the base class.
            if (other instanceof io.spine.web.Subscribe) {
                return mergeFrom((io.spine.web.Subscribe)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public io.spine.web.Subscribe.Builder mergeFrom(io.spine.web.Subscribe other) {
            // Merging the default instance, recognised by identity, changes nothing.
            if (other == io.spine.web.Subscribe.getDefaultInstance()) return this;
            if (topicBuilder_ == null) {
                if (!other.topic_.isEmpty()) {
                    // A builder with no topics adopts other's list without copying and marks it
                    // not owned, so the copy happens only on the next mutation. Otherwise the
                    // incoming topics are appended: merging [A] into [B] gives [B, A].
                    if (topic_.isEmpty()) {
                        topic_ = other.topic_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureTopicIsMutable();
                        topic_.addAll(other.topic_);
                    }
                    onChanged();
                }
            } else {
                if (!other.topic_.isEmpty()) {
                    // An empty field builder is discarded and the incoming list adopted the same
                    // way; a new field builder is created only when the flag demands one.
                    if (topicBuilder_.isEmpty()) {
                        topicBuilder_.dispose();
                        topicBuilder_ = null;
                        topic_ = other.topic_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        topicBuilder_ =
                                io.spine.web.Subscribe.alwaysUseFieldBuilders ?
                                        getTopicFieldBuilder() : null;
                    } else {
                        topicBuilder_.addAllMessages(other.topic_);
                    }
                }
            }
            // Lifespan is merged rather than replaced, so nonzero values from other override and
            // zero ones leave the current values in place.
            if (other.hasLifespan()) {
                mergeLifespan(other.getLifespan());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder always reports itself initialized.
            return true;
        }

        @Override
        public io.spine.web.Subscribe.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            io.spine.web.Subscribe parsedMessage = null;
            // Whatever was parsed before an error is still merged in the finally block, so after
            // an exception this builder holds the partial data. The underlying IOException of a
            // wrapped failure is rethrown unwrapped.
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (io.spine.web.Subscribe) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means topic_ is an ArrayList owned by this builder and may be changed in
         * place; clear means the list may be shared with a message or be the immutable empty list.
         */
        private int bitField0_;

        private List<Topic> topic_ =
                Collections.emptyList();
        /**
         * Copy-on-write guard that every list mutator calls first; it copies at most once until
         * buildPartial, clear or clearTopic clears the bit again.
         */
        private void ensureTopicIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                topic_ = new ArrayList<Topic>(topic_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested Topic builder is requested; once set it holds the topics and topic_
         * is null, which is why every accessor branches on it.
         */
        private RepeatedFieldBuilderV3<
                Topic, Topic.Builder, TopicOrBuilder> topicBuilder_;
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         * @return the topic
         */
        @Override
        public List<Topic> getTopicList() {
            if (topicBuilder_ == null) {
                // List mode returns a read-only view, which reflects later changes made through
                // this builder.
                return Collections.unmodifiableList(topic_);
            } else {
                return topicBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         * @return the count of topic
         */
        @Override
        public int getTopicCount() {
            if (topicBuilder_ == null) {
                return topic_.size();
            } else {
                return topicBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         * @param index the index of the element to return
         * @return the topic at the given index
         */
        @Override
        public Topic getTopic(int index) {
            if (topicBuilder_ == null) {
                return topic_.get(index);
            } else {
                return topicBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder setTopic(
                int index, Topic value) {
            if (topicBuilder_ == null) {
                // Null is rejected in list mode; in field-builder mode the value goes straight to
                // setMessage without this check.
                if (value == null) {
                    throw new NullPointerException();
                }
                // A shared list is copied before writing so a built message's list is never
                // altered.
                ensureTopicIsMutable();
                topic_.set(index, value);
                onChanged();
            } else {
                topicBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder setTopic(
                int index, Topic.Builder builderForValue) {
            if (topicBuilder_ == null) {
                ensureTopicIsMutable();
                // The value is built now, so later edits to builderForValue do not affect the
                // stored Topic.
                topic_.set(index, builderForValue.build());
                onChanged();
            } else {
                topicBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder addTopic(Topic value) {
            if (topicBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicIsMutable();
                topic_.add(value);
                onChanged();
            } else {
                topicBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder addTopic(
                int index, Topic value) {
            if (topicBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicIsMutable();
                // An index equal to the current size appends; a larger one throws from the list.
                topic_.add(index, value);
                onChanged();
            } else {
                topicBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder addTopic(
                Topic.Builder builderForValue) {
            if (topicBuilder_ == null) {
                ensureTopicIsMutable();
                topic_.add(builderForValue.build());
                onChanged();
            } else {
                topicBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder addTopic(
                int index, Topic.Builder builderForValue) {
            if (topicBuilder_ == null) {
                ensureTopicIsMutable();
                topic_.add(index, builderForValue.build());
                onChanged();
            } else {
                topicBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder addAllTopic(
                Iterable<? extends Topic> values) {
            if (topicBuilder_ == null) {
                // The list is made private first, then each element of values is appended in
                // iteration order.
                ensureTopicIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, topic_);
                onChanged();
            } else {
                topicBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder clearTopic() {
            if (topicBuilder_ == null) {
                // The list is replaced rather than emptied, since without the ownership bit it may
                // belong to a message or be immutable.
                topic_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                topicBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public io.spine.web.Subscribe.Builder removeTopic(int index) {
            if (topicBuilder_ == null) {
                // Removal also needs the private copy first, for the same reason as the add and
                // set paths.
                ensureTopicIsMutable();
                topic_.remove(index);
                onChanged();
            } else {
                topicBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public Topic.Builder getTopicBuilder(
                int index) {
            // Switches permanently to field-builder mode; the returned builder edits that topic in
            // place and its changes appear in the next build.
            return getTopicFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        @Override
        public TopicOrBuilder getTopicOrBuilder(
                int index) {
            if (topicBuilder_ == null) {
                return topic_.get(index);
            } else {
                return topicBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        @Override
        public List<? extends TopicOrBuilder>
        getTopicOrBuilderList() {
            if (topicBuilder_ != null) {
                return topicBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(topic_);
            }
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public Topic.Builder addTopicBuilder() {
            // Appends a builder seeded with the default Topic and returns it for filling; this
            // also switches to field-builder mode.
            return getTopicFieldBuilder().addBuilder(
                    Topic.getDefaultInstance());
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public Topic.Builder addTopicBuilder(int index) {
            return getTopicFieldBuilder().addBuilder(
                    index, Topic.getDefaultInstance());
        }
        /**
         * <pre>
         * A set of topics for entity updates of interest.
         * </pre>
         *
         * <code>repeated .spine.client.Topic topic = 1;</code>
         */
        public List<Topic.Builder>
        getTopicBuilderList() {
            return getTopicFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Topic, Topic.Builder, TopicOrBuilder>
        getTopicFieldBuilder() {
            // Converts list mode to field-builder mode once. The current list and its ownership
            // bit are passed so the field builder knows whether it may modify that list, and
            // topic_ is nulled so no code reads the stale list.
            if (topicBuilder_ == null) {
                topicBuilder_ = new RepeatedFieldBuilderV3<
                        Topic, Topic.Builder, TopicOrBuilder>(
                        topic_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                topic_ = null;
            }
            return topicBuilder_;
        }

        /**
         * Same presence rule as in the message: a null value with no field builder means unset.
         */
        private Duration lifespan_;
        private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> lifespanBuilder_;
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         * @return whether the lifespan field is set
         */
        @Override
        public boolean hasLifespan() {
            // A field builder counts as present even if nothing was set through it, so calling
            // getLifespanBuilder alone makes hasLifespan true.
            return lifespanBuilder_ != null || lifespan_ != null;
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         * @return the lifespan
         */
        @Override
        public Duration getLifespan() {
            if (lifespanBuilder_ == null) {
                // With no field builder the unset case reads as the default Duration, matching the
                // message's getLifespan.
                return lifespan_ == null ? Duration.getDefaultInstance() : lifespan_;
            } else {
                return lifespanBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        public io.spine.web.Subscribe.Builder setLifespan(Duration value) {
            if (lifespanBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lifespan_ = value;
                onChanged();
            } else {
                lifespanBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        public io.spine.web.Subscribe.Builder setLifespan(
                Duration.Builder builderForValue) {
            if (lifespanBuilder_ == null) {
                lifespan_ = builderForValue.build();
                onChanged();
            } else {
                lifespanBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        public io.spine.web.Subscribe.Builder mergeLifespan(Duration value) {
            if (lifespanBuilder_ == null) {
                // An existing lifespan is merged field by field into a new Duration: with
                // seconds=5 stored, merging nanos=7 gives seconds=5, nanos=7. With nothing stored,
                // the value is taken as it is.
                if (lifespan_ != null) {
                    lifespan_ =
                            Duration.newBuilder(lifespan_).mergeFrom(value).buildPartial();
                } else {
                    lifespan_ = value;
                }
                onChanged();
            } else {
                lifespanBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        public io.spine.web.Subscribe.Builder clearLifespan() {
            if (lifespanBuilder_ == null) {
                // Both the value and the field builder are dropped, returning the field to
                // plain-value mode.
                lifespan_ = null;
                onChanged();
            } else {
                lifespan_ = null;
                lifespanBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        public Duration.Builder getLifespanBuilder() {
            // The parent is notified up front because the returned builder can change the value
            // without any further calls on this builder.
            onChanged();
            return getLifespanFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        @Override
        public DurationOrBuilder getLifespanOrBuilder() {
            if (lifespanBuilder_ != null) {
                return lifespanBuilder_.getMessageOrBuilder();
            } else {
                return lifespan_ == null ?
                        Duration.getDefaultInstance() : lifespan_;
            }
        }
        /**
         * <pre>
         * For how long should the subscription be active.
         * </pre>
         *
         * <code>.google.protobuf.Duration lifespan = 2;</code>
         */
        private SingleFieldBuilderV3<
                Duration, Duration.Builder, DurationOrBuilder>
        getLifespanFieldBuilder() {
            if (lifespanBuilder_ == null) {
                // Created on first need and seeded with the current value or the default Duration;
                // lifespan_ is nulled so lifespanBuilder_ becomes the only holder.
                lifespanBuilder_ = new SingleFieldBuilderV3<
                        Duration, Duration.Builder, DurationOrBuilder>(
                        getLifespan(),
                        getParentForChildren(),
                        isClean());
                lifespan_ = null;
            }
            return lifespanBuilder_;
        }
        @Override
        public final io.spine.web.Subscribe.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (io.spine.web.Subscribe.Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final io.spine.web.Subscribe.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (io.spine.web.Subscribe.Builder) super.mergeUnknownFields(unknownFields);
        }


        @Override
        public io.spine.web.Subscribe vBuild() throws ValidationException {
            // Builds first, then runs validate(); any violation aborts with a ValidationException
            // carrying the full list, so a returned message has produced no violations.
            io.spine.web.Subscribe msg = build();
            ImmutableList<ConstraintViolation> constraintViolations = msg.validate();
            if (!constraintViolations.isEmpty()) {
                throw new ValidationException(constraintViolations);
            } else {
                return msg;
            }
        }


    }

    @Override
    public ImmutableList<ConstraintViolation> validate() {
        // Delegates to Validator; the returned list is empty when no constraint is broken.
        return Validator.validate(this);
    }
    private final static class Validator {


        private static ImmutableList<ConstraintViolation> validate(Subscribe msg) {
            ImmutableList.Builder<ConstraintViolation> violations = ImmutableList.builder();

            // Only violations reported by Validate.violationsOfCustomConstraints are collected; no
            // per-field rule is checked in this method.
            violations.addAll(Validate.violationsOfCustomConstraints(msg));

            return violations.build();
        }

        private static boolean isTopicSet(Subscribe msg) {
            // Topics count as set only when at least one element differs from the default Topic:
            // [default, X] is set, [default] alone is not, and an empty list is not.
            if (!msg.getTopicList().isEmpty()) {
                boolean nonDefault = false;
                for (Topic el : msg.getTopicList()) {
                    nonDefault |= !Messages.isDefault(el);
                }
                return nonDefault;
            }
            return false;
        }

        private static boolean isLifespanSet(Subscribe msg) {
            // A lifespan equal to the default Duration counts as unset here, even when hasLifespan
            // reports it present.
            return !Messages.isDefault(msg.getLifespan());
        }

    }

    // @@protoc_insertion_point(class_scope:spine.web.Subscribe)
    private static final io.spine.web.Subscribe DEFAULT_INSTANCE = new io.spine.web.Subscribe();

    public static io.spine.web.Subscribe getDefaultInstance() {
        // Shared empty instance; toBuilder and mergeFrom compare against it by identity.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Subscribe>
            PARSER = new AbstractParser<Subscribe>() {
        @Override
        public io.spine.web.Subscribe parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Only runs the streaming constructor; the initialization check is done by the
            // parseFrom methods of AbstractParser.
            return new io.spine.web.Subscribe(input, extensionRegistry);
        }
    };

    public static Parser<Subscribe> parser() {
        // The same parser instance is returned here and by getParserForType, so static and
        // instance callers share it.
        return PARSER;
    }

    @Override
    public Parser<Subscribe> getParserForType() {
        return PARSER;
    }

    @Override
    public io.spine.web.Subscribe getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
