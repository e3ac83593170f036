// Stand-in for TvRecyclerView, which no registry serves: a RecyclerView that tells its item
// listener when the focused row gets OK/Enter and when the focus moves between rows.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {
    private OnItemListener onItemListener;
    private View focusedRow;

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemListener {
        /** OK/Enter on the focused row. */
        void onItemClick(View view, int position);

        /** The focus leaves a row. */
        void onItemPreSelected(View view, int position);

        /** The focus enters a row. */
        void onItemSelected(View view, int position);
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (onItemListener != null && focusedRow != null && event.getAction() == KeyEvent.ACTION_UP
                && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) {
            onItemListener.onItemClick(focusedRow, getChildAdapterPosition(focusedRow));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (onItemListener != null && focusedRow != null && focusedRow != child) {
            onItemListener.onItemPreSelected(focusedRow, getChildAdapterPosition(focusedRow));
        }
        if (onItemListener != null && focusedRow != child) {
            onItemListener.onItemSelected(child, getChildAdapterPosition(child));
        }
        focusedRow = child;
        super.requestChildFocus(child, focused);
    }
}
