package com.lorretec;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyRefs {
    /**
     * The initializer runs once, on the first getValue().
     */
    public static <T> LazyRef<T> of(Function0<? extends T> initializer) {
        return new LazyRef<>(LazyKt.lazy(initializer));
    }
}
