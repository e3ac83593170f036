package com.lorretec;

import kotlin.Lazy;

/**
 * A value made on the first getValue() and kept from then on.
 */
public final class LazyRef<T> {
    private final Lazy<T> lazy;

    LazyRef(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
