/*
 * Stand-in for the outside library's validating builder: no registry serves that library.
 */
package io.spine.protobuf;

import com.google.protobuf.Message;

/**
 * The name under which some message builders know {@link io.spine.validate.ValidatingBuilder}.
 *
 * @param <M> the type of the message built
 */
public interface ValidatingBuilder<M extends Message> extends io.spine.validate.ValidatingBuilder<M> {
}
