/*
 * Lets the activity behind a context draw into the display cutout area; nothing happens when no
 * activity can be found.
 */
package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

public final class WindowCutoutHelper {

    public static void enableCutoutMode(Context context) {
        Activity activity = ContextUtil.findActivity(context);
        if (activity == null) {
            return;
        }
        // Cutout modes exist from API 28. The window's attributes are read, changed and set back
        // so that the window applies the new mode.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            TextLayoutHelper.setCutoutModeAlways(layoutParams);
            activity.getWindow().setAttributes(layoutParams);
        }
    }
}
