/*
 * Holds the difference between two entity states as three ordered lists of AddedItem, RemovedItem
 * and ChangedItem messages, and converts them to and from the protobuf binary form. Parsing goes
 * through PARSER into a private constructor that reads tagged fields one at a time. Building goes
 * through the nested Builder, whose buildPartial hands its lists to a new Diff. A parsed or built
 * Diff holds only unmodifiable lists and caches its size and hash, so its content does not change
 * after construction. The Builder keeps each list either as a plain copy-on-write list or, once
 * nested builders are requested, inside a RepeatedFieldBuilderV3, and each accessor first checks
 * which of the two holders is live.
 */
package io.spine.web.firebase.subscription.diff;

import io.spine.protobuf.ValidatingBuilder;

/**
 * A diff of two states of a certain entity.
 *
 * <p>There are 3 possible groups of changes:
 * <ol>
 *     <li>{@linkplain AddedItem Added} items;</li>
 *     <li>{@linkplain RemovedItem Removed} items;</li>
 *     <li>{@linkplain ChangedItem Changed} items.</li>
 * </ol>
 *
 * <p>No change means no corresponding value in each of the listed groups.
 */
public final class Diff extends com.google.protobuf.GeneratedMessageV3
        implements DiffOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Diff.newBuilder() to construct.
  private Diff(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // No list is set here. Builder.buildPartial assigns all three lists on the new instance right
    // after this constructor returns.
    super(builder);
  }
  /**
   * Starts every list as the shared immutable empty list, so an absent field never leaves a list
   * null. This no-argument form backs DEFAULT_INSTANCE and newInstance, and it is the first step
   * of the parsing constructor.
   */
  private Diff() {
    added_ = java.util.Collections.emptyList();
    removed_ = java.util.Collections.emptyList();
    changed_ = java.util.Collections.emptyList();
  }

  /**
   * Returns a fresh empty Diff when the protobuf runtime asks for a new instance; the argument is
   * ignored.
   */
  @java.lang.Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new Diff();
  }

  /**
   * Returns the fields that parsing met but did not recognize. The parsing constructor sets them
   * in its finally block, and writeTo, equals and hashCode all include them.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one Diff from the stream until tag 0 (end of input) or an end-group tag is reached. Each
   * recognized element is appended to its list, so repeated entries for the same field number
   * accumulate in the order they appear, even when the three fields are interleaved on the wire.
   */
  private Diff(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // The registry is checked before any bytes are read, so a null registry fails without
    // consuming input.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Bits 0x1, 0x2 and 0x4 record whether added_, removed_ and changed_ have been replaced by a
    // private ArrayList. Until its bit is set, a list still points at the shared empty list from
    // this() and must not be written to.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 when the input is exhausted, which sets done in case 0 and ends the
        // loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Likewise 18
          // = (2 << 3) | 2 for removed and 26 = (3 << 3) | 2 for changed.
          case 10: {
            // The first added element replaces the shared empty list with a new ArrayList and sets
            // bit 0x1. Later elements append to that same list, and the finally block knows it
            // must wrap it.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              added_ = new java.util.ArrayList<AddedItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            added_.add(
                input.readMessage(AddedItem.parser(), extensionRegistry));
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              removed_ = new java.util.ArrayList<RemovedItem>();
              mutable_bitField0_ |= 0x00000002;
            }
            removed_.add(
                input.readMessage(RemovedItem.parser(), extensionRegistry));
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              changed_ = new java.util.ArrayList<ChangedItem>();
              mutable_bitField0_ |= 0x00000004;
            }
            changed_.add(
                input.readMessage(ChangedItem.parser(), extensionRegistry));
            break;
          }
          // Any other tag is kept in unknownFields, including a known field number sent with a
          // different wire type, such as field 1 as a varint (tag 8). parseUnknownField returns
          // false on an end-group tag, which also stops reading.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The decoding error carries this partly filled message, so callers can inspect what was
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are wrapped in InvalidProtocolBufferException so that the constructor
      // throws a single exception type, again carrying the partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        added_ = java.util.Collections.unmodifiableList(added_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        removed_ = java.util.Collections.unmodifiableList(removed_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        changed_ = java.util.Collections.unmodifiableList(changed_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return DiffProto.internal_static_spine_web_firebase_subscription_Diff_descriptor;
  }

  /**
   * Binds the reflective field accessors to Diff and Builder on first use. Descriptor-based calls
   * such as Builder.setField and Builder.addRepeatedField go through this table.
   */
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DiffProto.internal_static_spine_web_firebase_subscription_Diff_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Diff.class, Builder.class);
  }

  /**
   * These field numbers are the values that writeTo passes for each element and that hashCode
   * mixes in. They must agree with tags 10, 18 and 26 in the parsing constructor.
   */
  public static final int ADDED_FIELD_NUMBER = 1;
  /**
   * After construction this is the shared empty list, an unmodifiable wrapper made while parsing,
   * or the list handed over by Builder.buildPartial. None of these can be modified through this
   * message.
   */
  private java.util.List<AddedItem> added_;
  /**
   * <pre>
   * Added items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
   */
  @java.lang.Override
  public java.util.List<AddedItem> getAddedList() {
    return added_;
  }
  /**
   * <pre>
   * Added items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends AddedItemOrBuilder>
      getAddedOrBuilderList() {
    // Returns the same list object as getAddedList. The wider element type lets callers handle
    // messages and builders through one interface.
    return added_;
  }
  /**
   * <pre>
   * Added items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
   */
  @java.lang.Override
  public int getAddedCount() {
    return added_.size();
  }
  /**
   * <pre>
   * Added items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
   */
  @java.lang.Override
  public AddedItem getAdded(int index) {
    // index must lie in 0..getAddedCount()-1; any other value makes the list throw
    // IndexOutOfBoundsException.
    return added_.get(index);
  }
  /**
   * <pre>
   * Added items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
   */
  @java.lang.Override
  public AddedItemOrBuilder getAddedOrBuilder(
      int index) {
    return added_.get(index);
  }

  public static final int REMOVED_FIELD_NUMBER = 2;
  /**
   * Same ownership rules as added_; this list holds field 2 elements in wire order.
   */
  private java.util.List<RemovedItem> removed_;
  /**
   * <pre>
   * Removed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
   */
  @java.lang.Override
  public java.util.List<RemovedItem> getRemovedList() {
    return removed_;
  }
  /**
   * <pre>
   * Removed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
   */
  @java.lang.Override
  public java.util.List<? extends RemovedItemOrBuilder>
      getRemovedOrBuilderList() {
    return removed_;
  }
  /**
   * <pre>
   * Removed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
   */
  @java.lang.Override
  public int getRemovedCount() {
    return removed_.size();
  }
  /**
   * <pre>
   * Removed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
   */
  @java.lang.Override
  public RemovedItem getRemoved(int index) {
    return removed_.get(index);
  }
  /**
   * <pre>
   * Removed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
   */
  @java.lang.Override
  public RemovedItemOrBuilder getRemovedOrBuilder(
      int index) {
    return removed_.get(index);
  }

  public static final int CHANGED_FIELD_NUMBER = 3;
  /**
   * Same ownership rules as added_; this list holds field 3 elements in wire order.
   */
  private java.util.List<ChangedItem> changed_;
  /**
   * <pre>
   * Changed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
   */
  @java.lang.Override
  public java.util.List<ChangedItem> getChangedList() {
    return changed_;
  }
  /**
   * <pre>
   * Changed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
   */
  @java.lang.Override
  public java.util.List<? extends ChangedItemOrBuilder>
      getChangedOrBuilderList() {
    return changed_;
  }
  /**
   * <pre>
   * Changed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
   */
  @java.lang.Override
  public int getChangedCount() {
    return changed_.size();
  }
  /**
   * <pre>
   * Changed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
   */
  @java.lang.Override
  public ChangedItem getChanged(int index) {
    return changed_.get(index);
  }
  /**
   * <pre>
   * Changed items.
   * </pre>
   *
   * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
   */
  @java.lang.Override
  public ChangedItemOrBuilder getChangedOrBuilder(
      int index) {
    return changed_.get(index);
  }

  /**
   * Caches the isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked here. The first call therefore stores 1, and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes all added items, then all removed items, then all changed items, and finally the kept
    // unknown fields. Each item is a length-delimited field with its own tag, and list order is
    // preserved. The parsing constructor reads this back, though it would also accept the fields
    // in any other order.
    for (int i = 0; i < added_.size(); i++) {
      output.writeMessage(1, added_.get(i));
    }
    for (int i = 0; i < removed_.size(); i++) {
      output.writeMessage(2, removed_.get(i));
    }
    for (int i = 0; i < changed_.size(); i++) {
      output.writeMessage(3, changed_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, meaning not yet known. The size is computed once and then reused,
    // which is valid only because a Diff's lists do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < added_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the element bytes. For example, a
      // 5-byte AddedItem under field 1 costs 1 (tag 10) + 1 (length 5) + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, added_.get(i));
    }
    for (int i = 0; i < removed_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, removed_.get(i));
    }
    for (int i = 0; i < changed_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, changed_.get(i));
    }
    // Unknown fields are counted as well, because writeTo emits them after the three lists.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // A non-Diff argument falls back to the superclass comparison instead of returning false
    // immediately.
    if (!(obj instanceof Diff)) {
      return super.equals(obj);
    }
    Diff other = (Diff) obj;

    // List equality is ordered, so two diffs holding the same items in a different order are not
    // equal.
    if (!getAddedList()
        .equals(other.getAddedList())) return false;
    if (!getRemovedList()
        .equals(other.getRemovedList())) return false;
    if (!getChangedList()
        .equals(other.getChangedList())) return false;
    // Unknown fields take part in equality, so two diffs with identical lists but different
    // unrecognized data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A value of 0 marks an empty cache. A hash that truly works out to 0 is simply recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash ties the result to this message type and not only to the
    // list contents.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty lists add nothing, which keeps hashCode consistent with equals for diffs that leave
    // some groups empty. A non-empty list mixes in its field number and then the list's own hash,
    // which depends on element order.
    if (getAddedCount() > 0) {
      hash = (37 * hash) + ADDED_FIELD_NUMBER;
      hash = (53 * hash) + getAddedList().hashCode();
    }
    if (getRemovedCount() > 0) {
      hash = (37 * hash) + REMOVED_FIELD_NUMBER;
      hash = (53 * hash) + getRemovedList().hashCode();
    }
    if (getChangedCount() > 0) {
      hash = (37 * hash) + CHANGED_FIELD_NUMBER;
      hash = (53 * hash) + getChangedList().hashCode();
    }
    // Unknown fields are mixed in last, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Diff parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every byte-based parseFrom overload delegates to PARSER and reports malformed input only as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static Diff parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Diff parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Diff parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Diff parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Diff parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Diff parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream-based forms go through parseWithIOException, so a failure of the stream itself
    // reaches the caller as a plain IOException and not as a wrapped decoding error.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Diff parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Diff parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes. Several diffs written
    // with their lengths can therefore be read one after another from the same stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Diff parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Diff parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Diff parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns a fresh Builder, so a new builder starts with all
    // three lists empty and all bits cleared.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Diff prototype) {
    // Copies the prototype's items into a fresh builder through mergeFrom. The prototype's lists
    // are unmodifiable, so the builder copies them before its first edit, and the prototype is
    // never altered.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Creates a builder attached to a parent builder, so that changes made here are reported
    // upward through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A diff of two states of a certain entity.
   *
   * &lt;p&gt;There are 3 possible groups of changes:
   * &lt;ol&gt;
   *     &lt;li&gt;{@linkplain AddedItem Added} items;&lt;/li&gt;
   *     &lt;li&gt;{@linkplain RemovedItem Removed} items;&lt;/li&gt;
   *     &lt;li&gt;{@linkplain ChangedItem Changed} items.&lt;/li&gt;
   * &lt;/ol&gt;
   *
   * &lt;p&gt;No change means no corresponding value in each of the listed groups.
   * </pre>
   *
   * Protobuf type {@code spine.web.firebase.subscription.Diff}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:spine.web.firebase.subscription.Diff)
      ValidatingBuilder<Diff>, DiffOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DiffProto.internal_static_spine_web_firebase_subscription_Diff_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DiffProto.internal_static_spine_web_firebase_subscription_Diff_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Diff.class, Builder.class);
    }

    // Construct using io.spine.web.firebase.subscription.diff.Diff.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime flag alwaysUseFieldBuilders is set, all three lists move into field
      // builders at once instead of waiting for the first nested-builder request.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getAddedFieldBuilder();
        getRemovedFieldBuilder();
        getChangedFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Each list goes back to the shared empty list with its mutable bit cleared. If a field
      // builder is live for a list, that builder is emptied and kept, and the plain list stays
      // null.
      super.clear();
      if (addedBuilder_ == null) {
        added_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        addedBuilder_.clear();
      }
      if (removedBuilder_ == null) {
        removed_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        removedBuilder_.clear();
      }
      if (changedBuilder_ == null) {
        changed_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        changedBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return DiffProto.internal_static_spine_web_firebase_subscription_Diff_descriptor;
    }

    @java.lang.Override
    public Diff getDefaultInstanceForType() {
      return Diff.getDefaultInstance();
    }

    @java.lang.Override
    public Diff build() {
      Diff result = buildPartial();
      // Diff.isInitialized checks no field, so this check passes for every Diff built here, and
      // build behaves like buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Moves the builder's lists into a new Diff without any check. A plain list whose bit is set
     * is wrapped as unmodifiable and its bit cleared, so the builder and the message share one
     * list that neither can change. The next edit on the builder then copies the list through its
     * ensure...IsMutable method, leaving the built message untouched. When a field builder is
     * live, its build result is used instead.
     */
    @java.lang.Override
    public Diff buildPartial() {
      Diff result = new Diff(this);
      int from_bitField0_ = bitField0_;
      if (addedBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          added_ = java.util.Collections.unmodifiableList(added_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.added_ = added_;
      } else {
        result.added_ = addedBuilder_.build();
      }
      if (removedBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          removed_ = java.util.Collections.unmodifiableList(removed_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.removed_ = removed_;
      } else {
        result.removed_ = removedBuilder_.build();
      }
      if (changedBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          changed_ = java.util.Collections.unmodifiableList(changed_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.changed_ = changed_;
      } else {
        result.changed_ = changedBuilder_.build();
      }
      // Tells the superclass that a message has been produced from the current state of this
      // builder.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A Diff is merged field by field in the overload below. Any other message type goes through
      // the superclass's descriptor-based merge.
      if (other instanceof Diff) {
        return mergeFrom((Diff)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends the other diff's items after this builder's items in each list and merges its
     * unknown fields. For example, a builder holding added [A] merged with a diff holding added
     * [B, C] ends with [A, B, C]. When this side's list is empty, the other diff's unmodifiable
     * list is adopted as is with the bit cleared, so no copy is made until the builder is next
     * edited.
     */
    public Builder mergeFrom(Diff other) {
      // Merging the default instance changes nothing, so the method returns before notifying any
      // parent.
      if (other == Diff.getDefaultInstance()) return this;
      if (addedBuilder_ == null) {
        if (!other.added_.isEmpty()) {
          if (added_.isEmpty()) {
            added_ = other.added_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // The current list may be shared or unmodifiable, so it is copied into an owned
            // ArrayList before the other items are appended.
            ensureAddedIsMutable();
            added_.addAll(other.added_);
          }
          onChanged();
        }
      } else {
        if (!other.added_.isEmpty()) {
          // An empty field builder is discarded and the other list adopted directly, which avoids
          // wrapping each message. The field builder is recreated only when alwaysUseFieldBuilders
          // requires it.
          if (addedBuilder_.isEmpty()) {
            addedBuilder_.dispose();
            addedBuilder_ = null;
            added_ = other.added_;
            bitField0_ = (bitField0_ & ~0x00000001);
            addedBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getAddedFieldBuilder() : null;
          } else {
            addedBuilder_.addAllMessages(other.added_);
          }
        }
      }
      if (removedBuilder_ == null) {
        if (!other.removed_.isEmpty()) {
          if (removed_.isEmpty()) {
            removed_ = other.removed_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureRemovedIsMutable();
            removed_.addAll(other.removed_);
          }
          onChanged();
        }
      } else {
        if (!other.removed_.isEmpty()) {
          if (removedBuilder_.isEmpty()) {
            removedBuilder_.dispose();
            removedBuilder_ = null;
            removed_ = other.removed_;
            bitField0_ = (bitField0_ & ~0x00000002);
            removedBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRemovedFieldBuilder() : null;
          } else {
            removedBuilder_.addAllMessages(other.removed_);
          }
        }
      }
      if (changedBuilder_ == null) {
        if (!other.changed_.isEmpty()) {
          if (changed_.isEmpty()) {
            changed_ = other.changed_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureChangedIsMutable();
            changed_.addAll(other.changed_);
          }
          onChanged();
        }
      } else {
        if (!other.changed_.isEmpty()) {
          if (changedBuilder_.isEmpty()) {
            changedBuilder_.dispose();
            changedBuilder_ = null;
            changed_ = other.changed_;
            bitField0_ = (bitField0_ & ~0x00000004);
            changedBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getChangedFieldBuilder() : null;
          } else {
            changedBuilder_.addAllMessages(other.changed_);
          }
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      // onChanged runs even when no list changed, because the unknown fields may have changed.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // As in Diff.isInitialized, no field is checked, so the builder always reports itself
      // initialized.
      return true;
    }

    /**
     * Parses a Diff from the stream and merges it into this builder. On a decoding error, the part
     * read so far is still merged by the finally block before the error is rethrown. After an
     * exception, the builder may therefore hold partial input.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Diff parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (Diff) e.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException when the stream itself failed, and
        // otherwise the decoding error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mean that added_, removed_ and changed_ respectively are ArrayLists
     * owned by this builder and may be modified in place. A cleared bit means the list may be
     * shared with a built Diff or another message and must be copied before editing.
     */
    private int bitField0_;

    /**
     * Holds added items while no field builder exists. getAddedFieldBuilder sets it to null once
     * addedBuilder_ takes over, and from then on every accessor reads from addedBuilder_.
     */
    private java.util.List<AddedItem> added_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write step. With bit 0x1 clear, the current list is copied into a new ArrayList and
     * the bit is set. The first edit after buildPartial, or after adopting another diff's list,
     * therefore leaves that list untouched, and later edits skip the copy.
     */
    private void ensureAddedIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        added_ = new java.util.ArrayList<AddedItem>(added_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Null until nested builders are requested. Once created, it is the only holder of added
     * items, except while mergeFrom briefly drops an empty one.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AddedItem, AddedItem.Builder, AddedItemOrBuilder> addedBuilder_;

    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public java.util.List<AddedItem> getAddedList() {
      if (addedBuilder_ == null) {
        // Returns a read-only view, so items can be changed only through the builder's own
        // methods, which also call onChanged.
        return java.util.Collections.unmodifiableList(added_);
      } else {
        return addedBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public int getAddedCount() {
      if (addedBuilder_ == null) {
        return added_.size();
      } else {
        return addedBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public AddedItem getAdded(int index) {
      if (addedBuilder_ == null) {
        return added_.get(index);
      } else {
        return addedBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder setAdded(
        int index, AddedItem value) {
      if (addedBuilder_ == null) {
        // In plain-list mode null values are rejected before the list is touched, so a failed call
        // leaves the builder unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddedIsMutable();
        // set replaces an existing slot and never grows the list, so index == getAddedCount()
        // throws IndexOutOfBoundsException.
        added_.set(index, value);
        onChanged();
      } else {
        addedBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder setAdded(
        int index, AddedItem.Builder builderForValue) {
      if (addedBuilder_ == null) {
        ensureAddedIsMutable();
        // The nested builder is built at call time, so later edits to builderForValue do not reach
        // this diff.
        added_.set(index, builderForValue.build());
        onChanged();
      } else {
        addedBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder addAdded(AddedItem value) {
      if (addedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddedIsMutable();
        added_.add(value);
        onChanged();
      } else {
        addedBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder addAdded(
        int index, AddedItem value) {
      if (addedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddedIsMutable();
        // Inserts at index and shifts later items right. index may equal getAddedCount() to
        // append: with 2 items, index 2 appends and index 3 throws.
        added_.add(index, value);
        onChanged();
      } else {
        addedBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder addAdded(
        AddedItem.Builder builderForValue) {
      if (addedBuilder_ == null) {
        ensureAddedIsMutable();
        added_.add(builderForValue.build());
        onChanged();
      } else {
        addedBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder addAdded(
        int index, AddedItem.Builder builderForValue) {
      if (addedBuilder_ == null) {
        ensureAddedIsMutable();
        added_.add(index, builderForValue.build());
        onChanged();
      } else {
        addedBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder addAllAdded(
        java.lang.Iterable<? extends AddedItem> values) {
      if (addedBuilder_ == null) {
        ensureAddedIsMutable();
        // Appends every element of values to the now-owned list in iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, added_);
        onChanged();
      } else {
        addedBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder clearAdded() {
      if (addedBuilder_ == null) {
        // Replacing the list, rather than emptying it, never alters a list shared with a built
        // Diff. The bit is cleared because the shared empty list cannot be modified.
        added_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        addedBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public Builder removeAdded(int index) {
      if (addedBuilder_ == null) {
        ensureAddedIsMutable();
        // remove shifts later items left: with items [A, B, C], removeAdded(1) leaves [A, C].
        added_.remove(index);
        onChanged();
      } else {
        addedBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public AddedItem.Builder getAddedBuilder(
        int index) {
      // Requesting a nested builder switches this field to field-builder mode for the rest of the
      // builder's life. Edits made through the returned builder appear in the next build.
      return getAddedFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public AddedItemOrBuilder getAddedOrBuilder(
        int index) {
      if (addedBuilder_ == null) {
        return added_.get(index);  } else {
        return addedBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public java.util.List<? extends AddedItemOrBuilder>
         getAddedOrBuilderList() {
      if (addedBuilder_ != null) {
        return addedBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(added_);
      }
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public AddedItem.Builder addAddedBuilder() {
      // Appends a builder seeded with the default AddedItem and returns it for in-place filling.
      // Like getAddedBuilder, it forces field-builder mode.
      return getAddedFieldBuilder().addBuilder(
          AddedItem.getDefaultInstance());
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public AddedItem.Builder addAddedBuilder(
        int index) {
      return getAddedFieldBuilder().addBuilder(
          index, AddedItem.getDefaultInstance());
    }
    /**
     * <pre>
     * Added items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.AddedItem added = 1;</code>
     */
    public java.util.List<AddedItem.Builder>
         getAddedBuilderList() {
      return getAddedFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AddedItem, AddedItem.Builder, AddedItemOrBuilder>
        getAddedFieldBuilder() {
      // Creates the field builder lazily from the current list. It passes whether that list is
      // already owned (bit 0x1), so the field builder knows whether to copy before editing, and
      // links the field builder to this builder as its parent. added_ is then set to null so that
      // only one holder of the items remains.
      if (addedBuilder_ == null) {
        addedBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            AddedItem, AddedItem.Builder, AddedItemOrBuilder>(
                added_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        added_ = null;
      }
      return addedBuilder_;
    }

    /**
     * Holds removed items under the same rules as added_, with bit 0x2 and removedBuilder_ in
     * place of bit 0x1 and addedBuilder_.
     */
    private java.util.List<RemovedItem> removed_ =
      java.util.Collections.emptyList();
    private void ensureRemovedIsMutable() {
      // Same copy-on-write rule as ensureAddedIsMutable, using bit 0x2.
      if (!((bitField0_ & 0x00000002) != 0)) {
        removed_ = new java.util.ArrayList<RemovedItem>(removed_);
        bitField0_ |= 0x00000002;
      }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        RemovedItem, RemovedItem.Builder, RemovedItemOrBuilder> removedBuilder_;

    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public java.util.List<RemovedItem> getRemovedList() {
      if (removedBuilder_ == null) {
        return java.util.Collections.unmodifiableList(removed_);
      } else {
        return removedBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public int getRemovedCount() {
      if (removedBuilder_ == null) {
        return removed_.size();
      } else {
        return removedBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public RemovedItem getRemoved(int index) {
      if (removedBuilder_ == null) {
        return removed_.get(index);
      } else {
        return removedBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder setRemoved(
        int index, RemovedItem value) {
      if (removedBuilder_ == null) {
        // Null values are rejected in plain-list mode before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemovedIsMutable();
        removed_.set(index, value);
        onChanged();
      } else {
        removedBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder setRemoved(
        int index, RemovedItem.Builder builderForValue) {
      if (removedBuilder_ == null) {
        ensureRemovedIsMutable();
        removed_.set(index, builderForValue.build());
        onChanged();
      } else {
        removedBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder addRemoved(RemovedItem value) {
      if (removedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemovedIsMutable();
        removed_.add(value);
        onChanged();
      } else {
        removedBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder addRemoved(
        int index, RemovedItem value) {
      if (removedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRemovedIsMutable();
        // As with addAdded, index may range from 0 to getRemovedCount() inclusive, and the upper
        // value appends.
        removed_.add(index, value);
        onChanged();
      } else {
        removedBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder addRemoved(
        RemovedItem.Builder builderForValue) {
      if (removedBuilder_ == null) {
        ensureRemovedIsMutable();
        removed_.add(builderForValue.build());
        onChanged();
      } else {
        removedBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder addRemoved(
        int index, RemovedItem.Builder builderForValue) {
      if (removedBuilder_ == null) {
        ensureRemovedIsMutable();
        removed_.add(index, builderForValue.build());
        onChanged();
      } else {
        removedBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder addAllRemoved(
        java.lang.Iterable<? extends RemovedItem> values) {
      if (removedBuilder_ == null) {
        ensureRemovedIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, removed_);
        onChanged();
      } else {
        removedBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder clearRemoved() {
      if (removedBuilder_ == null) {
        // Falls back to the shared empty list and clears bit 0x2, so the next edit allocates a
        // fresh owned list.
        removed_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        removedBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public Builder removeRemoved(int index) {
      if (removedBuilder_ == null) {
        ensureRemovedIsMutable();
        removed_.remove(index);
        onChanged();
      } else {
        removedBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public RemovedItem.Builder getRemovedBuilder(
        int index) {
      return getRemovedFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public RemovedItemOrBuilder getRemovedOrBuilder(
        int index) {
      if (removedBuilder_ == null) {
        return removed_.get(index);  } else {
        return removedBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public java.util.List<? extends RemovedItemOrBuilder>
         getRemovedOrBuilderList() {
      if (removedBuilder_ != null) {
        return removedBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(removed_);
      }
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public RemovedItem.Builder addRemovedBuilder() {
      return getRemovedFieldBuilder().addBuilder(
          RemovedItem.getDefaultInstance());
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public RemovedItem.Builder addRemovedBuilder(
        int index) {
      return getRemovedFieldBuilder().addBuilder(
          index, RemovedItem.getDefaultInstance());
    }
    /**
     * <pre>
     * Removed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.RemovedItem removed = 2;</code>
     */
    public java.util.List<RemovedItem.Builder>
         getRemovedBuilderList() {
      return getRemovedFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        RemovedItem, RemovedItem.Builder, RemovedItemOrBuilder>
        getRemovedFieldBuilder() {
      if (removedBuilder_ == null) {
        // Builds removedBuilder_ from the current list and ownership bit 0x2, then sets removed_
        // to null so the two holders never disagree.
        removedBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            RemovedItem, RemovedItem.Builder, RemovedItemOrBuilder>(
                removed_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        removed_ = null;
      }
      return removedBuilder_;
    }

    /**
     * Holds changed items under the same rules as added_, with bit 0x4 and changedBuilder_.
     */
    private java.util.List<ChangedItem> changed_ =
      java.util.Collections.emptyList();
    private void ensureChangedIsMutable() {
      // Same copy-on-write rule as ensureAddedIsMutable, using bit 0x4.
      if (!((bitField0_ & 0x00000004) != 0)) {
        changed_ = new java.util.ArrayList<ChangedItem>(changed_);
        bitField0_ |= 0x00000004;
      }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        ChangedItem, ChangedItem.Builder, ChangedItemOrBuilder> changedBuilder_;

    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public java.util.List<ChangedItem> getChangedList() {
      if (changedBuilder_ == null) {
        return java.util.Collections.unmodifiableList(changed_);
      } else {
        return changedBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public int getChangedCount() {
      if (changedBuilder_ == null) {
        return changed_.size();
      } else {
        return changedBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public ChangedItem getChanged(int index) {
      if (changedBuilder_ == null) {
        return changed_.get(index);
      } else {
        return changedBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder setChanged(
        int index, ChangedItem value) {
      if (changedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangedIsMutable();
        changed_.set(index, value);
        onChanged();
      } else {
        changedBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder setChanged(
        int index, ChangedItem.Builder builderForValue) {
      if (changedBuilder_ == null) {
        ensureChangedIsMutable();
        // The value is built immediately, so later edits to builderForValue do not affect the
        // stored item.
        changed_.set(index, builderForValue.build());
        onChanged();
      } else {
        changedBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder addChanged(ChangedItem value) {
      if (changedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangedIsMutable();
        changed_.add(value);
        onChanged();
      } else {
        changedBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder addChanged(
        int index, ChangedItem value) {
      if (changedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangedIsMutable();
        changed_.add(index, value);
        onChanged();
      } else {
        changedBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder addChanged(
        ChangedItem.Builder builderForValue) {
      if (changedBuilder_ == null) {
        ensureChangedIsMutable();
        changed_.add(builderForValue.build());
        onChanged();
      } else {
        changedBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder addChanged(
        int index, ChangedItem.Builder builderForValue) {
      if (changedBuilder_ == null) {
        ensureChangedIsMutable();
        changed_.add(index, builderForValue.build());
        onChanged();
      } else {
        changedBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder addAllChanged(
        java.lang.Iterable<? extends ChangedItem> values) {
      if (changedBuilder_ == null) {
        ensureChangedIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, changed_);
        onChanged();
      } else {
        changedBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder clearChanged() {
      if (changedBuilder_ == null) {
        // Falls back to the shared empty list and clears bit 0x4, so a list already handed to a
        // built Diff is left intact.
        changed_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        changedBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public Builder removeChanged(int index) {
      if (changedBuilder_ == null) {
        ensureChangedIsMutable();
        changed_.remove(index);
        onChanged();
      } else {
        changedBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public ChangedItem.Builder getChangedBuilder(
        int index) {
      // Like getAddedBuilder, this permanently moves the changed list into changedBuilder_.
      return getChangedFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public ChangedItemOrBuilder getChangedOrBuilder(
        int index) {
      if (changedBuilder_ == null) {
        return changed_.get(index);  } else {
        return changedBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public java.util.List<? extends ChangedItemOrBuilder>
         getChangedOrBuilderList() {
      if (changedBuilder_ != null) {
        return changedBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(changed_);
      }
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public ChangedItem.Builder addChangedBuilder() {
      return getChangedFieldBuilder().addBuilder(
          ChangedItem.getDefaultInstance());
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public ChangedItem.Builder addChangedBuilder(
        int index) {
      return getChangedFieldBuilder().addBuilder(
          index, ChangedItem.getDefaultInstance());
    }
    /**
     * <pre>
     * Changed items.
     * </pre>
     *
     * <code>repeated .spine.web.firebase.subscription.ChangedItem changed = 3;</code>
     */
    public java.util.List<ChangedItem.Builder>
         getChangedBuilderList() {
      return getChangedFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        ChangedItem, ChangedItem.Builder, ChangedItemOrBuilder>
        getChangedFieldBuilder() {
      if (changedBuilder_ == null) {
        // Builds changedBuilder_ from the current list and ownership bit 0x4, then sets changed_
        // to null.
        changedBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            ChangedItem, ChangedItem.Builder, ChangedItemOrBuilder>(
                changed_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        changed_ = null;
      }
      return changedBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Both unknown-field methods pass straight to the superclass, which holds the builder's
      // unknown-field set.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:spine.web.firebase.subscription.Diff)
  }

  // @@protoc_insertion_point(class_scope:spine.web.firebase.subscription.Diff)
  private static final Diff DEFAULT_INSTANCE;
  static {
    // The default instance comes from the no-argument constructor, so it has three empty lists.
    // newBuilder, toBuilder and Builder.mergeFrom compare against this exact object by identity.
    DEFAULT_INSTANCE = new Diff();
  }

  public static Diff getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<Diff>
      PARSER = new com.google.protobuf.AbstractParser<Diff>() {
    @java.lang.Override
    public Diff parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        // Runs the parsing constructor. AbstractParser's parseFrom variants call this and then
        // check isInitialized, which always passes for Diff.
        return new Diff(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<Diff> parser() {
    // Returns the single parser shared by every parseFrom overload and by getParserForType.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<Diff> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public Diff getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
