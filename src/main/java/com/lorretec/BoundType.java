/*
 * Two bound kinds, OPEN and CLOSED, each recording whether the endpoint itself is included.
 */
package com.lorretec;

public enum BoundType {

    OPEN(false),

    CLOSED(true);

    final boolean inclusive;

    BoundType(boolean inclusive) {
        this.inclusive = inclusive;
    }

    /**
     * 基于给定的布尔值返回一个边界值OPEN或CLOSED。
     */
    public static BoundType forBoolean(boolean inclusive) {
        return inclusive ? CLOSED : OPEN;
    }
}
