/*
 * Immutable pair of a matched string and the integer range it covers, with value equality: two
 * groups are equal when both value and range are equal.
 */
package com.lorretec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * 匹配组。
 *
 * @param value 值
 * @param range 范围
 */

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value,IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof MatchGroup)) return false;

        MatchGroup that = (MatchGroup)o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(value,that.value)) return false;
        if (!Intrinsics.areEqual(range,that.range)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, consistent with equals
        // because it uses the same two fields.
        int result = value.hashCode();
        result = 31 * result + range.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
