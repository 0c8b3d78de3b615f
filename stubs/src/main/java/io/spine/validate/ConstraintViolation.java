/*
 * Stand-in for the outside library's validation: no registry serves that library.
 */
package io.spine.validate;

/**
 * Tells which field broke which validation rule.
 */
public final class ConstraintViolation {

    private final String fieldName;
    private final String rule;

    public ConstraintViolation(String fieldName, String rule) {
        this.fieldName = fieldName;
        this.rule = rule;
    }

    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String toString() {
        return fieldName + " breaks " + rule;
    }
}
