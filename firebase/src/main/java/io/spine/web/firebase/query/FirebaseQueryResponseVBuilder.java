package io.spine.web.firebase.query;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides a factory method for creating a new {@link FirebaseQueryResponseVBuilder} instance.
 */
public final class FirebaseQueryResponseVBuilder
        extends AbstractValidatingBuilder<FirebaseQueryResponse,
                                          FirebaseQueryResponse.Builder> {

    /**
     * Private so instances come only from the static factory below.
     */
    private FirebaseQueryResponseVBuilder() {
    }

    public static FirebaseQueryResponseVBuilder newBuilder() {
        return new FirebaseQueryResponseVBuilder();
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.query.FirebaseQueryResponse.path}.
     *
     * @param path
     *        the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if {@code path} does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public FirebaseQueryResponseVBuilder setPath(String path)
            throws ValidationException {
        // Index 0 selects the first declared field; path and count share this descriptor list, so
        // the indexes must match the declaration order.
        FieldDescriptor fieldDescriptor =
                FirebaseQueryResponse.getDescriptor().getFields().get(0);
        // The set-once check precedes validation and the write, so a repeated assignment leaves
        // path unchanged.
        validateSetOnce(fieldDescriptor, path);
        validate(fieldDescriptor, path, "path");
        getMessageBuilder().setPath(path);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.query.FirebaseQueryResponse.path}
     * field.
     *
     * @return the field value
     */
    public String getPath() {
        return getMessageBuilder().getPath();
    }

    /**
     * Clears {@code io.spine.web.firebase.query.FirebaseQueryResponse.path}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public FirebaseQueryResponseVBuilder clearPath() {
        FieldDescriptor fieldDescriptor = FirebaseQueryResponse.getDescriptor().getFields().get(0);
        // Clearing is checked as writing the default value, so a set-once path cannot be reset.
        validateSetOnce(fieldDescriptor, FirebaseQueryResponse.getDefaultInstance().getPath());
        getMessageBuilder().clearPath();
        return this;
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.query.FirebaseQueryResponse.count}.
     *
     * @param count
     *        the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if {@code count} does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public FirebaseQueryResponseVBuilder setCount(long count)
            throws ValidationException {
        // Index 1 is the second declared field; swapping the declarations in the proto would
        // validate count against the path rules.
        FieldDescriptor fieldDescriptor =
                FirebaseQueryResponse.getDescriptor().getFields().get(1);
        // The primitive long is boxed here, so the check sees a Long value.
        validateSetOnce(fieldDescriptor, count);
        validate(fieldDescriptor, count, "count");
        getMessageBuilder().setCount(count);
        return this;
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.query.FirebaseQueryResponse.count}.
     *
     * @param count
     *        the {@link String} representation of the new value
     * @return this builder instance
     * @throws ValidationException
     *         if {@code count} value does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     * @throws ConversionException
     *         if a conversion of the {@code count} to its {@code long}
     *         representation fails
     */
    @CanIgnoreReturnValue
    public FirebaseQueryResponseVBuilder setRawCount(String count)
            throws ValidationException, ConversionException {
        FieldDescriptor fieldDescriptor =
                FirebaseQueryResponse.getDescriptor().getFields().get(1);
        // A string that does not parse as a long raises a conversion error before any check runs
        // or any state changes.
        long typedValue = convert(count, long.class);
        validateSetOnce(fieldDescriptor, typedValue);
        validate(fieldDescriptor, typedValue, "count");
        getMessageBuilder().setCount(typedValue);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.query.FirebaseQueryResponse.count}
     * field.
     *
     * @return the field value
     */
    public long getCount() {
        return getMessageBuilder().getCount();
    }

    /**
     * Clears {@code io.spine.web.firebase.query.FirebaseQueryResponse.count}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public FirebaseQueryResponseVBuilder clearCount() {
        FieldDescriptor fieldDescriptor =
                FirebaseQueryResponse.getDescriptor().getFields().get(1);
        // Clearing writes the default zero, so it goes through the same set-once check as any
        // other assignment.
        validateSetOnce(fieldDescriptor, FirebaseQueryResponse.getDefaultInstance().getCount());
        getMessageBuilder().clearCount();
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
    public FirebaseQueryResponseVBuilder mergeFrom(FirebaseQueryResponse message) {
        // Only set fields are listed, so a count of zero or an empty path in the given message is
        // not checked.
        Map<FieldDescriptor, Object> fields = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fields.entrySet()) {
            // Each field is checked before anything is merged, so a failure leaves both path and
            // count as they were.
            validateSetOnce(field.getKey(), field.getValue());
        }
        super.mergeFrom(message);
        return this;
    }

}
