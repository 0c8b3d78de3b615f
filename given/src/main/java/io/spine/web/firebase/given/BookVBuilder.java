/*
 * A validating builder for the Book message, with fields addressed by declaration index: the ID at
 * 0, the name at 1 and the repeated authors at 2. Singular fields go through the set-once check
 * and field validation before being written. The authors list instead calls checkNotSetOnce on
 * every change and validates each added or replaced value, or the whole added list. The Raw
 * variants first turn a string into the target type through the inherited convert or
 * convertToList, then follow the same path as their typed counterparts.
 */
package io.spine.web.firebase.given;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;
import java.util.Map;

public final class BookVBuilder extends AbstractValidatingBuilder<Book, Book.Builder> {

    /**
     * The constructor is private, so newBuilder is the only way to obtain an instance.
     */
    private BookVBuilder() {
    }
    
    public static BookVBuilder newBuilder() {
        return new BookVBuilder();
    }
    
    @CanIgnoreReturnValue
    public BookVBuilder setId(BookId id) throws ValidationException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(0);
        // Set-once check, then validation, then the write; a throw from either check leaves the
        // current ID in place.
        validateSetOnce(fd, id);
        validate(fd, id, "id");
        getMessageBuilder().setId(id);
        return this;
    }

    /** Converts the raw string into a {@code BookId} and sets it as the ID. */
    @CanIgnoreReturnValue
    public BookVBuilder setRawId(String id) throws ValidationException, ConversionException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(0);
        // Conversion happens before the set-once check, so a malformed string fails with
        // ConversionException without touching the builder.
        final BookId converted = convert(id, BookId.class);
        validateSetOnce(fd, converted);
        validate(fd, converted, "id");
        getMessageBuilder().setId(converted);
        return this;
    }

    public BookId getId() {
       return getMessageBuilder().getId();
    }

    @CanIgnoreReturnValue
    public BookVBuilder clearId() {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(0);
        // Clearing is treated as setting the default BookId, so a set-once rule on the ID applies
        // to clearing too.
        validateSetOnce(fd, Book.getDefaultInstance().getId());
        getMessageBuilder().clearId();
        return this;
    }

    @CanIgnoreReturnValue
    public BookVBuilder setName(String name) throws ValidationException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(1);
        validateSetOnce(fd, name);
        validate(fd, name, "name");
        getMessageBuilder().setName(name);
        return this;
    }

    public String getName() {
       return getMessageBuilder().getName();
    }

    @CanIgnoreReturnValue
    public BookVBuilder clearName() {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(1);
        validateSetOnce(fd, Book.getDefaultInstance().getName());
        getMessageBuilder().clearName();
        return this;
    }

    public List<Author> getAuthors() {
       return getMessageBuilder().getAuthorsList();
    }

    @CanIgnoreReturnValue
    public BookVBuilder clearAuthors() {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        // The list field is guarded by checkNotSetOnce rather than validateSetOnce, as there is no
        // single value to compare; no validate call follows because clearing adds nothing.
        checkNotSetOnce(fd);
        getMessageBuilder().clearAuthors();
        return this;
    }

    @CanIgnoreReturnValue
    public BookVBuilder addAuthors(Author value) throws ValidationException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, value, "authors");
        getMessageBuilder().addAuthors(value);
        return this;
    }

    @CanIgnoreReturnValue
    public BookVBuilder setAuthors(int index, Author value) throws ValidationException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, value, "authors");
        // The index goes to the message builder without being checked here; with authors [x, y],
        // setAuthors(1, a) yields [x, a].
        getMessageBuilder().setAuthors(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public BookVBuilder addAllAuthors(List<Author> value) throws ValidationException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        // Here validate receives the whole list at once rather than one Author.
        validate(fd, value, "authors");
        getMessageBuilder().addAllAuthors(value);
        return this;
    }

    @CanIgnoreReturnValue
    public BookVBuilder addAuthors(int index, Author value) throws ValidationException {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, value, "authors");
        // Unlike setAuthors, this inserts: with authors [x, y], addAuthors(0, a) yields [a, x, y].
        getMessageBuilder().addAuthors(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public BookVBuilder removeAuthors(int index) {
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        // Removal runs only the set-once guard; nothing is validated because no value is added.
        checkNotSetOnce(fd);
        getMessageBuilder().removeAuthors(index);
        return this;
    }

    /** Converts the raw string into an {@code Author} and adds it. */
    @CanIgnoreReturnValue
    public BookVBuilder addRawAuthors(String value) throws ValidationException, ConversionException {
        final Author converted = convert(value, Author.class);
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, converted, "authors");
        getMessageBuilder().addAuthors(converted);
        return this;
    }

    /** Converts the raw string into an {@code Author} and sets it at the given index. */
    @CanIgnoreReturnValue
    public BookVBuilder setRawAuthors(int index, String value) throws ValidationException, ConversionException {
        final Author converted = convert(value, Author.class);
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, converted, "authors");
        getMessageBuilder().setAuthors(index, converted);
        return this;
    }

    /** Converts the raw string into a list of {@code Author}s and adds them all. */
    @CanIgnoreReturnValue
    public BookVBuilder addAllRawAuthors(String value) throws ValidationException, ConversionException {
        // convertToList turns the one string into a list of Authors, which are then validated
        // together and appended in order.
        final List<Author> converted = convertToList(value, Author.class);
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, converted, "authors");
        getMessageBuilder().addAllAuthors(converted);
        return this;
    }

    /** Converts the raw string into an {@code Author} and inserts it at the given index. */
    @CanIgnoreReturnValue
    public BookVBuilder addRawAuthors(int index, String value) throws ValidationException, ConversionException {
        // Same insert semantics as addAuthors(int, Author), but the string is converted before the
        // guard, so a bad string fails first.
        final Author converted = convert(value, Author.class);
        final Descriptors.FieldDescriptor fd = Book.getDescriptor().getFields().get(2);
        checkNotSetOnce(fd);
        validate(fd, converted, "authors");
        getMessageBuilder().addAuthors(index, converted);
        return this;
    }

    /** Checks the set-once fields of the given message, then merges it into this builder. */
    @Override
    @CanIgnoreReturnValue
    public BookVBuilder mergeFrom(Book message) {
        // getAllFields lists only populated fields, so defaults such as an empty name or an empty
        // authors list skip the set-once check; the superclass merge runs only if no check threw.
        Map<Descriptors.FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            validateSetOnce(entry.getKey(), entry.getValue());
        }
        super.mergeFrom(message);
        return this;
    }
}
