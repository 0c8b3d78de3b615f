package io.spine.web.firebase;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides a factory method for creating a new {@link NodePathVBuilder} instance.
 */
public final class NodePathVBuilder
        extends AbstractValidatingBuilder<NodePath, NodePath.Builder> {

    /**
     * Private so instances come only from the static factory below.
     */
    private NodePathVBuilder() {
    }

    public static NodePathVBuilder newBuilder() {
        return new NodePathVBuilder();
    }

    /**
     * Sets a new value for {@code io.spine.web.firebase.NodePath.value}.
     *
     * @param value
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if {@code value} does not satisfy the Protobuf field constraints
     *         (in case of using {@linkplain io.spine.validate.Validate custom extensions})
     */
    @CanIgnoreReturnValue
    public NodePathVBuilder setValue(String value) throws ValidationException {
        // Index 0 follows the declaration order of the fields in the descriptor, not the field
        // number.
        FieldDescriptor fieldDescriptor = NodePath.getDescriptor().getFields().get(0);
        // The set-once check comes first, so a second assignment fails before validation and
        // before the builder changes.
        validateSetOnce(fieldDescriptor, value);
        validate(fieldDescriptor, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Returns the value of the {@code io.spine.web.firebase.NodePath.value}
     * field.
     *
     * @return the field value
     */
    public String getValue() {
        return getMessageBuilder().getValue();
    }

    /**
     * Clears {@code io.spine.web.firebase.NodePath.value}.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public NodePathVBuilder clearValue() {
        FieldDescriptor fieldDescriptor = NodePath.getDescriptor().getFields().get(0);
        // Clearing counts as writing the default empty string, so it is subject to the set-once
        // rule too.
        validateSetOnce(fieldDescriptor, NodePath.getDefaultInstance().getValue());
        getMessageBuilder().clearValue();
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
     *         the message to merge with
     * @return this builder instance
     * @throws ValidationException
     *         if values which failed validation were set
     *         (but still merged)
     */
    @CanIgnoreReturnValue
    @Override
    public NodePathVBuilder mergeFrom(NodePath message) {
        // Only fields that are set are returned, so default values skip the set-once check.
        Map<FieldDescriptor, Object> fields = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fields.entrySet()) {
            // All checks complete before the merge below, keeping a failed merge from partly
            // applying.
            validateSetOnce(field.getKey(), field.getValue());
        }
        super.mergeFrom(message);
        return this;
    }

}
