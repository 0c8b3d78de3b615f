/*
 * A validating builder for the BookId message, whose string value is the first declared field.
 * setValue runs the set-once check and then field validation before storing the value, while
 * clearValue and mergeFrom apply the same set-once check to the default and to each populated
 * field.
 */
package io.spine.web.firebase.given;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;

public final class BookIdVBuilder extends AbstractValidatingBuilder<BookId, BookId.Builder> {

    private BookIdVBuilder() {
    }
    
    public static BookIdVBuilder newBuilder() {
        return new BookIdVBuilder();
    }
    
    @CanIgnoreReturnValue
    public BookIdVBuilder setValue(String value) throws ValidationException {
        final Descriptors.FieldDescriptor fd = BookId.getDescriptor().getFields().get(0);
        // Both checks come before the write, so if either throws, the value already held is kept.
        validateSetOnce(fd, value);
        validate(fd, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    public String getValue() {
       return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public BookIdVBuilder clearValue() {
        final Descriptors.FieldDescriptor fd = BookId.getDescriptor().getFields().get(0);
        validateSetOnce(fd, BookId.getDefaultInstance().getValue());
        getMessageBuilder().clearValue();
        return this;
    }

    /** Checks the set-once fields of the given message, then merges it into this builder. */
    @Override
    @CanIgnoreReturnValue
    public BookIdVBuilder mergeFrom(BookId message) {
        // Only fields set in the incoming message appear here; an empty value is the default and
        // so is skipped.
        Map<Descriptors.FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            validateSetOnce(entry.getKey(), entry.getValue());
        }
        super.mergeFrom(message);
        return this;
    }
}
