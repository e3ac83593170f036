package com.lorretec;

import android.app.Activity;
import android.view.View;

/**
 * Click handler of a screen's own controls; type tells which control.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public ActivityClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                // The back button.
                activity.finish();
                break;
        }
    }
}
