package io.spine.web.firebase.subscription.diff;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides a factory method for creating a new {@link AddedItemVBuilder} instance.
 */
public final class AddedItemVBuilder
        extends AbstractValidatingBuilder<AddedItem, AddedItem.Builder> {

    /**
     * Private so instances come only from the static factory below.
     */
    private AddedItemVBuilder() {
    }

    public static AddedItemVBuilder newBuilder() {
        return new AddedItemVBuilder();
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.subscription.diff.AddedItem.data}.
     *
     * @param data
     *        the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if {@code data} does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public AddedItemVBuilder setData(String data) throws ValidationException {
        // Index 0 follows the declaration order in the descriptor, and reordering the proto fields
        // changes which field this is.
        FieldDescriptor fieldDescriptor =
                AddedItem.getDescriptor().getFields().get(0);
        // The set-once check precedes validation and the write, so a rejected value is never
        // stored.
        validateSetOnce(fieldDescriptor, data);
        validate(fieldDescriptor, data, "data");
        getMessageBuilder().setData(data);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.subscription.diff.AddedItem.data}
     * field.
     *
     * @return the field value
     */
    public String getData() {
        return getMessageBuilder().getData();
    }

    /**
     * Clears {@code io.spine.web.firebase.subscription.diff.AddedItem.data}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public AddedItemVBuilder clearData() {
        FieldDescriptor fieldDescriptor = AddedItem.getDescriptor().getFields().get(0);
        // Clearing is checked as writing the default empty string, keeping the set-once rule.
        validateSetOnce(fieldDescriptor, AddedItem.getDefaultInstance().getData());
        getMessageBuilder().clearData();
        return this;
    }

    /**
     * Merge the given message with the current message being built.
     *
     * <p>Values of the fields of the given message will overwrite corresponding values
     * in this builder.
     *
     * <p>Values which fail validation will be set.
     * In this case, the {@link ValidationException} will be thrown
     * <em>after</em> the value is set.
     *
     * <p>If the value fails the "set once"
     * check or
     * if there is a violation of the {@linkplain
     * io.spine.validate.ConstraintViolation.Kind#NON_VALIDATION constraint},
     * the value will <em>not</em> be set,
     * and {@link ValidationException} will be thrown immediately.
     *
     * @param message
     *        the message to merge with
     * @return this builder instance
     * @throws ValidationException
     *        if values which failed validation were set
     *        (but still merged)
     */
    @CanIgnoreReturnValue
    @Override
    public AddedItemVBuilder mergeFrom(AddedItem message) {
        // Only set fields appear here, so an empty data value in the given message is not checked.
        Map<FieldDescriptor, Object> fields = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fields.entrySet()) {
            // Checks complete for every field before any merge, so failure is all-or-nothing for
            // the set-once rule.
            validateSetOnce(field.getKey(), field.getValue());
        }
        super.mergeFrom(message);
        return this;
    }

}
