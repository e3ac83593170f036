/*
 * Packs a target, two arguments and an integer type into one Runnable, so that three different
 * actions can be posted as a single task class. run() picks the action by type and casts the three
 * fields to match it. Each caller must pair a type with fields of the right classes, or run()
 * throws ClassCastException.
 */
package com.lorretec;

import android.app.Application;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.github.tvbox.osc.parse.CustomWebView;

import java.util.Map;

/**
 * 调度流程
 */
public final class DispatchingRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchingRunnable(Object target, int type, Object arg1, Object arg2) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Type 0 goes to the DRM event dispatcher and type 1 to the offline license helper; any
        // other value is handled as a web view reload.
        switch (type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.OooO0o0((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg1, (Exception) arg2);
                return;
            case 1:
                OfflineLicenseHelper.OooO00o((DrmSession) arg1, (OfflineLicenseHelper) target, (LicenseRequest) arg2);
                return;
            default:
                CustomWebView webView = (CustomWebView) target;
                Map map = (Map) arg1;
                String element = (String) arg2;
                int option = CustomWebView.instanceCount;
                webView.getClass();
                // The new view is built on the application context, not on the old view's context.
                // It reuses the old view's listener, key, config and owner, together with the
                // given map and element.
                Application application = com.blankj.utilcode.util.OooOOO0.OooO00o();
                new CustomWebView(application).load(webView.parseListener, webView.parseKey, map, element, webView.parseConfig, webView.parseOwner, false);
        }
    }
}
