/*
 * Wraps a protobuf Diff.Builder so that each change to its three repeated fields (added, removed
 * and changed items) first passes checks inherited from AbstractValidatingBuilder. Every mutator
 * looks up the field's descriptor by its position and calls checkNotSetOnce on it. The add and set
 * methods also validate the incoming value; the clear and remove methods do not. Only after that
 * does the mutator forward to the generated builder method, returning this for chaining. The Raw
 * variants first turn a String into an item, or a list of items, with convert or convertToList.
 * mergeFrom runs a set-once check on each populated field of the incoming message before
 * delegating to the superclass merge.
 */
package io.spine.web.firebase.subscription.diff;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;
import java.util.Map;

/**
 * A validating builder for {@link Diff} message type.
 */
public final class DiffVBuilder extends AbstractValidatingBuilder<Diff, Diff.Builder> {

    /**
     * Positions into Diff.getDescriptor().getFields(), which protobuf orders as the fields are
     * declared in the message definition. For example, index 2 picks the third declared field.
     * These values must follow any reordering of the Diff fields, or every lookup below would
     * check and validate the wrong field.
     */
    private static final int FIELD_ADDED_INDEX = 0;
    private static final int FIELD_REMOVED_INDEX = 1;
    private static final int FIELD_CHANGED_INDEX = 2;

    /**
     * Private, so instances come only from newBuilder().
     */
    private DiffVBuilder() {
    }

    /**
     * Creates new instance of {@code DiffVBuilder}.
     *
     * @return new instance of {@code DiffVBuilder}
     */
    public static DiffVBuilder newBuilder() {
        return new DiffVBuilder();
    }

    /**
     * Reads straight from the wrapped builder without any of the checks that the mutators run.
     */
    public List<AddedItem> getAdded() {
        return getMessageBuilder().getAddedList();
    }

    @CanIgnoreReturnValue
    public DiffVBuilder clearAdded() {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        // Clearing still goes through the set-once check, but there is no value to validate, so
        // the list is emptied as soon as the check passes.
        checkNotSetOnce(field);

        getMessageBuilder().clearAdded();

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAdded(AddedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        // Both checks run before the wrapped builder is changed, so if either throws, the list of
        // added items is left exactly as it was.
        checkNotSetOnce(field);

        // The descriptor and the field name travel together into validate; every added-item method
        // passes the same literal here.
        validate(field, value, "added");

        getMessageBuilder().addAdded(value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder setAdded(int index, AddedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "added");

        // Replaces the element at index. An index outside the current list makes the protobuf
        // builder throw IndexOutOfBoundsException, but only after both checks have already run.
        getMessageBuilder().setAdded(index, value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAllAdded(List<AddedItem> value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        // The whole list is handed to validate as one value for the repeated field, and all of it
        // is appended only if that passes.
        validate(field, value, "added");

        getMessageBuilder().addAllAdded(value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAdded(int index, AddedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "added");

        // Inserts at index and shifts later items up by one. An index equal to the current size
        // appends at the end.
        getMessageBuilder().addAdded(index, value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder removeAdded(int index) {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        // Like clearing, removal is gated by the set-once check but skips validation, since no new
        // value enters the field.
        checkNotSetOnce(field);

        getMessageBuilder().removeAdded(index);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRawAdded(String value)
            throws ValidationException, ConversionException {
        // Conversion happens before any check. A String that cannot become an AddedItem therefore
        // fails with ConversionException while the builder is still untouched; the converted item
        // then follows the same path as addAdded.
        final AddedItem convertedValue =
                convert(value, AddedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "added");

        getMessageBuilder().addAdded(convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder setRawAdded(int index, String value)
            throws ValidationException, ConversionException {
        final AddedItem convertedValue =
                convert(value, AddedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "added");

        getMessageBuilder().setAdded(index, convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAllRawAdded(String value)
            throws ValidationException, ConversionException {
        // A single String is turned into a whole list of items by convertToList. That list is then
        // validated and appended as a unit, just like addAllAdded.
        final List<AddedItem> convertedValue =
                convertToList(value, AddedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "added");

        getMessageBuilder().addAllAdded(convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRawAdded(int index, String value)
            throws ValidationException, ConversionException {
        // Same order as the other raw methods: convert, then the set-once check, then validation,
        // and only then insertion at index.
        final AddedItem convertedValue =
                convert(value, AddedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_ADDED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "added");

        getMessageBuilder().addAdded(index, convertedValue);

        return this;
    }

    /**
     * Like getAdded, this reads the wrapped builder directly and performs no checks.
     */
    public List<RemovedItem> getRemoved() {
        return getMessageBuilder().getRemovedList();
    }

    @CanIgnoreReturnValue
    public DiffVBuilder clearRemoved() {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        getMessageBuilder().clearRemoved();

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRemoved(RemovedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "removed");

        getMessageBuilder().addRemoved(value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder setRemoved(int index, RemovedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "removed");

        // An index outside the current list of removed items is rejected by the protobuf builder
        // only after the checks have passed.
        getMessageBuilder().setRemoved(index, value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAllRemoved(List<RemovedItem> value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        // The list is validated as one value for the removed field before anything is appended, so
        // a failure adds none of its items.
        validate(field, value, "removed");

        getMessageBuilder().addAllRemoved(value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRemoved(int index, RemovedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "removed");

        getMessageBuilder().addRemoved(index, value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder removeRemoved(int index) {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        // Removal checks the set-once rule but runs no validation, because no new value is
        // introduced.
        checkNotSetOnce(field);

        getMessageBuilder().removeRemoved(index);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRawRemoved(String value)
            throws ValidationException, ConversionException {
        // The String is converted to a RemovedItem before the field checks, so a conversion
        // failure leaves the builder unchanged.
        final RemovedItem convertedValue =
                convert(value, RemovedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "removed");

        getMessageBuilder().addRemoved(convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder setRawRemoved(int index, String value)
            throws ValidationException, ConversionException {
        final RemovedItem convertedValue =
                convert(value, RemovedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "removed");

        getMessageBuilder().setRemoved(index, convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAllRawRemoved(String value)
            throws ValidationException, ConversionException {
        // convertToList produces the full list from one String; it is validated whole and then
        // appended like addAllRemoved.
        final List<RemovedItem> convertedValue =
                convertToList(value, RemovedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "removed");

        getMessageBuilder().addAllRemoved(convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRawRemoved(int index, String value)
            throws ValidationException, ConversionException {
        final RemovedItem convertedValue =
                convert(value, RemovedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_REMOVED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "removed");

        getMessageBuilder().addRemoved(index, convertedValue);

        return this;
    }

    public List<ChangedItem> getChanged() {
        return getMessageBuilder().getChangedList();
    }

    @CanIgnoreReturnValue
    public DiffVBuilder clearChanged() {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        getMessageBuilder().clearChanged();

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addChanged(ChangedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "changed");

        getMessageBuilder().addChanged(value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder setChanged(int index, ChangedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        // Check and validation both complete before the item at index is replaced, and a bad index
        // fails only after them.
        checkNotSetOnce(field);

        validate(field, value, "changed");

        getMessageBuilder().setChanged(index, value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAllChanged(List<ChangedItem> value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        // The list of changed items is validated as a single value before any of it is added.
        validate(field, value, "changed");

        getMessageBuilder().addAllChanged(value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addChanged(int index, ChangedItem value) throws ValidationException {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        validate(field, value, "changed");

        getMessageBuilder().addChanged(index, value);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder removeChanged(int index) {
        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        // Removing by index is gated by the set-once check only; no validation runs because
        // nothing new is stored.
        checkNotSetOnce(field);

        getMessageBuilder().removeChanged(index);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRawChanged(String value)
            throws ValidationException, ConversionException {
        // Converting first means a malformed String fails with ConversionException before the
        // set-once check or validation is reached.
        final ChangedItem convertedValue =
                convert(value, ChangedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "changed");

        getMessageBuilder().addChanged(convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder setRawChanged(int index, String value)
            throws ValidationException, ConversionException {
        final ChangedItem convertedValue =
                convert(value, ChangedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "changed");

        getMessageBuilder().setChanged(index, convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addAllRawChanged(String value)
            throws ValidationException, ConversionException {
        // One String becomes a list of ChangedItem through convertToList, and that list is then
        // treated exactly as in addAllChanged.
        final List<ChangedItem> convertedValue =
                convertToList(value, ChangedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "changed");

        getMessageBuilder().addAllChanged(convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    public DiffVBuilder addRawChanged(int index, String value)
            throws ValidationException, ConversionException {
        final ChangedItem convertedValue =
                convert(value, ChangedItem.class);

        final FieldDescriptor field =
                Diff.getDescriptor().getFields().get(FIELD_CHANGED_INDEX);
        checkNotSetOnce(field);

        validate(field, convertedValue, "changed");

        getMessageBuilder().addChanged(index, convertedValue);

        return this;
    }

    @CanIgnoreReturnValue
    @Override
    public DiffVBuilder mergeFrom(Diff message) {
        // getAllFields returns only the fields set on the incoming message, so an empty repeated
        // field there triggers no check. For example, merging a Diff that has only changed items
        // checks just the changed field.
        Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Map.Entry<FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            // Every populated field is checked before super.mergeFrom runs, so a failing check
            // stops the merge before any field of message is copied in.
            validateSetOnce(entry.getKey(), entry.getValue());
        }

        super.mergeFrom(message);
        return this;
    }
}
