/*
 * Stand-in for the outside library's validation: no registry serves that library.
 */
package io.spine.validate;

import com.google.protobuf.Message;

/**
 * A message builder that builds only valid messages.
 *
 * @param <M> the type of the message built
 */
public interface ValidatingBuilder<M extends Message> extends Message.Builder {

    /**
     * Builds the message and checks it against the rules of its fields.
     *
     * @throws ValidationException if the message breaks a rule
     */
    @SuppressWarnings("unchecked") // The builder of M builds M.
    default M vBuild() throws ValidationException {
        return Validate.checkValid((M) build());
    }
}
