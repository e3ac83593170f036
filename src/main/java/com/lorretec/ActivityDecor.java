package com.lorretec;

import android.app.Activity;
import android.view.View;

public final class ActivityDecor {
    /**
     * Hides the navigation bar too, which the immersive-sticky flag needs to act.
     */
    public static void apply(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
