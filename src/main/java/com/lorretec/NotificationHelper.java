/*
 * Static wrappers for notification channels, color components, launch display, canvas clipping and
 * autofill exclusion.
 */
package com.lorretec;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

public final class NotificationHelper {
  public static NotificationChannel newNotificationChannel(String channelId, CharSequence name) {
    // Low importance shows the notification without making a sound.
    return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
  }

  public static float getGreen(Color color) {
    return color.getComponent(1);
  }

  public static NotificationChannel newCastChannel(String channelId) {
    // High importance makes a sound and may appear as a heads-up notification. The channel's
    // user-visible name is fixed here instead of being taken from the caller.
    return new NotificationChannel(
        channelId, "DLAN投屏", NotificationManager.IMPORTANCE_HIGH);
  }

  public static void noOp() {
  }

  public static void setLaunchDisplayId(ActivityOptions activityOptions, int launchDisplayId) {
    activityOptions.setLaunchDisplayId(launchDisplayId);
  }

  public static void clipOutRect(Canvas canvas, RectF rect) {
    // Removes the rectangle from the current clip, so later drawing on the canvas skips that area.
    canvas.clipOutRect(rect);
  }

  public static void setNotImportantForAutofill(View view) {
    // Excludes this view and all of its descendants from autofill.
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
  }
}
