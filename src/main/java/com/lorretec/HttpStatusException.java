/*
 * IOException that carries an HTTP status code along with its message. Every constructor leads to
 * the three-argument one, which appends the code to the message text and stores it.
 */
package com.lorretec;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1L;
    private final int statusCode;
    /**
     * The status code used when none is known, as in the message-only constructor.
     */
    public static final int UNKNOWN = -1;

    @Deprecated
    public HttpStatusException(String message) {
        this(message, UNKNOWN);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public HttpStatusException(String message, int statusCode, @Nullable Throwable cause) {
        // Example: message "Timeout" with code 504 gives "Timeout, status code: 504".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
