/*
 * Stand-in for the outside library's validation: no registry serves that library.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Primitives;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.util.JsonFormat;

import io.spine.base.ConversionException;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of a validating builder: it checks each value against the rules of its field
 * before the message builder takes it.
 *
 * @param <T> the type of the message built
 * @param <B> the type of the message's own builder
 */
public abstract class AbstractValidatingBuilder<T extends Message, B extends Message.Builder> {

    private final B messageBuilder;

    /**
     * Makes the builder of the message class that the subclass names as its first type argument.
     */
    @SuppressWarnings("unchecked") // The builder of T is B.
    protected AbstractValidatingBuilder() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> messageClass = (Class<T>) type.getActualTypeArguments()[0];
        this.messageBuilder = (B) Internal.getDefaultInstance(messageClass).newBuilderForType();
    }

    protected B getMessageBuilder() {
        return messageBuilder;
    }

    /**
     * Builds the message.
     *
     * @throws ValidationException naming each {@code (required)} field that holds no value
     */
    @SuppressWarnings("unchecked") // The builder of T builds T.
    public T build() throws ValidationException {
        return Validate.checkValid((T) messageBuilder.build());
    }

    /**
     * Merges the message into the one being built.
     */
    public AbstractValidatingBuilder<T, B> mergeFrom(T message) {
        messageBuilder.mergeFrom(message);
        return this;
    }

    /**
     * Refuses to change a {@code (set_once)} field that already holds another value.
     */
    protected void validateSetOnce(FieldDescriptor field, Object newValue)
            throws ValidationException {
        Object current = messageBuilder.getField(field);
        if (Validate.isSetOnce(field) && Validate.isSet(field, current)
                && !current.equals(Validate.asFieldValue(newValue))) {
            throw violation(field.getName(), "set_once");
        }
    }

    /**
     * Refuses any change to a repeated {@code (set_once)} field.
     */
    protected void checkNotSetOnce(FieldDescriptor field) throws ValidationException {
        if (Validate.isSetOnce(field)) {
            throw violation(field.getName(), "set_once");
        }
    }

    /**
     * Refuses a value that leaves a {@code (required)} field without a value.
     */
    protected void validate(FieldDescriptor field, Object value, String fieldName)
            throws ValidationException {
        if (Validate.isRequired(field) && !Validate.isSet(field, value)) {
            throw violation(fieldName, "required");
        }
    }

    /**
     * Turns a raw string into the type: a message from its JSON form, a proto enum from its
     * value name, a number from its digits.
     *
     * @throws ConversionException if the string does not convert
     */
    @SuppressWarnings("unchecked") // Checked by the branches.
    protected <V> V convert(String value, Class<V> type) throws ConversionException {
        try {
            if (Message.class.isAssignableFrom(type)) {
                Message.Builder builder = Internal.getDefaultInstance((Class<Message>) type)
                                                  .newBuilderForType();
                JsonFormat.parser().merge(value, builder);
                return (V) builder.build();
            }
            if (type.isEnum()) {
                Enum<?> constant = Enum.valueOf(type.asSubclass(Enum.class), value);
                // Only a named value has a number; UNRECOGNIZED throws here.
                ((ProtocolMessageEnum) constant).getNumber();
                return (V) constant;
            }
            return (V) Primitives.wrap(type).getMethod("valueOf", String.class).invoke(null, value);
        } catch (InvalidProtocolBufferException | IllegalArgumentException
                 | ReflectiveOperationException e) {
            throw new ConversionException(
                    "Cannot convert '" + value + "' to " + type.getSimpleName(), e);
        }
    }

    /**
     * Turns a JSON array of raw values into a list of the type, each as {@link #convert} does.
     *
     * @throws ConversionException if the string is not a JSON array, or an element does not
     *         convert
     */
    protected <V> List<V> convertToList(String value, Class<V> type) throws ConversionException {
        List<V> result = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(value).getAsJsonArray()) {
                result.add(convert(element.isJsonPrimitive() ? element.getAsString()
                                                             : element.toString(), type));
            }
        } catch (JsonParseException | IllegalStateException e) {
            throw new ConversionException("Cannot convert '" + value + "' to a list", e);
        }
        return result;
    }

    private static ValidationException violation(String fieldName, String rule) {
        return new ValidationException(ImmutableList.of(new ConstraintViolation(fieldName, rule)));
    }
}
