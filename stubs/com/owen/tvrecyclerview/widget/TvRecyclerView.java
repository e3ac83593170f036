// Stand-in for TvRecyclerView, which no registry serves: a RecyclerView that tells its item
// listener when the focused row gets OK/Enter and when the focus moves between rows.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {
    private a onItemListener;
    private View focusedRow;

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** a: OK/Enter on the focused row; b: the focus leaves a row; c: the focus enters a row. */
    public interface a {
        void a(View view, int position);

        void b(View view, int position);

        void c(View view, int position);
    }

    public void setOnItemListener(a listener) {
        onItemListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (onItemListener != null && focusedRow != null && event.getAction() == KeyEvent.ACTION_UP
                && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) {
            onItemListener.a(focusedRow, getChildAdapterPosition(focusedRow));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (onItemListener != null && focusedRow != null && focusedRow != child) {
            onItemListener.b(focusedRow, getChildAdapterPosition(focusedRow));
        }
        if (onItemListener != null && focusedRow != child) {
            onItemListener.c(child, getChildAdapterPosition(child));
        }
        focusedRow = child;
        super.requestChildFocus(child, focused);
    }
}
