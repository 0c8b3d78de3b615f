/*
 * A validating builder for the Author message. Each setter runs the inherited set-once check and
 * then field validation on the name, the first declared field, before it writes to the wrapped
 * message builder, so a failing check leaves the message unchanged. clearName and mergeFrom apply
 * the same set-once check to the default value and to each populated field.
 */
package io.spine.web.firebase.given;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.people.PersonName;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;

public final class AuthorVBuilder extends AbstractValidatingBuilder<Author, Author.Builder> {

    private AuthorVBuilder() {
    }
    
    public static AuthorVBuilder newBuilder() {
        return new AuthorVBuilder();
    }
    
    @CanIgnoreReturnValue
    public AuthorVBuilder setName(PersonName name) throws ValidationException {
        // getFields() lists fields in declaration order, so index 0 ties this builder to the name
        // being the first field; reordering the message definition would point these checks at
        // another field.
        final Descriptors.FieldDescriptor fd = Author.getDescriptor().getFields().get(0);
        validateSetOnce(fd, name);
        validate(fd, name, "name");
        getMessageBuilder().setName(name);
        return this;
    }

    /** Converts the raw string into a {@code PersonName} and sets it as the name. */
    @CanIgnoreReturnValue
    public AuthorVBuilder setRawName(String name) throws ValidationException, ConversionException {
        final Descriptors.FieldDescriptor fd = Author.getDescriptor().getFields().get(0);
        // The string is converted before any check runs, so a ConversionException is thrown with
        // the builder unchanged.
        final PersonName converted = convert(name, PersonName.class);
        validateSetOnce(fd, converted);
        validate(fd, converted, "name");
        getMessageBuilder().setName(converted);
        return this;
    }

    public PersonName getName() {
       return getMessageBuilder().getName();
    }

    @CanIgnoreReturnValue
    public AuthorVBuilder clearName() {
        final Descriptors.FieldDescriptor fd = Author.getDescriptor().getFields().get(0);
        // Clearing is checked as a write of the default name, so it passes through the same
        // set-once rule as setName.
        validateSetOnce(fd, Author.getDefaultInstance().getName());
        getMessageBuilder().clearName();
        return this;
    }

    /** Checks the set-once fields of the given message, then merges it into this builder. */
    @Override
    @CanIgnoreReturnValue
    public AuthorVBuilder mergeFrom(Author message) {
        // getAllFields holds only fields that are set in the incoming message, so fields left at
        // their defaults there are not checked.
        Map<Descriptors.FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            validateSetOnce(entry.getKey(), entry.getValue());
        }
        super.mergeFrom(message);
        return this;
    }
}
