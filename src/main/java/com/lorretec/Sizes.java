package com.lorretec;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    /**
     * The size of a collection, else 10.
     */
    public static int capacityOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
