/*
 * Wraps a RemovedItem.Builder whose single field, key, can be written through setKey, clearKey or
 * mergeFrom, each guarded by validateSetOnce from AbstractValidatingBuilder. setKey also validates
 * the value, and all checks run before the wrapped builder changes. clearKey is checked as a write
 * of the default key.
 */
package io.spine.web.firebase.subscription.diff;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;

/**
 * A validating builder for {@link RemovedItem} message type.
 */
public final class RemovedItemVBuilder extends AbstractValidatingBuilder<RemovedItem, RemovedItem.Builder> {

    /**
     * Position 0 is the first field declared in RemovedItem, the one looked up through its
     * descriptor below.
     */
    private static final int FIELD_KEY_INDEX = 0;

    private RemovedItemVBuilder() {
    }

    /**
     * Creates new instance of {@code RemovedItemVBuilder}.
     *
     * @return new instance of {@code RemovedItemVBuilder}
     */
    public static RemovedItemVBuilder newBuilder() {
        return new RemovedItemVBuilder();
    }

    @CanIgnoreReturnValue
    public RemovedItemVBuilder setKey(String key) throws ValidationException {
        final FieldDescriptor field =
                RemovedItem.getDescriptor().getFields().get(FIELD_KEY_INDEX);
        // Both checks run before the key is stored, so a rejected key leaves the builder as it
        // was.
        validateSetOnce(field, key);
        validate(field, key, "key");

        getMessageBuilder().setKey(key);

        return this;
    }

    public String getKey() {
        return getMessageBuilder().getKey();
    }

    @CanIgnoreReturnValue
    public RemovedItemVBuilder clearKey() {
        final FieldDescriptor field =
                RemovedItem.getDescriptor().getFields().get(FIELD_KEY_INDEX);
        // Clearing is treated as writing the default key, so it is subject to the same set-once
        // rule as setKey.
        validateSetOnce(field, RemovedItem.getDefaultInstance().getKey());

        getMessageBuilder().clearKey();

        return this;
    }

    @CanIgnoreReturnValue
    @Override
    public RemovedItemVBuilder mergeFrom(RemovedItem message) {
        // A key that message does not set is left out of getAllFields, so merging such a message
        // runs no check at all.
        Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Map.Entry<FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            validateSetOnce(entry.getKey(), entry.getValue());
        }

        super.mergeFrom(message);
        return this;
    }
}
