package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;
import com.github.tvbox.osc.ui.activity.RestoreSuccess;

/**
 * Row click handler for a screen's list; type tells which list it serves.
 */
public final class ItemClickDispatcher implements ItemAdapter.OnItemClickListener {
    public final Object target;
    public final int type;

    public ItemClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        switch (type) {
            case 4:
                // A backup row restores it; a section header does nothing.
                BackUpActivity.Item item = (BackUpActivity.Item) adapter.getItem(position);
                if (item != null && item.type != 16) {
                    WebDavBackUpHelper.restore(item.resource, RestoreSuccess.INSTANCE, !item.isTv);
                }
                break;
        }
    }
}
