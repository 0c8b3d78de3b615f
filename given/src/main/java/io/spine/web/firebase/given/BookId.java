/*
 * Holds one string identifier as an immutable protobuf message with a single field, number 1, plus
 * a nested Builder that assembles instances. Wire bytes enter through PARSER, which runs the
 * private stream constructor to read tags, keep field 1 and put any other field into the
 * unknown-field set. writeTo and getSerializedSize emit the same layout back. The field is stored
 * as either a String or a UTF-8 ByteString, and whichever getter asks converts it lazily and
 * caches the result. Descriptors and reflection tables are read from FirebaseProto's static
 * fields.
 */
package io.spine.web.firebase.given;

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
import com.google.protobuf.UnknownFieldSet;

import io.spine.protobuf.ValidatingBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BookId extends GeneratedMessageV3 implements BookIdOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial: the superclass takes the builder's unknown fields, and the
     * caller copies value_ afterwards.
     */
    private BookId(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts with the empty string, which writeTo and getSerializedSize treat as unset and skip.
     */
    private BookId() {
        value_ = "";
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object newInstance(
                UnusedPrivateParameter unused) {
        // Returns a fresh empty instance for the library's reflective instance creation; the
        // parameter only keeps the signature distinct.
        return new BookId();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream until tag 0, which marks the end of input, or until
     * parseUnknownField reports an end-group tag.
     */
    private BookId(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Bytes that are not valid UTF-8 make this throw
                        // InvalidProtocolBufferException.
                        String s = input.readStringRequireUtf8();

                        value_ = s;
                        break;
                    }
                    // Any other field is kept in unknownFields so that re-serializing preserves
                    // it; a false result means an end-group tag closed the message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                               extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly read instance lets Builder.mergeFrom(CodedInputStream, ...)
            // recover and merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message handed out with the exception still
            // has a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
        return FirebaseProto.internal_static_spine_web_firebase_given_BookId_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return FirebaseProto.internal_static_spine_web_firebase_given_BookId_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BookId.class, BookId.Builder.class);
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile so that a conversion cached by one getter is
     * visible to other threads.
     */
    private volatile Object value_;
    /**
     * <code>string value = 1 [(.required) = true];</code>
     * @return The value.
     */
    @Override
    public String getValue() {
        // Decodes the bytes once and replaces value_ with the String, so later calls take the
        // first branch.
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            value_ = s;
            return s;
        }
    }
    /**
     * <code>string value = 1 [(.required) = true];</code>
     * @return The bytes for value.
     */
    @Override
    public ByteString
        getValueBytes() {
        // Mirror of getValue: encodes to UTF-8 once and caches the ByteString, which writeTo and
        // getSerializedSize then reuse.
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            value_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing is checked before 1 is recorded, so this returns true on every call.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
        // An empty value is not written at all, so an empty id serializes to just its unknown
        // fields, if any.
        if (!getValueBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, value_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; the cached number stays valid because the fields never change
        // after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getValueBytes().isEmpty()) {
            // For value "abc" this adds one tag byte, one length byte and three data bytes, 5 in
            // total.
            size += GeneratedMessageV3.computeStringSize(1, value_);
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
        // Arguments that are not BookId fall back to the superclass comparison.
        if (!(obj instanceof BookId)) {
            return super.equals(obj);
        }
        BookId other = (BookId) obj;

        // Compares decoded text rather than the stored form, so a String-backed instance and a
        // ByteString-backed instance with the same text are equal.
        if (!getValue()
                .equals(other.getValue())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a hash that really is 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, field number, value and unknown fields, each with its own
        // multiplier.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom variants delegate to PARSER; the byte-based ones throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static BookId parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BookId parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BookId parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BookId parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BookId parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BookId parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException unwraps an IOException that the parser wrapped, so stream read errors
     * reach the caller as IOException.
     */
    public static BookId parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static BookId parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static BookId parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static BookId parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BookId parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static BookId parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public BookId.Builder newBuilderForType() { return newBuilder(); }
    public static BookId.Builder newBuilder() {
        // Builders always start from the default instance, so this returns an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static BookId.Builder newBuilder(BookId prototype) {
        // Copies the prototype's non-empty value and its unknown fields into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public BookId.Builder toBuilder() {
        // The default instance skips mergeFrom because it has nothing to copy.
        return this == DEFAULT_INSTANCE
            ? new BookId.Builder() : new BookId.Builder().mergeFrom(this);
    }

    @Override
    protected BookId.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged whenever this nested builder is modified.
        BookId.Builder builder = new BookId.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code spine.web.firebase.given.BookId}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<BookId.Builder> implements
            ValidatingBuilder<BookId>,
            BookIdOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
            return FirebaseProto.internal_static_spine_web_firebase_given_BookId_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return FirebaseProto.internal_static_spine_web_firebase_given_BookId_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BookId.class, BookId.Builder.class);
        }

        private Builder () {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BookId.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public BookId.Builder clear() {
            super.clear();
            // super.clear() drops unknown fields; this resets the one declared field to empty.
            value_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
            return FirebaseProto.internal_static_spine_web_firebase_given_BookId_descriptor;
        }

        @Override
        public BookId getDefaultInstanceForType() {
            return BookId.getDefaultInstance();
        }

        @Override
        public BookId build() {
            // BookId.isInitialized returns true on every call, so build gives the same result as
            // buildPartial.
            BookId result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BookId buildPartial() {
            // The constructor takes unknown fields from the builder; value_ is copied in its
            // stored form, String or ByteString, without conversion.
            BookId result = new BookId(this);
            result.value_ = value_;
            onBuilt();
            return result;
        }

        @Override
        public BookId.Builder clone() {
            return super.clone();
        }
        @Override
        public BookId.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public BookId.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public BookId.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public BookId.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public BookId.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public BookId.Builder mergeFrom(Message other) {
            // A BookId takes the typed merge below; any other message is merged field by field
            // through reflection in the superclass.
            if (other instanceof BookId) {
                return mergeFrom((BookId)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public BookId.Builder mergeFrom(BookId other) {
            // Merging the default instance changes nothing, and this is checked by identity.
            if (other == BookId.getDefaultInstance()) return this;
            // An empty string in other never overwrites this builder's value: merging "b" into a
            // builder holding "a" gives "b", and merging "" leaves "a".
            if (!other.getValue().isEmpty()) {
                value_ = other.value_;
                onChanged();
            }
            // Unknown fields from both sides are combined, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public BookId.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BookId parsedMessage = null;
            try {
                // If parsing fails, the partly read message is still merged in the finally block
                // before the exception propagates, so the builder keeps every field read before
                // the failure.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BookId) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // reading the stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Uses the same String-or-ByteString scheme as the message field, starting empty.
         */
        private Object value_ = "";
        /**
         * <code>string value = 1 [(.required) = true];</code>
         * @return The value.
         */
        @Override
        public String getValue() {
            // Decodes and caches like BookId.getValue with the test inverted; the result is the
            // same.
            Object ref = value_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                value_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string value = 1 [(.required) = true];</code>
         * @return The bytes for value.
         */
        @Override
        public ByteString
            getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string value = 1 [(.required) = true];</code>
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public BookId.Builder setValue(
                String value) {
            // null is rejected; clearValue resets the field to empty instead.
            if (value == null) { throw new NullPointerException(); }
            value_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string value = 1 [(.required) = true];</code>
         * @return This builder for chaining.
         */
        public BookId.Builder clearValue() {

            // Resets to the default instance's value, the empty string.
            value_ = getDefaultInstance().getValue();
            onChanged();
            return this;
        }
        /**
         * <code>string value = 1 [(.required) = true];</code>
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public BookId.Builder setValueBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so value_ only
            // ever holds decodable text.
            checkByteStringIsUtf8(value);
            
            value_ = value;
            onChanged();
            return this;
        }
        @Override
        public final BookId.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final BookId.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * One shared empty instance; newBuilder, toBuilder and mergeFrom compare against it by
     * identity.
     */
    private static final BookId DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BookId();
    }

    public static BookId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom overload and Builder.mergeFrom; parsePartialFrom
     * runs the stream constructor without the initialization check.
     */
    private static final Parser<BookId>
            PARSER = new AbstractParser<BookId>() {
        @Override
        public BookId parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BookId(input, extensionRegistry);
        }
    };

    public static Parser<BookId> parser() {
        return PARSER;
    }

    @Override
    public Parser<BookId> getParserForType() {
        return PARSER;
    }

    @Override
    public BookId getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
