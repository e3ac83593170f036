/*
 * Walks down a chain of wrapped contexts to the activity underneath, if there is one.
 */
package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtil {
    /**
     * The activity that context is or wraps, or null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Unwraps one layer; a base context that is not a wrapper ends the loop, and the
            // method returns null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
