/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package com.lorretec;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
