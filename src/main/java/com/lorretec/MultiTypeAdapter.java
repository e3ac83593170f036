package com.lorretec;

import android.util.SparseArray;

import java.util.List;

/**
 * An adapter whose rows each have a type, resolved from the item, and an ItemProvider per type
 * that gives the layout and binds the row. prepare() must run before use.
 */
public abstract class MultiTypeAdapter<T> extends ItemAdapter<T> {
    private final SparseArray<ItemProvider> providers = new SparseArray<>();

    public MultiTypeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void prepare() {
        registerProviders();
    }

    public abstract void registerProviders();

    public abstract int resolveItemType(Object bean);

    public void addProvider(ItemProvider provider) {
        providers.put(provider.getItemType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return resolveItemType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return providers.get(viewType).getItemLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(ItemViewHolder helper, Object item) {
        providers.get(helper.getItemViewType()).bindItem(helper, item);
    }
}
