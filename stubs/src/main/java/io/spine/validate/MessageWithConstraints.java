/*
 * Stand-in for the outside library's validation: no registry serves that library.
 */
package io.spine.validate;

import com.google.protobuf.Message;

import java.util.List;

/**
 * A message that checks its own validation rules.
 */
public interface MessageWithConstraints extends Message {

    /**
     * Returns the broken rules, or an empty list for a valid message.
     */
    List<ConstraintViolation> validate();
}
