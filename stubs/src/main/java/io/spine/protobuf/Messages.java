/*
 * Stand-in for the outside library's message utilities: no registry serves that library.
 */
package io.spine.protobuf;

import com.google.protobuf.Message;

/**
 * Utilities for messages.
 */
public final class Messages {

    private Messages() {
    }

    /**
     * Tells whether the message equals the default instance of its type.
     */
    public static boolean isDefault(Message message) {
        return message.equals(message.getDefaultInstanceForType());
    }
}
