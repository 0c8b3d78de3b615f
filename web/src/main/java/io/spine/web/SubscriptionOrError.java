/*
 * Holds one protobuf message whose payload is either a WebSubscription or an Error, kept in a
 * single Object slot, payload_, with payloadCase_ naming which one it is (0 none, 1 subscription,
 * 2 error). Instances are made by the stream-reading constructor that PARSER calls, or by
 * Builder.buildPartial, and both set the pair together. Getters cast payload_ only when the case
 * matches and otherwise return that type's default instance. The Builder keeps the same pair, but
 * once getSubscriptionBuilder or getErrorBuilder is called the live value moves into a
 * SingleFieldBuilderV3 and payload_ is nulled. vBuild builds the message and then runs the
 * custom-constraint checks in Validator.
 */
package io.spine.web;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.spine.protobuf.Messages;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.MessageWithConstraints;
import io.spine.validate.Validate;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A wrapper for either a subscription from the client or an error.
 *
 * <p>Provides a reflection within the message system for a call which may result with either a
 * response object or an error.
 */
public final class SubscriptionOrError extends GeneratedMessageV3
        implements MessageWithConstraints, SubscriptionOrErrorOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use SubscriptionOrError.newBuilder() to construct.
    private SubscriptionOrError(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; buildPartial sets payload_ and
        // payloadCase_ on the result only after this returns.
        super(builder);
    }

    /**
     * Leaves payloadCase_ at 0 and payload_ null, so the message has no payload; DEFAULT_INSTANCE,
     * newInstance and the parsing constructor all start from this state.
     */
    private SubscriptionOrError() {
    }

    @SuppressWarnings("unused")
    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Called by the protobuf runtime when it needs a blank instance of this type; the result
        // is empty, like DEFAULT_INSTANCE but a distinct object.
        return new SubscriptionOrError();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields with numbers other than 1 and 2 that were met while parsing or merging;
        // writeTo, equals and hashCode all include them, so they survive a round trip.
        return unknownFields;
    }

    private SubscriptionOrError(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads fields until readTag reports end of input (0) or parseUnknownField rejects a tag.
        // A field seen more than once is merged into the earlier value, following protobuf wire
        // rules.
        this();
        // Fails fast before any byte is consumed; the nested readMessage calls need a non-null
        // registry.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Kept in a local builder and only assigned in the finally block, so a parse that fails
        // part way still leaves the fields read so far on the unfinished message.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field number 1 with the length-delimited wire type, (1 << 3) | 2,
                    // which is the subscription.
                    case 10: {
                        WebSubscription.Builder subBuilder = null;
                        // Only a subscription read earlier in the same input is merged with; if an
                        // error was held, subBuilder stays null and the error is simply replaced,
                        // keeping just one payload.
                        if (payloadCase_ == 1) {
                            subBuilder = ((WebSubscription) payload_).toBuilder();
                        }
                        payload_ =
                                input.readMessage(WebSubscription.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merges the newly read subscription over the earlier one: for a
                            // scalar field set in both, the later value wins; repeated fields are
                            // concatenated.
                            subBuilder.mergeFrom((WebSubscription) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        // Set after the read, so if readMessage throws, the case still describes
                        // the payload that was held before.
                        payloadCase_ = 1;
                        break;
                    }
                    // Tag 18 is field number 2 with the length-delimited wire type, (2 << 3) | 2,
                    // which is the error; the merge-or-replace logic matches the subscription
                    // branch.
                    case 18: {
                        io.spine.base.Error.Builder subBuilder = null;
                        if (payloadCase_ == 2) {
                            subBuilder = ((io.spine.base.Error) payload_).toBuilder();
                        }
                        payload_ =
                                input.readMessage(io.spine.base.Error.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((io.spine.base.Error) payload_);
                            payload_ = subBuilder.buildPartial();
                        }
                        payloadCase_ = 2;
                        break;
                    }
                    default: {
                        // Stores the unrecognised field in unknownFields and returns false only
                        // for an end-group tag, which ends the loop as if input had ended.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partially filled message lets callers such as Builder.mergeFrom
            // recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so every parse error leaves this constructor as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Describes the message schema; hashCode mixes it in, so messages of different types with
        // equal fields still tend to hash apart.
        return SubscriptionsProto.internal_static_spine_web_SubscriptionOrError_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Used by the reflective accessors such as getField and setField; the accessors are bound
        // to this class and its Builder on first use.
        return SubscriptionsProto.internal_static_spine_web_SubscriptionOrError_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SubscriptionOrError.class, SubscriptionOrError.Builder.class);
    }

    /**
     * Names the active payload; it is only ever assigned 0, 1 or 2 in this class, which keeps
     * getPayloadCase from returning null.
     */
    private int payloadCase_ = 0;
    /**
     * A WebSubscription when payloadCase_ is 1, an Error when it is 2, and null when no payload
     * was set.
     */
    private Object payload_;
    /**
     * Mirrors the oneof: each constant's number equals the field number it stands for, and 0 means
     * no payload.
     */
    public enum PayloadCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        SUBSCRIPTION(1),
        ERROR(2),
        PAYLOAD_NOT_SET(0);
        private final int value;
        private PayloadCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PayloadCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 1 or 2, so callers passing outside values must
         * check for null.
         */
        public static PayloadCase forNumber(int value) {
            switch (value) {
                case 1: return SUBSCRIPTION;
                case 2: return ERROR;
                case 0: return PAYLOAD_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    }

    public PayloadCase
    getPayloadCase() {
        // Maps the stored number through forNumber; with payloadCase_ limited to 0, 1 and 2 this
        // never yields null.
        return PayloadCase.forNumber(
                payloadCase_);
    }

    /**
     * The same number as the subscription's wire tag field; hashCode mixes it in so equal-looking
     * payloads of different fields hash differently.
     */
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    /**
     * <pre>
     * Retrieves whether this wrapper holds a subscription.
     * </pre>
     *
     * <code>.spine.web.WebSubscription subscription = 1;</code>
     * @return whether the subscription field is set.
     */
    @Override
    public boolean hasSubscription() {
        return payloadCase_ == 1;
    }
    /**
     * <pre>
     * Retrieves a subscription from the wrapper.
     * </pre>
     *
     * <code>.spine.web.WebSubscription subscription = 1;</code>
     * @return the subscription.
     */
    @Override
    public WebSubscription getSubscription() {
        // Returns the shared empty WebSubscription rather than null when an error or nothing is
        // held, so only hasSubscription tells "absent" apart from "empty".
        if (payloadCase_ == 1) {
            return (WebSubscription) payload_;
        }
        return WebSubscription.getDefaultInstance();
    }
    /**
     * <pre>
     * Retrieves a subscription builder from the wrapper.
     * </pre>
     *
     * <code>.spine.web.WebSubscription subscription = 1;</code>
     * @return the subscription.
     */
    @Override
    public WebSubscriptionOrBuilder getSubscriptionOrBuilder() {
        if (payloadCase_ == 1) {
            // On a built message there is no builder to expose, so this yields the same object
            // getSubscription does.
            return (WebSubscription) payload_;
        }
        return WebSubscription.getDefaultInstance();
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * <pre>
     * Retrieves whether this wrapper holds an error.
     * </pre>
     *
     * <code>.spine.base.Error error = 2;</code>
     * @return whether the error field is set.
     */
    @Override
    public boolean hasError() {
        return payloadCase_ == 2;
    }
    /**
     * <pre>
     * Retrieves an error from the wrapper.
     * </pre>
     *
     * <code>.spine.base.Error error = 2;</code>
     * @return the error.
     */
    @Override
    public io.spine.base.Error getError() {
        // Returns the shared empty Error when a subscription or nothing is held; hasError is the
        // only way to tell that from an empty error.
        if (payloadCase_ == 2) {
            return (io.spine.base.Error) payload_;
        }
        return io.spine.base.Error.getDefaultInstance();
    }
    /**
     * <pre>
     * Retrieves an error builder from the wrapper.
     * </pre>
     *
     * <code>.spine.base.Error error = 2;</code>
     * @return the error.
     */
    @Override
    public io.spine.base.ErrorOrBuilder getErrorOrBuilder() {
        if (payloadCase_ == 2) {
            // On a built message this yields the same object as getError.
            return (io.spine.base.Error) payload_;
        }
        return io.spine.base.Error.getDefaultInstance();
    }

    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message declares no required fields, so the first call caches 1 and every later call
        // returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one of the two fields is written, since payloadCase_ holds a single value;
        // unknown fields follow in the order they were kept.
        if (payloadCase_ == 1) {
            output.writeMessage(1, (WebSubscription) payload_);
        }
        if (payloadCase_ == 2) {
            output.writeMessage(2, (io.spine.base.Error) payload_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the cached value holds because a built
        // message's fields are not reassigned afterwards.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (payloadCase_ == 1) {
            // Counts tag, length prefix and body; for example a 5-byte subscription costs 1 tag
            // byte, 1 length byte and 5 body bytes, so 7 in all.
            size += CodedOutputStream
                    .computeMessageSize(1, (WebSubscription) payload_);
        }
        if (payloadCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (io.spine.base.Error) payload_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Any other type goes to the base equals, which compares through descriptors.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionOrError)) {
            return super.equals(obj);
        }
        SubscriptionOrError other = (SubscriptionOrError) obj;

        // Comparing cases first means an empty subscription never equals an empty error, even
        // though both payloads serialize to no bytes.
        if (!getPayloadCase().equals(other.getPayloadCase())) {
            return false;
        }
        switch (payloadCase_) {
            case 1:
                if (!getSubscription()
                        .equals(other.getSubscription())) {
                    return false;
                }
                break;
            case 2:
                if (!getError()
                        .equals(other.getError())) {
                    return false;
                }
                break;
            case 0:
            default:
        }
        // Two messages with the same payload but different unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode of 0 means not yet computed; a hash that really works out to 0 is just
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (payloadCase_) {
            case 1:
                // Mixing in the field number separates an empty subscription from an empty error,
                // whose payload hashes alone could coincide.
                hash = (37 * hash) + SUBSCRIPTION_FIELD_NUMBER;
                hash = (53 * hash) + getSubscription().hashCode();
                break;
            case 2:
                hash = (37 * hash) + ERROR_FIELD_NUMBER;
                hash = (53 * hash) + getError().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SubscriptionOrError parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload delegates to PARSER, which parses and then checks
        // isInitialized, throwing InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }
    public static SubscriptionOrError parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubscriptionOrError parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SubscriptionOrError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubscriptionOrError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SubscriptionOrError parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubscriptionOrError parseFrom(InputStream input)
            throws IOException {
        // The stream overloads pass the underlying IOException through instead of wrapping it as a
        // protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SubscriptionOrError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SubscriptionOrError parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; at a clean end of stream it returns null.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static SubscriptionOrError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SubscriptionOrError parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SubscriptionOrError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the short path and yields a fresh empty Builder with no
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SubscriptionOrError prototype) {
        // Copies the prototype by merging it into an empty builder, so its payload and unknown
        // fields are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance since it holds nothing; any other message is
        // copied field by field.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder tied to a parent is used when this message sits inside another builder, so
        // edits here mark the parent as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * A wrapper for either a subscription from the client or an error.
     * Provides a reflection within the message system for a call which may result with either
     * a response object or an error.
     * </pre>
     *
     * Protobuf type {@code spine.web.SubscriptionOrError}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ValidatingBuilder<SubscriptionOrError>,
            // @@protoc_insertion_point(builder_implements:spine.web.SubscriptionOrError)
            SubscriptionOrErrorOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Builder and message share one descriptor and one accessor table, so reflective calls
            // on either see the same field layout.
            return SubscriptionsProto.internal_static_spine_web_SubscriptionOrError_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SubscriptionsProto.internal_static_spine_web_SubscriptionOrError_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SubscriptionOrError.class, SubscriptionOrError.Builder.class);
        }

        // Construct using io.spine.web.SubscriptionOrError.newBuilder()
        private Builder() {
            // Does nothing unless the runtime flag is on, and then only checks it, so field
            // builders are still created lazily by the getters.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent, which onChanged notifies when this builder changes after being
            // built from.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (SubscriptionOrError.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // The base clear drops unknown fields; resetting the pair below returns the oneof to
            // PAYLOAD_NOT_SET.
            super.clear();
            payloadCase_ = 0;
            payload_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SubscriptionsProto.internal_static_spine_web_SubscriptionOrError_descriptor;
        }

        @Override
        public SubscriptionOrError getDefaultInstanceForType() {
            return SubscriptionOrError.getDefaultInstance();
        }

        @Override
        public SubscriptionOrError build() {
            // The message's isInitialized returns true on every path, so this check does not throw
            // for this type.
            SubscriptionOrError result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SubscriptionOrError buildPartial() {
            // The new message takes the builder's unknown fields through the constructor; the
            // payload pair is filled next.
            SubscriptionOrError result = new SubscriptionOrError(this);
            if (payloadCase_ == 1) {
                // If a field builder was handed out, it holds the live subscription while payload_
                // is null, so the value must come from it.
                if (subscriptionBuilder_ == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = subscriptionBuilder_.build();
                }
            }
            if (payloadCase_ == 2) {
                // Same rule for the error: the field builder, when present, owns the value.
                if (errorBuilder_ == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = errorBuilder_.build();
                }
            }
            result.payloadCase_ = payloadCase_;
            // Marks the builder clean, so a later edit notifies any parent before it changes the
            // built state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a separate builder with the same state, cast so calls can keep chaining on
            // Builder.
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters and clearers below go through the accessor table and only
            // narrow the return type for chaining.
            return (Builder) super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A SubscriptionOrError takes the typed merge; any other message is merged
            // reflectively field by field by the base class.
            if (other instanceof SubscriptionOrError) {
                return mergeFrom((SubscriptionOrError)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SubscriptionOrError other) {
            // Merging the shared empty instance changes nothing, so it returns at once without
            // calling onChanged.
            if (other == SubscriptionOrError.getDefaultInstance()) {
                return this;
            }
            // Merging a different case replaces the payload, for example a builder holding an
            // error that merges a subscription ends up holding only that subscription.
            switch (other.getPayloadCase()) {
                case SUBSCRIPTION: {
                    mergeSubscription(other.getSubscription());
                    break;
                }
                case ERROR: {
                    mergeError(other.getError());
                    break;
                }
                case PAYLOAD_NOT_SET: {
                    break;
                }
            }
            // Unknown fields from the other message are added to this builder's, and never
            // dropped.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SubscriptionOrError parsedMessage = null;
            try {
                // Parses a whole message first and then merges it, so the builder's existing
                // fields are combined with the input and not replaced.
                parsedMessage =
                        PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers whatever was read before the failure so the finally block can merge it
                // in before the error is rethrown.
                parsedMessage = (SubscriptionOrError) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the protocol error only wrapped one,
                // otherwise the protocol error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * The builder's own oneof pair; when a field builder owns the value, payload_ is null
         * while payloadCase_ still names that field.
         */
        private int payloadCase_ = 0;
        private Object payload_;
        public PayloadCase
        getPayloadCase() {
            return PayloadCase.forNumber(
                    payloadCase_);
        }

        /**
         * Resets only the pair; a field builder made earlier stays in place, but the getters
         * return defaults because the case is now 0.
         */
        public Builder clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
            onChanged();
            return this;
        }


        /**
         * Null until getSubscriptionFieldBuilder first runs; from then on it, not payload_, holds
         * the subscription while the case is 1.
         */
        private SingleFieldBuilderV3<
                WebSubscription, WebSubscription.Builder, WebSubscriptionOrBuilder> subscriptionBuilder_;
        /**
         * <pre>
         * Retrieves whether this wrapper holds a subscription.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         * @return whether the subscription field is set.
         */
        @Override
        public boolean hasSubscription() {
            return payloadCase_ == 1;
        }
        /**
         * <pre>
         * Retrieves a subscription from the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         * @return the subscription.
         */
        @Override
        public WebSubscription getSubscription() {
            // Reads from payload_ or from the field builder depending on which one currently owns
            // the value, and returns the empty instance if another case is active.
            if (subscriptionBuilder_ == null) {
                if (payloadCase_ == 1) {
                    return (WebSubscription) payload_;
                }
                return WebSubscription.getDefaultInstance();
            } else {
                if (payloadCase_ == 1) {
                    return subscriptionBuilder_.getMessage();
                }
                return WebSubscription.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Sets a subscription in the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        public Builder setSubscription(WebSubscription value) {
            // Replaces any payload, including an error; the null check here covers only the direct
            // path, and the field builder checks for itself on the other.
            if (subscriptionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                subscriptionBuilder_.setMessage(value);
            }
            payloadCase_ = 1;
            return this;
        }
        /**
         * <pre>
         * Sets a subscription in the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        public Builder setSubscription(
                WebSubscription.Builder builderForValue) {
            if (subscriptionBuilder_ == null) {
                // Builds a snapshot, so later edits to builderForValue do not reach this wrapper.
                payload_ = builderForValue.build();
                onChanged();
            } else {
                subscriptionBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 1;
            return this;
        }
        /**
         * <pre>
         * Merges a subscription into the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        public Builder mergeSubscription(WebSubscription value) {
            if (subscriptionBuilder_ == null) {
                // Merges only into a real earlier subscription, comparing by reference with the
                // shared empty instance; otherwise the value replaces whatever was held, an error
                // included.
                if (payloadCase_ == 1 &&
                        payload_ != WebSubscription.getDefaultInstance()) {
                    payload_ = WebSubscription.newBuilder((WebSubscription) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 1) {
                    // A field builder holding the current subscription merges in place; if another
                    // case was active it is seeded with the value instead.
                    subscriptionBuilder_.mergeFrom(value);
                } else {
                    subscriptionBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 1;
            return this;
        }
        /**
         * <pre>
         * Clears the subscription from the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        public Builder clearSubscription() {
            // Acts only when the subscription is the active case, so a held error is left as it
            // was.
            if (subscriptionBuilder_ == null) {
                if (payloadCase_ == 1) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 1) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                // The field builder is reset whatever the case, so its next use starts from an
                // empty subscription.
                subscriptionBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Retrieves a subscription builder from the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        public WebSubscription.Builder getSubscriptionBuilder() {
            // Switches the payload to the subscription even if an error was set, dropping that
            // error; edits made through the returned builder appear in the next build.
            return getSubscriptionFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Retrieves a subscription from the wrapper.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        @Override
        public WebSubscriptionOrBuilder getSubscriptionOrBuilder() {
            // Prefers the field builder's live view when one exists, so callers see edits not yet
            // built.
            if ((payloadCase_ == 1) && (subscriptionBuilder_ != null)) {
                return subscriptionBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 1) {
                    return (WebSubscription) payload_;
                }
                return WebSubscription.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Retrieves the field builder of the subscription, switching the payload to it.
         * </pre>
         *
         * <code>.spine.web.WebSubscription subscription = 1;</code>
         */
        private SingleFieldBuilderV3<
                WebSubscription, WebSubscription.Builder, WebSubscriptionOrBuilder>
        getSubscriptionFieldBuilder() {
            // Seeds the field builder with the current subscription, or with the empty one when
            // another case was active, which discards an error.
            if (subscriptionBuilder_ == null) {
                if (!(payloadCase_ == 1)) {
                    payload_ = WebSubscription.getDefaultInstance();
                }
                subscriptionBuilder_ = new SingleFieldBuilderV3<
                        WebSubscription, WebSubscription.Builder, WebSubscriptionOrBuilder>(
                        (WebSubscription) payload_,
                        getParentForChildren(),
                        isClean());
                // Nulled so the field builder is the single owner of the value; buildPartial and
                // the getters read from it from now on.
                payload_ = null;
            }
            // Marks the subscription active even if nothing is edited, so the built message
            // reports hasSubscription as true.
            payloadCase_ = 1;
            onChanged();;
            return subscriptionBuilder_;
        }

        /**
         * Null until getErrorFieldBuilder first runs; from then on it, not payload_, holds the
         * error while the case is 2.
         */
        private SingleFieldBuilderV3<
                io.spine.base.Error, io.spine.base.Error.Builder, io.spine.base.ErrorOrBuilder> errorBuilder_;
        /**
         * <pre>
         * Retrieves whether this wrapper holds an error.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         * @return whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return payloadCase_ == 2;
        }
        /**
         * <pre>
         * Retrieves an error from the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         * @return the error.
         */
        @Override
        public io.spine.base.Error getError() {
            // Reads from payload_ or the field builder, whichever owns the value, and returns the
            // empty Error when a subscription or nothing is active.
            if (errorBuilder_ == null) {
                if (payloadCase_ == 2) {
                    return (io.spine.base.Error) payload_;
                }
                return io.spine.base.Error.getDefaultInstance();
            } else {
                if (payloadCase_ == 2) {
                    return errorBuilder_.getMessage();
                }
                return io.spine.base.Error.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Sets an error in the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        public Builder setError(io.spine.base.Error value) {
            // Replaces any payload, including a subscription, and makes the error the active case.
            if (errorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                errorBuilder_.setMessage(value);
            }
            payloadCase_ = 2;
            return this;
        }
        /**
         * <pre>
         * Sets an error in the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        public Builder setError(
                io.spine.base.Error.Builder builderForValue) {
            if (errorBuilder_ == null) {
                // Snapshot of the given builder; later edits to it are not seen here.
                payload_ = builderForValue.build();
                onChanged();
            } else {
                errorBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 2;
            return this;
        }
        /**
         * <pre>
         * Merges an error into the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        public Builder mergeError(io.spine.base.Error value) {
            if (errorBuilder_ == null) {
                // Merges only into a real earlier error, comparing by reference with the shared
                // empty instance; a held subscription is replaced outright.
                if (payloadCase_ == 2 &&
                        payload_ != io.spine.base.Error.getDefaultInstance()) {
                    payload_ = io.spine.base.Error.newBuilder((io.spine.base.Error) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 2) {
                    // The field builder merges in place when it already holds the error; otherwise
                    // it is seeded with the value.
                    errorBuilder_.mergeFrom(value);
                } else {
                    errorBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 2;
            return this;
        }
        /**
         * <pre>
         * Clears the error from the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        public Builder clearError() {
            // Leaves a held subscription as it was; only an active error is cleared.
            if (errorBuilder_ == null) {
                if (payloadCase_ == 2) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 2) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                // The field builder is reset whatever the case, so its next use starts from an
                // empty error.
                errorBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Retrieves an error builder from the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        public io.spine.base.Error.Builder getErrorBuilder() {
            // Makes the error the active case and drops any subscription; edits through the
            // returned builder appear in the next build.
            return getErrorFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Retrieves an error from the wrapper.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        @Override
        public io.spine.base.ErrorOrBuilder getErrorOrBuilder() {
            // Exposes the field builder's live view when one exists, so callers see edits not yet
            // built.
            if ((payloadCase_ == 2) && (errorBuilder_ != null)) {
                return errorBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 2) {
                    return (io.spine.base.Error) payload_;
                }
                return io.spine.base.Error.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Retrieves the field builder of the error, switching the payload to it.
         * </pre>
         *
         * <code>.spine.base.Error error = 2;</code>
         */
        private SingleFieldBuilderV3<
                io.spine.base.Error, io.spine.base.Error.Builder, io.spine.base.ErrorOrBuilder>
        getErrorFieldBuilder() {
            // Seeds the field builder with the current error, or the empty one when another case
            // was active.
            if (errorBuilder_ == null) {
                if (!(payloadCase_ == 2)) {
                    payload_ = io.spine.base.Error.getDefaultInstance();
                }
                errorBuilder_ = new SingleFieldBuilderV3<
                        io.spine.base.Error, io.spine.base.Error.Builder, io.spine.base.ErrorOrBuilder>(
                        (io.spine.base.Error) payload_,
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the error, so payload_ no longer holds it.
                payload_ = null;
            }
            payloadCase_ = 2;
            onChanged();;
            return errorBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final overrides that only narrow the return type so calls can keep chaining on
            // Builder.
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }


        @Override
        public SubscriptionOrError vBuild() throws ValidationException {
            // build performs no constraint checks; validation happens only in the step that
            // follows.
            SubscriptionOrError msg = build();
            ImmutableList<ConstraintViolation> constraintViolations = msg.validate();
            if (!constraintViolations.isEmpty()) {
                // Every violation found is reported together in one exception rather than stopping
                // at the first.
                throw new ValidationException(constraintViolations);
            }
            return msg;
        }

        // @@protoc_insertion_point(builder_scope:spine.web.SubscriptionOrError)
    }


    private static final class Validator {
        /**
         * Collects only custom-constraint violations through
         * Validate.violationsOfCustomConstraints; an empty list means the message passed.
         */
        private static ImmutableList<ConstraintViolation> validate(SubscriptionOrError msg) {
            ImmutableList.Builder<ConstraintViolation> violations = ImmutableList.builder();
            violations.addAll(Validate.violationsOfCustomConstraints(msg));
            return violations.build();
        }

        @SuppressWarnings("UnusedReturnValue") // Cannot change signature of a generated code.
        private static boolean isSubscriptionSet(SubscriptionOrError msg) {
            // Counts the payload as set only when it differs from the empty message, so an
            // explicitly set but empty subscription reads as unset.
            return !Messages.isDefault(msg.getSubscription());
        }

        @SuppressWarnings("UnusedReturnValue") // Cannot change signature of a generated code.
        private static boolean isErrorSet(SubscriptionOrError msg) {
            // Same rule for the error: an empty Error counts as unset even when the error case is
            // active.
            return !Messages.isDefault(msg.getError());
        }
    }

    @Override
    public ImmutableList<ConstraintViolation> validate() {
        // vBuild calls this and throws if the returned list is non-empty.
        return Validator.validate(this);
    }
    // @@protoc_insertion_point(class_scope:spine.web.SubscriptionOrError)
    private static final SubscriptionOrError DEFAULT_INSTANCE;
    static {
        // One shared empty message; mergeFrom and toBuilder compare against it by reference to
        // skip needless copying.
        DEFAULT_INSTANCE = new SubscriptionOrError();
    }

    public static SubscriptionOrError getDefaultInstance() {
        // Returns the same instance on every call, so reference comparison with it is reliable.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SubscriptionOrError>
            PARSER = new AbstractParser<SubscriptionOrError>() {
        @Override
        public SubscriptionOrError parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor; the base parser adds
            // the initialization check and the byte-array, buffer and stream overloads.
            return new SubscriptionOrError(input, extensionRegistry);
        }
    };

    public static Parser<SubscriptionOrError> parser() {
        // The same parser object that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<SubscriptionOrError> getParserForType() {
        // Lets generic code parse this type through an existing instance without naming the class.
        return PARSER;
    }

    @Override
    public SubscriptionOrError getDefaultInstanceForType() {
        // The empty message returned to generic code that holds an instance, identical to
        // getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
