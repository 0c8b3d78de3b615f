/*
 * Stand-in for the outside library's validation: no registry serves that library.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Thrown when a message or a value breaks its validation rules.
 */
public final class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 0L;

    private final ImmutableList<ConstraintViolation> constraintViolations;

    public ValidationException(List<ConstraintViolation> constraintViolations) {
        super("Validation failed: " + constraintViolations);
        this.constraintViolations = ImmutableList.copyOf(constraintViolations);
    }

    public ImmutableList<ConstraintViolation> getConstraintViolations() {
        return constraintViolations;
    }
}
