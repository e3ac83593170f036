/*
 * Short toast through the application context, so no activity is needed.
 */
package com.lorretec;

import android.widget.Toast;

import com.github.tvbox.osc.base.App;

public final class Toasts {
    public static void show(String message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
