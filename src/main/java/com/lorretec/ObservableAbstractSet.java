/*
 * Set base class whose size() forwards to the abstract getSize, so a subclass supplies its count
 * through that one method. add stays abstract for subclasses to implement, and the KMutableSet
 * marker lets Kotlin code treat the set as mutable.
 */
package com.lorretec;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class ObservableAbstractSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    @Override
    public abstract boolean add(E element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
