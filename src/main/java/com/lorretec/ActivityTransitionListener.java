/*
 * Declares two callbacks for an activity transition, one at its start and one at its end, each
 * given two lists, a flag and an optional ResultCallback.
 */
package com.lorretec;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public interface ActivityTransitionListener {
    void onTransitionStart(@NonNull Activity activity, @NonNull ArrayList list, @NonNull ArrayList otherList, boolean enabled, @Nullable ResultCallback callback);

    void onTransitionEnd(@NonNull Activity activity, @NonNull ArrayList list, @NonNull ArrayList otherList, boolean enabled, @Nullable ResultCallback callback);
}
