/*
 * Holds an immutable protobuf message whose one field is an ordered list of SubscriptionId values,
 * with its wire format, parsing and a Builder. Bytes come in through the PARSER object, which
 * calls the private stream constructor, while callers go through the Builder and call build or
 * vBuild to get a message. The Builder owns a list that it copies before writing, or hands that
 * list to a RepeatedFieldBuilderV3 once nested builders are asked for. Once built, a message's
 * list is only replaced inside constructors and buildPartial, so size and hash results can be
 * cached in memo fields. vBuild runs the static Validator after build and throws if any custom
 * constraint is violated.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.spine.client.SubscriptionId;
import io.spine.client.SubscriptionIdOrBuilder;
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
 * A message to send via a client-server channel to cancel several
 * existing subscriptions at once.
 *
 * <p>Sending such a message over a channel triggers the
 * cancellation of the respective subscriptions on the server side.
 */
public final class Cancel extends GeneratedMessageV3
        implements MessageWithConstraints, CancelOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    /**
     * Assigned only in the constructors and in Builder.buildPartial. The no-arg and stream
     * constructors set an empty list or an unmodifiable one. The builder constructor leaves it
     * null until buildPartial assigns it right after construction.
     */
    private List<SubscriptionId> subscription_;

    // Use Cancel.newBuilder() to construct.
    private Cancel(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes unknown fields from the builder. The list is set by the
        // caller, buildPartial, once this returns.
        super(builder);
    }
    private Cancel() {
        // An empty list rather than null, so the default instance and a parse of empty input both
        // report a count of zero.
        subscription_ = Collections.emptyList();
    }

    /**
     * Reflective factory used by the protobuf runtime. It always yields a fresh empty message,
     * never the shared default instance.
     */
    @SuppressWarnings({"unused", "ReturnOfCollectionOrArrayField"})
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new Cancel();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the unknown fields collected by the stream constructor or carried over from the
        // builder. writeTo and equals both include them.
        return this.unknownFields;
    }
    private Cancel(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty list, so input with no field-1 entries still yields a non-null
        // list.
        this();
        if (extensionRegistry == null) {
            // A null registry fails here, before any byte is read.
            throw new NullPointerException();
        }
        // Bit 0x1 records that subscription_ has been swapped for a private ArrayList, so the
        // first entry allocates it and later entries reuse it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    // Each occurrence appends one SubscriptionId in stream order, so repeated
                    // entries accumulate rather than overwrite.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            subscription_ = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        subscription_.add(
                                input.readMessage(SubscriptionId.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Any other tag is kept in unknownFields so it survives a later writeTo. A
                        // false return, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly read message lets Builder.mergeFrom recover the entries read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped the same way so callers see one exception type
            // carrying the unfinished message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message handed out
            // through the exception holds an unmodifiable list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                subscription_ = Collections.unmodifiableList(subscription_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor object is mixed into hashCode below, so messages of other types with
        // equal content hash differently.
        return SubscriptionsProto.internal_static_spine_web_Cancel_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is filled on first use and backs the reflective setField and getField
        // paths inherited from the base class.
        return SubscriptionsProto.internal_static_spine_web_Cancel_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Cancel.class, Cancel.Builder.class);
    }

    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    @Override
    public List<SubscriptionId> getSubscriptionList() {
        // Returns the internal list itself. It is unmodifiable whenever it came from a parse or
        // from buildPartial.
        return subscription_;
    }
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    @Override
    public List<? extends SubscriptionIdOrBuilder>
    getSubscriptionOrBuilderList() {
        // The same list as getSubscriptionList, because each SubscriptionId is also a
        // SubscriptionIdOrBuilder.
        return subscription_;
    }
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    @Override
    public int getSubscriptionCount() {
        return subscription_.size();
    }
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    @Override
    public SubscriptionId getSubscription(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
        return subscription_.get(index);
    }
    /**
     * <pre>
     * Subscriptions to close.
     * </pre>
     *
     * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
     */
    @Override
    public SubscriptionIdOrBuilder getSubscriptionOrBuilder(
            int index) {
        return subscription_.get(index);
    }

    /**
     * Tri-state cache: -1 not yet computed, 1 initialized, 0 not initialized.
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

        // This message has no required fields to check, so the first call stores 1 and later calls
        // return from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Entries are written in list order, each as field 1, so a parse of the output restores
        // the same order.
        for (int i = 0; i < subscription_.size(); i++) {
            output.writeMessage(1, subscription_.get(i));
        }
        // Unknown fields go after the known ones, so fields this type cannot read still
        // round-trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class. Because the list never changes after
        // construction, the first computed size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < subscription_.size(); i++) {
            // Each entry costs a one-byte tag, a varint length and the nested bytes. A 10-byte
            // SubscriptionId adds 1 + 1 + 10 = 12.
            size += CodedOutputStream
                    .computeMessageSize(1, subscription_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Cancel)) {
            // Objects that are not a Cancel fall back to the base comparison rather than returning
            // false.
            return super.equals(obj);
        }
        Cancel other = (Cancel) obj;

        // List equality compares entries pairwise in order, so the same ids in a different order
        // make the messages unequal.
        if (!getSubscriptionList()
                .equals(other.getSubscriptionList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to work out to 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list adds nothing here. An empty message hashes as 29 * (19 * 41 + descriptor
        // hash) + unknown-fields hash.
        if (getSubscriptionCount() > 0) {
            hash = (37 * hash) + SUBSCRIPTION_FIELD_NUMBER;
            hash = (53 * hash) + getSubscriptionList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Cancel parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER, which throws
        // InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }
    public static Cancel parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cancel parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Cancel parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cancel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Cancel parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cancel parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException so that an underlying IOException
        // reaches the caller as itself rather than wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Cancel parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Cancel parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes. This lets several
        // messages share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Cancel parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Cancel parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Cancel parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on the default instance skips merging, so this is simply a fresh empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Cancel prototype) {
        // Starts empty and merges the prototype in. A prototype that is the default instance is a
        // no-op inside mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging from the default instance would change nothing, so that case skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder tied to a parent sends change notices upward when this message is nested in
        // another builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * A message to send via a client-server channel to cancel several
     * existing subscriptions at once.
     *
     * Sending such a message over a channel triggers the
     * cancellation of the respective subscriptions on the server side.
     * </pre>
     *
     * Protobuf type {@code spine.web.Cancel}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:spine.web.Cancel)
            ValidatingBuilder<Cancel>, CancelOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SubscriptionsProto.internal_static_spine_web_Cancel_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SubscriptionsProto.internal_static_spine_web_Cancel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Cancel.class, Cancel.Builder.class);
        }

        // Construct using io.spine.web.Cancel.newBuilder()
        private Builder() {
            // When alwaysUseFieldBuilders is set, the builder starts in nested-builder mode at
            // once.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (Cancel.alwaysUseFieldBuilders) {
                getSubscriptionFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // In plain mode it resets to the shared empty list and clears the owned bit, so the
            // next write copies first. In nested-builder mode it clears the field builder instead,
            // which stays in place.
            if (subscriptionBuilder_ == null) {
                subscription_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                subscriptionBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SubscriptionsProto.internal_static_spine_web_Cancel_descriptor;
        }

        @Override
        public Cancel getDefaultInstanceForType() {
            return Cancel.getDefaultInstance();
        }

        @Override
        public Cancel build() {
            // buildPartial runs first. The isInitialized check then throws for a message that
            // reports itself uninitialized.
            Cancel result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Cancel buildPartial() {
            // Unknown fields come from the base builder through the constructor. The list is
            // attached just below.
            Cancel result = new Cancel(this);
            int from_bitField0_ = bitField0_;
            if (subscriptionBuilder_ == null) {
                // The owned list is wrapped unmodifiable and handed to the message. Clearing the
                // bit forces the next builder write to copy, so later edits cannot reach the built
                // message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    subscription_ = Collections.unmodifiableList(subscription_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.subscription_ = subscription_;
            } else {
                // In nested-builder mode the field builder produces the list of built entries.
                result.subscription_ = subscriptionBuilder_.build();
            }
            // onBuilt resets change tracking so a parent builder is notified again on the next
            // edit.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // These overrides only narrow the return type to Builder. The behavior stays the base
            // class's reflective handling.
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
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
                int index,
                Object value) {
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
            // A Cancel takes the typed path below. Any other Message goes through the base class's
            // reflective, field-by-field merge.
            if (other instanceof Cancel) {
                return mergeFrom((Cancel) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Cancel other) {
            // Merging the default instance has no effect, so it returns before touching state or
            // firing onChanged.
            if (other == Cancel.getDefaultInstance()) {
                return this;
            }
            if (subscriptionBuilder_ == null) {
                if (!other.subscription_.isEmpty()) {
                    // If this list is empty it shares the other message's list instead of copying.
                    // The cleared bit makes any later write copy it first.
                    if (subscription_.isEmpty()) {
                        subscription_ = other.subscription_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureSubscriptionIsMutable();
                        // Otherwise the other entries go after the existing ones: [a] merged with
                        // [b, c] gives [a, b, c].
                        subscription_.addAll(other.subscription_);
                    }
                    onChanged();
                }
            } else {
                if (!other.subscription_.isEmpty()) {
                    // An empty field builder is discarded and the other list is adopted directly,
                    // as in plain mode. The field builder is then recreated only when
                    // alwaysUseFieldBuilders is set.
                    if (subscriptionBuilder_.isEmpty()) {
                        subscriptionBuilder_.dispose();
                        subscriptionBuilder_ = null;
                        subscription_ = other.subscription_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        subscriptionBuilder_ =
                                Cancel.alwaysUseFieldBuilders
                                        ? getSubscriptionFieldBuilder() : null;
                    } else {
                        subscriptionBuilder_.addAllMessages(other.subscription_);
                    }
                }
            }
            // Unknown fields from the other message are merged too, so none are lost.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder reports initialized without any check, consistent with the message
            // having no required fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Cancel parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, so this reads without requiring
                // a complete message.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the entries read so far are taken from the exception and merged
                // by the finally block before the unwrapped IOException is thrown.
                parsedMessage = (Cancel) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 is set only while subscription_ is a private ArrayList that this builder may
         * modify in place.
         */
        private int bitField0_;

        /**
         * Begins as the shared immutable empty list, so a builder that is never written to
         * allocates nothing.
         */
        private List<SubscriptionId> subscription_ =
                Collections.emptyList();
        private void ensureSubscriptionIsMutable() {
            // Copy on write: a shared or unmodifiable list is copied into a new ArrayList before
            // the first change. The bit marks it as owned so later changes skip the copy.
            if (!((bitField0_ & 0x00000001) != 0)) {
                subscription_ = new ArrayList<>(subscription_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested builders are requested. After that it replaces subscription_ as the
         * single home for the entries.
         */
        private RepeatedFieldBuilderV3<
                SubscriptionId, SubscriptionId.Builder, SubscriptionIdOrBuilder> subscriptionBuilder_;

        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public List<SubscriptionId> getSubscriptionList() {
            if (subscriptionBuilder_ == null) {
                // Plain mode returns a read-only view, so callers cannot change the builder's list
                // behind its back.
                return Collections.unmodifiableList(subscription_);
            } else {
                return subscriptionBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public int getSubscriptionCount() {
            if (subscriptionBuilder_ == null) {
                return subscription_.size();
            } else {
                return subscriptionBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public SubscriptionId getSubscription(int index) {
            if (subscriptionBuilder_ == null) {
                return subscription_.get(index);
            } else {
                return subscriptionBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder setSubscription(
                int index, SubscriptionId value) {
            if (subscriptionBuilder_ == null) {
                // A null value is rejected here in plain mode. In nested-builder mode the check is
                // left to the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replacing an entry still needs an owned list, because the current one may be
                // shared with a built message.
                ensureSubscriptionIsMutable();
                subscription_.set(index, value);
                onChanged();
            } else {
                subscriptionBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder setSubscription(
                int index, SubscriptionId.Builder builderForValue) {
            if (subscriptionBuilder_ == null) {
                ensureSubscriptionIsMutable();
                // The given builder is built now, so later changes to it are not seen by this
                // list.
                subscription_.set(index, builderForValue.build());
                onChanged();
            } else {
                subscriptionBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder addSubscription(SubscriptionId value) {
            // Appends to the end. Like the other mutators, each plain-mode change calls onChanged
            // so a parent builder hears of it.
            if (subscriptionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubscriptionIsMutable();
                subscription_.add(value);
                onChanged();
            } else {
                subscriptionBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder addSubscription(
                int index, SubscriptionId value) {
            if (subscriptionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubscriptionIsMutable();
                // Inserts at index and shifts later entries right. An index above the current
                // count throws IndexOutOfBoundsException.
                subscription_.add(index, value);
                onChanged();
            } else {
                subscriptionBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder addSubscription(
                SubscriptionId.Builder builderForValue) {
            if (subscriptionBuilder_ == null) {
                ensureSubscriptionIsMutable();
                subscription_.add(builderForValue.build());
                onChanged();
            } else {
                subscriptionBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder addSubscription(
                int index, SubscriptionId.Builder builderForValue) {
            if (subscriptionBuilder_ == null) {
                ensureSubscriptionIsMutable();
                subscription_.add(index, builderForValue.build());
                onChanged();
            } else {
                subscriptionBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder addAllSubscription(
                Iterable<? extends SubscriptionId> values) {
            if (subscriptionBuilder_ == null) {
                ensureSubscriptionIsMutable();
                // addAll from the protobuf runtime appends each value in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, subscription_);
                onChanged();
            } else {
                subscriptionBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder clearSubscription() {
            if (subscriptionBuilder_ == null) {
                // Switching back to the shared empty list drops the old list without copying it.
                subscription_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                subscriptionBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public Builder removeSubscription(int index) {
            if (subscriptionBuilder_ == null) {
                ensureSubscriptionIsMutable();
                // Removes the entry at index and shifts later ones left, after making sure the
                // list is owned.
                subscription_.remove(index);
                onChanged();
            } else {
                subscriptionBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public SubscriptionId.Builder getSubscriptionBuilder(
                int index) {
            // Any call here switches the builder to nested-builder mode for good. Edits made
            // through the returned builder show up in later builds.
            return getSubscriptionFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public SubscriptionIdOrBuilder getSubscriptionOrBuilder(
                int index) {
            if (subscriptionBuilder_ == null) {
                // Plain mode returns the stored message. Nested-builder mode may return a live
                // builder for that index.
                return subscription_.get(index);
            } else {
                return subscriptionBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public List<? extends SubscriptionIdOrBuilder>
        getSubscriptionOrBuilderList() {
            if (subscriptionBuilder_ != null) {
                return subscriptionBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(subscription_);
            }
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public SubscriptionId.Builder addSubscriptionBuilder() {
            // Appends a default SubscriptionId and returns its builder for editing in place. This
            // also switches to nested-builder mode.
            return getSubscriptionFieldBuilder().addBuilder(
                    SubscriptionId.getDefaultInstance());
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public SubscriptionId.Builder addSubscriptionBuilder(
                int index) {
            // Same as the no-index form but inserts at the given position.
            return getSubscriptionFieldBuilder().addBuilder(
                    index, SubscriptionId.getDefaultInstance());
        }
        /**
         * <pre>
         * Subscriptions to close.
         * </pre>
         *
         * <code>repeated .spine.client.SubscriptionId subscription = 1;</code>
         */
        public List<SubscriptionId.Builder>
        getSubscriptionBuilderList() {
            return getSubscriptionFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                SubscriptionId, SubscriptionId.Builder, SubscriptionIdOrBuilder>
        getSubscriptionFieldBuilder() {
            if (subscriptionBuilder_ == null) {
                // Ownership moves to the field builder. The bit says whether it may reuse the list
                // or must copy it, and the parent and clean state let it send change notices
                // upward.
                subscriptionBuilder_ = new RepeatedFieldBuilderV3<>(
                        subscription_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the list means no stale copy can be read. All later access goes through
                // subscriptionBuilder_.
                subscription_ = null;
            }
            return subscriptionBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Both unknown-field overrides only fix the return type and mark the methods final.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Cancel vBuild() throws ValidationException {
            // build runs first, so the initialization check happens before constraint checks.
            // Every violation found is reported together in one ValidationException.
            Cancel msg = build();
            ImmutableList<ConstraintViolation> constraintViolations =
                    msg.validate();
            if (!constraintViolations.isEmpty()) {
                throw new ValidationException(constraintViolations);
            }
            return msg;
        }

        // @@protoc_insertion_point(builder_scope:spine.web.Cancel)
    }

    @Override
    public ImmutableList<ConstraintViolation> validate() {
        // Delegates to Validator. Each call validates again and returns a new list.
        return Validator.validate(this);
    }

    @SuppressWarnings("DuplicateStringLiteralInspection" /* Generated names. */)
    private static final class Validator {

        /**
         * Only custom constraints declared on the top-level message are collected here, through
         * Validate.violationsOfCustomConstraints. No per-field checks are added.
         */
        private static ImmutableList<ConstraintViolation>
        validate(Cancel msg) {
            final ImmutableList.Builder<ConstraintViolation>
                    violations = ImmutableList.builder();
            // Validate the top-level message.
            violations.addAll(Validate.violationsOfCustomConstraints(msg));

            return violations.build();
        }

        private static boolean isSubscriptionSet(Cancel msg) {
            // Is repeated Message?
            if (!msg.getSubscriptionList().isEmpty()) {
                boolean nonDefault = false;

                for (SubscriptionId el : msg.getSubscriptionList()) {
                    // INC nonDefault should not be `final`.
                    nonDefault |= !Messages.isDefault(el);
                }
                return nonDefault;
            } else {
                return false;
            }
        }
    }

    // @@protoc_insertion_point(class_scope:spine.web.Cancel)
    private static final Cancel DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so it holds an empty list. newBuilder, toBuilder and
        // mergeFrom compare against this instance by identity.
        DEFAULT_INSTANCE = new Cancel();
    }

    public static Cancel getDefaultInstance() {
        // The one shared empty instance, returned on every call.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Cancel>
            PARSER = new AbstractParser<Cancel>() {
        @Override
        public Cancel parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Cancel(input, extensionRegistry);
        }
    };

    public static Parser<Cancel> parser() {
        // Exposed so other messages can parse a nested Cancel, the same way the stream constructor
        // uses SubscriptionId.parser().
        return PARSER;
    }

    @Override
    public Parser<Cancel> getParserForType() {
        return PARSER;
    }

    @Override
    public Cancel getDefaultInstanceForType() {
        // Returns the same shared empty instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
