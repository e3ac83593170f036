package com.lorretec;

/**
 * A boolean that several objects share and change.
 */
public final class BooleanHolder {
    public boolean element;
}
