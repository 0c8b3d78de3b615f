package io.spine.web.firebase.rest;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.net.Url;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides a factory method for creating a new {@link RestNodeUrlVBuilder} instance.
 */
public final class RestNodeUrlVBuilder
        extends AbstractValidatingBuilder<RestNodeUrl, RestNodeUrl.Builder> {

    /**
     * Private so instances come only from the static factory below.
     */
    private RestNodeUrlVBuilder() {
    }

    public static RestNodeUrlVBuilder newBuilder() {
        return new RestNodeUrlVBuilder();
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.rest.RestNodeUrl.url}.
     *
     * @return this builder instance
     * @throws ValidationException
     *         if {@code url} value does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public RestNodeUrlVBuilder setUrl(Url url) throws ValidationException {
        // Index 0 is the first declared field, and the lookup depends on that declaration order.
        FieldDescriptor fieldDescriptor = RestNodeUrl.getDescriptor().getFields().get(0);
        // The set-once check runs before validation, so a repeated assignment fails without
        // touching the builder.
        validateSetOnce(fieldDescriptor, url);
        validate(fieldDescriptor, url, "url");
        getMessageBuilder().setUrl(url);
        return this;
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.rest.RestNodeUrl.url}.
     *
     * @param url
     *        the {@link String} representation of the new value
     * @return this builder instance
     * @throws ValidationException
     *         if {@code url} value does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     * @throws ConversionException
     *         if a conversion of the {@code url} to its {@link Url} representation fails
     */
    @CanIgnoreReturnValue
    public RestNodeUrlVBuilder setRawUrl(String url)
            throws ValidationException, ConversionException {
        FieldDescriptor fieldDescriptor = RestNodeUrl.getDescriptor().getFields().get(0);
        // The raw string becomes a Url before any check; a failed conversion leaves the builder
        // unchanged.
        Url typedValue = convert(url, Url.class);
        validateSetOnce(fieldDescriptor, typedValue);
        validate(fieldDescriptor, typedValue, "url");
        getMessageBuilder().setUrl(typedValue);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.rest.RestNodeUrl.url}
     * field.
     *
     * @return the field value
     */
    public Url getUrl() {
        return getMessageBuilder().getUrl();
    }

    /**
     * Clears {@code io.spine.web.firebase.rest.RestNodeUrl.url}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public RestNodeUrlVBuilder clearUrl() {
        FieldDescriptor fieldDescriptor = RestNodeUrl.getDescriptor().getFields().get(0);
        // Clearing is checked as writing the default Url, so an already set set-once field cannot
        // be reset.
        validateSetOnce(fieldDescriptor, RestNodeUrl.getDefaultInstance().getUrl());
        getMessageBuilder().clearUrl();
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
    public RestNodeUrlVBuilder mergeFrom(RestNodeUrl message) {
        // Only set fields are listed, so defaults in the given message skip the set-once check.
        Map<FieldDescriptor, Object> fields = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fields.entrySet()) {
            // All set-once checks run before the merge, so a failure leaves the builder as it was.
            validateSetOnce(field.getKey(), field.getValue());
        }
        super.mergeFrom(message);
        return this;
    }

}
