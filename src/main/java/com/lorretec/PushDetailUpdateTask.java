/*
 * A Runnable that asks the push detail screen's loader to load the stored URL. It uses the
 * activity's source key as it stands at run time, not at construction.
 */
package com.lorretec;

import com.github.tvbox.osc.ui.activity.PushDetailActivity;

public final class PushDetailUpdateTask implements Runnable {
    public final PushDetailActivity activity;
    public final String url;

    public PushDetailUpdateTask(PushDetailActivity pushDetailActivity, String url) {
        this.activity = pushDetailActivity;
        this.url = url;
    }

    @Override
    public final void run() {
        this.activity.detailLoader.load(this.url, this.activity.sourceKey);
    }
}
