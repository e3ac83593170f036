package com.lorretec;

/**
 * Unchecked application exception, thrown without a throws clause and never required to be caught.
 * Each constructor only forwards its arguments to RuntimeException, so message and cause behave
 * exactly as there.
 */
public final class AppException extends RuntimeException {

    /**
     * Constructs a new {@code AppException} that includes the current stack trace.
     */
    public AppException() {
    }


    /**
     * Constructs a new {@code AppException} with the current stack trace and the specified detail
     * message.
     *
     * @param message the detail message for this exception.
     */
    public AppException(String message) {
        super(message);
    }


    /**
     * Constructs a new {@code AppException} with the current stack trace, the specified detail message
     * and the specified cause.
     *
     * @param message the detail message for this exception.
     * @param cause   the cause of this exception.
     */
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }


    /**
     * Constructs a new {@code AppException} with the current stack trace and the specified cause.
     *
     * @param cause the cause of this exception.
     */
    public AppException(Throwable cause) {
        super(cause);
    }

}
