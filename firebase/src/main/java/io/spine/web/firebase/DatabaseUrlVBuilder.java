package io.spine.web.firebase;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.net.Url;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides a factory method for creating a new {@link DatabaseUrlVBuilder} instance.
 */
public final class DatabaseUrlVBuilder
        extends AbstractValidatingBuilder<DatabaseUrl, DatabaseUrl.Builder> {

    /**
     * Private so instances come only from the static factory below.
     */
    private DatabaseUrlVBuilder() {
    }

    public static DatabaseUrlVBuilder newBuilder() {
        return new DatabaseUrlVBuilder();
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.DatabaseUrl.url}.
     *
     * @return this builder instance
     * @throws ValidationException
     *         if {@code url} value does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public DatabaseUrlVBuilder setUrl(Url url) throws ValidationException {
        // Index 0 is the position of the field in the descriptor's declaration order; reordering
        // the proto fields would silently point this at another field.
        FieldDescriptor fieldDescriptor = DatabaseUrl.getDescriptor().getFields().get(0);
        // The set-once check runs before validation and before the write, so a rejected value
        // never reaches the message builder.
        validateSetOnce(fieldDescriptor, url);
        validate(fieldDescriptor, url, "url");
        getMessageBuilder().setUrl(url);
        return this;
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.DatabaseUrl.url}.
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
    public DatabaseUrlVBuilder setRawUrl(String url)
            throws ValidationException, ConversionException {
        FieldDescriptor fieldDescriptor = DatabaseUrl.getDescriptor().getFields().get(0);
        // Conversion comes first because both checks below need the typed Url; a failed conversion
        // leaves the builder untouched.
        Url typedValue = convert(url, Url.class);
        validateSetOnce(fieldDescriptor, typedValue);
        validate(fieldDescriptor, typedValue, "url");
        getMessageBuilder().setUrl(typedValue);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.DatabaseUrl.url}
     * field.
     *
     * @return the field value
     */
    public Url getUrl() {
        return getMessageBuilder().getUrl();
    }

    /**
     * Clears {@code io.spine.web.firebase.DatabaseUrl.url}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public DatabaseUrlVBuilder clearUrl() {
        FieldDescriptor fieldDescriptor = DatabaseUrl.getDescriptor().getFields().get(0);
        // Clearing is checked as an assignment of the default value, so a set-once field that
        // already holds a value cannot be cleared.
        validateSetOnce(fieldDescriptor, DatabaseUrl.getDefaultInstance().getUrl());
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
    public DatabaseUrlVBuilder mergeFrom(DatabaseUrl message) {
        // Only fields that are set in the given message appear in this map, so fields left at
        // their defaults are not checked here.
        Map<FieldDescriptor, Object> fields = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fields.entrySet()) {
            // Every set-once check finishes before any field is merged, so one failure leaves the
            // builder unchanged.
            validateSetOnce(field.getKey(), field.getValue());
        }
        super.mergeFrom(message);
        return this;
    }

}
