package com.lorretec;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the open backup screen to reload its list.
 */
public final class WebDavClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new RefreshEvent(31));
    }
}
