/*
 * Static wrappers that queue work for a scheduled job, register a receiver that broadcasts from
 * other apps can reach, write configuration and decoder color fields, and read single components
 * of a Color.
 */
package com.lorretec;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorSpace;

public final class FrameworkHelper {
    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. The returned intent is
     * the current sticky broadcast that matches the filter, or null if there is none.
     */
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void setColorMode(Configuration configuration, int newValue) {
        configuration.colorMode = newValue;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Component indices follow the color's model: for an RGB color 0 is red, 1 is green, 2 is blue
     * and 3 is alpha, so this call reads blue.
     */
    public static float getBlue(Color androidColor) {
        return androidColor.getComponent(2);
    }

    public static float getRed(Color androidColor) {
        return androidColor.getComponent(0);
    }

    public static float getAlpha(Color androidColor) {
        return androidColor.getComponent(3);
    }
}
