/*
 * An IllegalArgumentException whose stack trace drops every frame whose class is
 * ArgumentValidator.
 */
package com.lorretec;

import java.util.ArrayList;

public final class ValidatorException extends IllegalArgumentException {
    public static final String VALIDATOR = ArgumentValidator.class.getName();

    public ValidatorException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Fills the trace first so getStackTrace has frames to filter; the filtered array then
        // replaces them.
        super.fillInStackTrace();
        StackTraceElement[] stackTrace = getStackTrace();
        ArrayList list = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (!stackTraceElement.getClassName().equals(VALIDATOR)) {
                list.add(stackTraceElement);
            }
        }
        setStackTrace((StackTraceElement[]) list.toArray(new StackTraceElement[0]));
        return this;
    }
}
