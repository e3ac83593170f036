/*
 * Handles ItemAdapter item clicks by first passing the clicked view to ViewUtils.onItemClicked,
 * then the position to the held LivePlayActivity's selectLiveItem.
 */
package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class LivePlayClickListener implements ItemAdapter.OnItemClickListener {
    public final LivePlayActivity activity;

    public LivePlayClickListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        ViewUtils.onItemClicked(view);
        activity.selectLiveItem(position);
    }
}
