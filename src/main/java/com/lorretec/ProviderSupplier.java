/*
 * Builds a new object on each get, chosen by type. Type 0 treats source as a ListBuilder, makes a
 * map from its keys and a ListFactory sized by expectedSize, and wraps both in a ListValuesMap;
 * any other type wraps source as a Comparator in a SortedFactory.
 */
package com.lorretec;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Supplier;

public final class ProviderSupplier implements Supplier {
    public final int type;
    public final Object source;

    public ProviderSupplier(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                ListBuilder builder = (ListBuilder) source;
                Map map = builder.keys.createMap();
                MapBuilders.ListFactory listFactory = new MapBuilders.ListFactory(builder.expectedSize);
                return new ListValuesMap(map, listFactory);
            default:
                Comparator comparator = (Comparator) source;
                return new SortedBuilders.SortedFactory(comparator);
        }
    }
}
