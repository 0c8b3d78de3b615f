package io.spine.web.firebase.given;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by BookId and its Builder, so callers can read value from either one.
 */
public interface BookIdOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string value = 1 [(.required) = true];</code>
     * @return The value.
     */
    String getValue();
    /**
     * <code>string value = 1 [(.required) = true];</code>
     * @return The bytes for value.
     */
    ByteString
        getValueBytes();
}
