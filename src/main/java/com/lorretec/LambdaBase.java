package com.lorretec;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function objects (Function0 and the like): Kotlin's Lambda with its arity.
 */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
