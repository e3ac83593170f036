package com.lorretec;

import kotlin.Unit;

/**
 * What a function object with nothing to give back returns.
 */
public final class NoResult {
    public static final Unit VALUE = Unit.INSTANCE;
}
