/*
 * Static default bodies for MediaController.Listener callbacks, each taking the listener itself as
 * its first argument. Callbacks that only report a change do nothing. The two callbacks that must
 * answer the session return a future that is already complete, holding
 * SessionResult.RESULT_ERROR_NOT_SUPPORTED. A listener that relies on these defaults therefore
 * turns down custom layouts and custom commands at once, without blocking the session.
 */
package com.lorretec;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionError;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * 媒体控制器对象提供的默认 MediaController.Listener 实现
 */
public final class MediaControllerListenerDefaults {

    /**
     * A listener using these empty bodies ignores disconnects, extras, command changes and layout
     * changes.
     */
    public static void onDisconnected(MediaController.Listener this_, MediaController mediaController) {
    }

    public static void onExtrasChanged(MediaController.Listener this_, MediaController mediaController, Bundle bundle) {
    }

    public static void onAvailableSessionCommandsChanged(MediaController.Listener this_, MediaController mediaController, SessionCommands sessionCommands) {
    }

    public static void onCustomLayoutChanged(MediaController.Listener this_, MediaController mediaController, List list) {
    }

    public static ListenableFuture onSetCustomLayout(MediaController.Listener this_, MediaController mediaController, List list) {
        // The same refusal comes back for every list, including an empty one; the future is
        // already done, so there is no wait for the caller.
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    public static ListenableFuture onCustomCommand(MediaController.Listener this_, MediaController mediaController, SessionCommand sessionCommand, Bundle bundle) {
        // The command and its bundle are not read, so every custom command gets the same
        // not-supported answer.
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    @UnstableApi
    public static void onSessionActivityChanged(MediaController.Listener this_, MediaController mediaController, @Nullable PendingIntent pendingIntent) {
    }

    @UnstableApi
    public static void onError(MediaController.Listener this_, MediaController mediaController, SessionError sessionError) {
    }

    @UnstableApi
    public static void onLayoutChanged(MediaController.Listener this_, MediaController mediaController, List list) {
    }
}
