/*
 * Forwards every click on the view it is set on to the held CollectActivity's handleClick,
 * whichever view was clicked.
 */
package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.CollectActivity;

public final class CollectClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    public CollectClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleClick();
    }
}
