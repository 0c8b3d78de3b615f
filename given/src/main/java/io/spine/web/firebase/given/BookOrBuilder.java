package io.spine.web.firebase.given;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by Book and its builder. id and name carry the required option; authors is
 * repeated and may be empty. hasId tells an absent id apart from a set one. Indexed author getters
 * take 0 up to getAuthorsCount() - 1.
 */
public interface BookOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>.spine.web.firebase.given.BookId id = 1 [(.required) = true];</code>
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * <code>.spine.web.firebase.given.BookId id = 1 [(.required) = true];</code>
     * @return The id.
     */
    BookId getId();
    /**
     * <code>.spine.web.firebase.given.BookId id = 1 [(.required) = true];</code>
     */
    BookIdOrBuilder getIdOrBuilder();

    /**
     * <code>string name = 2 [(.required) = true];</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 2 [(.required) = true];</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    /**
     * <code>repeated .spine.web.firebase.given.Author authors = 3;</code>
     */
    List<Author> 
        getAuthorsList();
    /**
     * <code>repeated .spine.web.firebase.given.Author authors = 3;</code>
     */
    Author getAuthors(int index);
    /**
     * <code>repeated .spine.web.firebase.given.Author authors = 3;</code>
     */
    int getAuthorsCount();
    /**
     * <code>repeated .spine.web.firebase.given.Author authors = 3;</code>
     */
    List<? extends AuthorOrBuilder> 
        getAuthorsOrBuilderList();
    /**
     * <code>repeated .spine.web.firebase.given.Author authors = 3;</code>
     */
    AuthorOrBuilder getAuthorsOrBuilder(
            int index);
}
