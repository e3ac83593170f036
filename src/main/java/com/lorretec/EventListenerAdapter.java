/*
 * Visits registry items and adds each enabled, not removed item to the ItemRegistry; visit always
 * returns 0.
 */
package com.lorretec;

public final class EventListenerAdapter extends Registry.Visitor<RegistryItem> {
    public final Registry registry;

    public EventListenerAdapter(ItemRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final int visit(RegistryItem item) {
        if (item.isEnabled() && !item.isRemoved()) {
            ((ItemRegistry) this.registry).add(item);
        }
        return 0;
    }
}
