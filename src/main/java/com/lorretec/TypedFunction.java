/*
 * Function whose kind, set at construction, picks the conversion. Kind 0 builds a FrozenCollection
 * from its builder, and any other kind copies a TreeMap into a FrozenSortedMap.
 */
package com.lorretec;

import java.util.TreeMap;
import java.util.function.Function;

public final class TypedFunction implements Function {

    public final int kind;

    public TypedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Object apply(Object arg0) {
        // The argument must match the kind's expected type, or the cast throws ClassCastException.
        switch(kind) {
            case 0:
                return ((FrozenCollection.Builder) arg0).build();
            default:
               return FrozenSortedMap.copyOfSorted((TreeMap<?, ?>) arg0);
        }
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
