/*
 * Generic RecyclerView adapter. onCreateViewHolder inflates the layout that getLayoutId(viewType)
 * returns and gives each new holder one click handler. onBindViewHolder passes the item at that
 * position in mData to the subclass's convert. Clicks reach the listener with the holder's current
 * position. mContext is taken from the parent on the first holder creation, so it is null before
 * any row exists.
 */
package com.lorretec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over mData: each row is inflated from a layout and filled by convert.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Null until onCreateViewHolder first runs.
     */
    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private OnItemClickListener onItemClickListener;

    public ItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(ItemAdapter adapter, View view, int position);
    }

    public abstract void convert(ItemViewHolder helper, Object item);

    /**
     * Subclasses with several row types override this; the base ignores viewType and always uses
     * the constructor's layout.
     */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time, not bind time, so a row that has moved reports
            // where it is now. NO_POSITION, seen while a row is being removed, skips the callback.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // An out-of-range position, such as -1 or size(), gives null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setItems(List<T> data) {
        // Keeps the given list reference itself and redraws every row.
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
