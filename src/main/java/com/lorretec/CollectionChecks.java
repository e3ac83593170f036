/*
 * Null-tolerant emptiness check: a null collection counts as empty.
 */
package com.lorretec;

import java.util.Collection;

public final class CollectionChecks {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
