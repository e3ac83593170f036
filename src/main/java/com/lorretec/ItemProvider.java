package com.lorretec;

/**
 * Draws the rows of one item type of a MultiTypeAdapter.
 */
public abstract class ItemProvider<T, VH extends ItemViewHolder> {
    public abstract int getItemLayout();

    public abstract int getItemType();

    public abstract void bindItem(VH helper, T item);
}
