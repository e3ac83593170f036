package com.lorretec;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ObservableAbstractSet<E> extends AbstractSet<E> implements Set<E>, ExtendedSet {
    @Override
    public abstract boolean add(E element);

    public abstract int getSize();

    @Override
    public final int size() {
        // size() is final and delegates here, so subclasses implement getSize().
        return getSize();
    }
}
