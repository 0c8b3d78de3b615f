/*
 * Stand-in for the outside library's responses: no registry serves that library.
 */
package io.spine.core;

import com.google.protobuf.Empty;

/**
 * Makes the server responses.
 */
public final class Responses {

    private static final Response OK = Response.newBuilder()
                                               .setOk(Empty.getDefaultInstance())
                                               .build();

    private Responses() {
    }

    /**
     * Returns the response of a request handled with no error.
     */
    public static Response ok() {
        return OK;
    }
}
