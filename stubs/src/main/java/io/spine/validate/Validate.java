/*
 * Stand-in for the outside library's validation: no registry serves that library.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import io.spine.option.OptionsProto;
import io.spine.protobuf.Messages;

import java.util.List;

/**
 * Applies the field rules declared by the options {@code (required)} and {@code (set_once)}.
 */
public final class Validate {

    private Validate() {
    }

    /**
     * Returns a violation for each {@code (required)} field of the message that holds no value.
     */
    public static ImmutableList<ConstraintViolation> violationsOfCustomConstraints(Message message) {
        ImmutableList.Builder<ConstraintViolation> violations = ImmutableList.builder();
        for (FieldDescriptor field : message.getDescriptorForType().getFields()) {
            if (isRequired(field) && !isSet(field, message.getField(field))) {
                violations.add(new ConstraintViolation(field.getName(), "required"));
            }
        }
        return violations.build();
    }

    /**
     * Returns the message if it is valid.
     *
     * @throws ValidationException if the message breaks a rule
     */
    static <M extends Message> M checkValid(M message) {
        List<ConstraintViolation> violations = violationsOfCustomConstraints(message);
        if (!violations.isEmpty()) {
            throw new ValidationException(violations);
        }
        return message;
    }

    static boolean isRequired(FieldDescriptor field) {
        return field.getOptions().getExtension(OptionsProto.required);
    }

    static boolean isSetOnce(FieldDescriptor field) {
        return field.getOptions().getExtension(OptionsProto.setOnce);
    }

    /**
     * Tells whether the value differs from the field's default: a non-empty list with each
     * element set, a non-default message, or another value than the field's default.
     */
    static boolean isSet(FieldDescriptor field, Object value) {
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return !list.isEmpty() && list.stream().allMatch(element -> isSet(field, element));
        }
        if (value instanceof Message) {
            return !Messages.isDefault((Message) value);
        }
        return !asFieldValue(value).equals(field.getDefaultValue());
    }

    /**
     * Turns a generated enum constant into the value descriptor that a message field holds.
     */
    static Object asFieldValue(Object value) {
        return value instanceof ProtocolMessageEnum
               ? ((ProtocolMessageEnum) value).getValueDescriptor()
               : value;
    }
}
