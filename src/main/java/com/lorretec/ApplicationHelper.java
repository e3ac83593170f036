/*
 * Static one-line wrappers that make a job work item from an intent, start a foreground service
 * from the application, tint a notification channel's light blue, and reset a decoder option's
 * preferred color space.
 */
package com.lorretec;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class ApplicationHelper {

  public static JobWorkItem newJobWorkItem(Intent intent) {
    return new JobWorkItem(intent);
  }

  public static void startForegroundService(Application application, Intent service) {
    application.startForegroundService(service);
  }

  public static void setLightColorBlue(NotificationChannel notificationChannel) {
    notificationChannel.setLightColor(Color.BLUE);
  }

  /**
   * With a null preferred color space, the decoder chooses the color space itself rather than
   * converting to a requested one.
   */
  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    options.inPreferredColorSpace = null;
  }

}
