package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.lorretec.RestoreSuccessRunnable;
import com.lorretec.Toasts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Restore-finished callback: invoke shows a toast, then posts RestoreSuccessRunnable on the main
 * looper 500 ms later, and returns Unit.INSTANCE.
 */
public final class RestoreDone extends Lambda implements Function0 {
    public static final RestoreDone INSTANCE = new RestoreDone();

    @Override
    public Object invoke() {
        showRestored();
        return Unit.INSTANCE;
    }

    public final void showRestored() {
        Toasts.show("恢复成功");
        new Handler(Looper.getMainLooper()).postDelayed(new RestoreSuccessRunnable(0), 500);
    }

    public RestoreDone() {
        super(0);
    }
}
