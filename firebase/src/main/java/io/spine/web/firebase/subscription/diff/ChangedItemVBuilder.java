package io.spine.web.firebase.subscription.diff;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides a factory method for creating a new {@link ChangedItemVBuilder} instance.
 */
public final class ChangedItemVBuilder
        extends AbstractValidatingBuilder<ChangedItem, ChangedItem.Builder> {

    /**
     * Private so instances come only from the static factory below.
     */
    private ChangedItemVBuilder() {
    }

    public static ChangedItemVBuilder newBuilder() {
        return new ChangedItemVBuilder();
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.subscription.diff.ChangedItem.key}.
     *
     * @param key
     *        the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if {@code key} does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public ChangedItemVBuilder setKey(String key) throws ValidationException {
        // Index 0 is key and index 1 is data, following declaration order; reordering the proto
        // fields would swap which rules apply to each.
        FieldDescriptor fieldDescriptor =
                ChangedItem.getDescriptor().getFields().get(0);
        // The set-once check comes before validation, so a second assignment fails with the
        // builder unchanged.
        validateSetOnce(fieldDescriptor, key);
        validate(fieldDescriptor, key, "key");
        getMessageBuilder().setKey(key);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.subscription.diff.ChangedItem.key}
     * field.
     *
     * @return the field value
     */
    public String getKey() {
        return getMessageBuilder().getKey();
    }

    /**
     * Clears {@code io.spine.web.firebase.subscription.diff.ChangedItem.key}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ChangedItemVBuilder clearKey() {
        FieldDescriptor fieldDescriptor = ChangedItem.getDescriptor().getFields().get(0);
        // Clearing counts as writing the default empty key, so it is subject to the set-once rule.
        validateSetOnce(fieldDescriptor, ChangedItem.getDefaultInstance().getKey());
        getMessageBuilder().clearKey();
        return this;
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.subscription.diff.ChangedItem.data}.
     *
     * @param data
     *        the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if {@code data} does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public ChangedItemVBuilder setData(String data) throws ValidationException {
        // Index 1 must stay in step with the position of data among the declared fields.
        FieldDescriptor fieldDescriptor =
                ChangedItem.getDescriptor().getFields().get(1);
        // The set-once check runs first, as for key, so rejected data never reaches the builder.
        validateSetOnce(fieldDescriptor, data);
        validate(fieldDescriptor, data, "data");
        getMessageBuilder().setData(data);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.subscription.diff.ChangedItem.data}
     * field.
     *
     * @return the field value
     */
    public String getData() {
        return getMessageBuilder().getData();
    }

    /**
     * Clears {@code io.spine.web.firebase.subscription.diff.ChangedItem.data}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ChangedItemVBuilder clearData() {
        FieldDescriptor fieldDescriptor = ChangedItem.getDescriptor().getFields().get(1);
        // Clearing data is checked as writing its default, so it cannot reset a set-once value.
        validateSetOnce(fieldDescriptor, ChangedItem.getDefaultInstance().getData());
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
    public ChangedItemVBuilder mergeFrom(ChangedItem message) {
        // Only set fields are listed, so an empty key or empty data in the given message is not
        // checked.
        Map<FieldDescriptor, Object> fields = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fields.entrySet()) {
            // Both fields are checked before anything merges, so a failure on data also leaves key
            // untouched.
            validateSetOnce(field.getKey(), field.getValue());
        }
        super.mergeFrom(message);
        return this;
    }

}
