/*
 * Stand-in for the outside library's conversion error: no registry serves that library.
 */
package io.spine.base;

/**
 * Thrown when a raw string does not convert into the type asked for.
 */
public final class ConversionException extends RuntimeException {

    private static final long serialVersionUID = 0L;

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
