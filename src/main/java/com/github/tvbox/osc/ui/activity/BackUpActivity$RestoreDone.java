package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.lorretec.LambdaBase;
import com.lorretec.NoResult;
import com.lorretec.RestoreSuccessRunnable;
import com.lorretec.Toasts;

import kotlin.jvm.functions.Function0;

/**
 * Restore-finished callback: invoke shows a toast, then posts RestoreSuccessRunnable on the main
 * looper 500 ms later, and returns NoResult.VALUE.
 */
public final class BackUpActivity$RestoreDone extends LambdaBase implements Function0 {
    public static final BackUpActivity$RestoreDone INSTANCE = new BackUpActivity$RestoreDone();

    @Override
    public Object invoke() {
        showRestored();
        return NoResult.VALUE;
    }

    public final void showRestored() {
        Toasts.show("恢复成功");
        new Handler(Looper.getMainLooper()).postDelayed(new RestoreSuccessRunnable(0), 500);
    }

    public BackUpActivity$RestoreDone() {
        super(0);
    }
}
