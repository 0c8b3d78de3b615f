/*
 * Wraps an EntryUpdate.Builder holding three single-valued fields (key, data and operation) and
 * routes every write through the set-once rule of AbstractValidatingBuilder. Setters call
 * validateSetOnce with the new value and then validate it, both before the wrapped builder is
 * changed. Clear methods pass the field's default value to validateSetOnce, so clearing counts as
 * a write. setRawOperation converts a String into an Operation first, and mergeFrom checks each
 * populated field of the incoming message before merging.
 */
package io.spine.web.firebase.subscription.diff;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;

/**
 * A validating builder for {@link EntryUpdate} message type.
 */
public final class EntryUpdateVBuilder extends AbstractValidatingBuilder<EntryUpdate, EntryUpdate.Builder> {

    /**
     * Positions in EntryUpdate.getDescriptor().getFields(), which follows declaration order, so
     * index 1 is the second declared field; these must track the message definition.
     */
    private static final int FIELD_KEY_INDEX = 0;
    private static final int FIELD_DATA_INDEX = 1;
    private static final int FIELD_OPERATION_INDEX = 2;

    private EntryUpdateVBuilder() {
    }

    /**
     * Creates new instance of {@code EntryUpdateVBuilder}.
     *
     * @return new instance of {@code EntryUpdateVBuilder}
     */
    public static EntryUpdateVBuilder newBuilder() {
        return new EntryUpdateVBuilder();
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder setKey(String key) throws ValidationException {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_KEY_INDEX);
        // Unlike Diff's checkNotSetOnce, validateSetOnce receives the value itself. It runs before
        // validate, so both checks finish before the key is stored.
        validateSetOnce(field, key);
        validate(field, key, "key");

        getMessageBuilder().setKey(key);

        return this;
    }

    public String getKey() {
        return getMessageBuilder().getKey();
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder clearKey() {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_KEY_INDEX);
        // Clearing is checked as a write of the field's default value, taken from the default
        // instance, so it falls under the same set-once rule as setKey.
        validateSetOnce(field, EntryUpdate.getDefaultInstance().getKey());

        getMessageBuilder().clearKey();

        return this;
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder setData(String data) throws ValidationException {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_DATA_INDEX);
        validateSetOnce(field, data);
        validate(field, data, "data");

        getMessageBuilder().setData(data);

        return this;
    }

    public String getData() {
        return getMessageBuilder().getData();
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder clearData() {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_DATA_INDEX);
        // The data field is cleared under the same rule, by checking its default value as if it
        // were being set.
        validateSetOnce(field, EntryUpdate.getDefaultInstance().getData());

        getMessageBuilder().clearData();

        return this;
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder setOperation(EntryUpdate.Operation operation) throws ValidationException {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_OPERATION_INDEX);
        validateSetOnce(field, operation);
        validate(field, operation, "operation");

        getMessageBuilder().setOperation(operation);

        return this;
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder setRawOperation(String operation)
            throws ValidationException, ConversionException {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_OPERATION_INDEX);

        // The String is converted before either check. A value that cannot become an Operation
        // fails with ConversionException, and the builder keeps its current operation.
        final EntryUpdate.Operation convertedOperation =
                convert(operation, EntryUpdate.Operation.class);

        validateSetOnce(field, convertedOperation);
        validate(field, convertedOperation, "operation");

        getMessageBuilder().setOperation(convertedOperation);

        return this;
    }

    public EntryUpdate.Operation getOperation() {
        return getMessageBuilder().getOperation();
    }

    @CanIgnoreReturnValue
    public EntryUpdateVBuilder clearOperation() {
        final FieldDescriptor field =
                EntryUpdate.getDescriptor().getFields().get(FIELD_OPERATION_INDEX);
        validateSetOnce(field, EntryUpdate.getDefaultInstance().getOperation());

        getMessageBuilder().clearOperation();

        return this;
    }

    @CanIgnoreReturnValue
    @Override
    public EntryUpdateVBuilder mergeFrom(EntryUpdate message) {
        // Only fields set on message appear in getAllFields. Each is checked with its incoming
        // value before the superclass merges anything, so one failure blocks the whole merge.
        Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Map.Entry<FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            validateSetOnce(entry.getKey(), entry.getValue());
        }

        super.mergeFrom(message);
        return this;
    }
}
