/*
 * Ordering that compares objects by their toString() text, kept as a serializable singleton.
 */
package com.lorretec;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class UsingToStringOrdering extends Ordering<Object> implements Serializable {
    static final UsingToStringOrdering INSTANCE = new UsingToStringOrdering();

    private static final long serialVersionUID = 0;

    @Override
    public int compare(Object left, Object right) {
        // Compares string forms lexicographically, so 10 sorts before 9 because the character 1
        // precedes 9.
        return left.toString().compareTo(right.toString());
    }

    /**
     * 返回单例。
     */
    private Object readResolve() {
        // Returning INSTANCE on deserialization keeps one shared instance instead of a copy.
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.usingToString()";
    }
}
