/*
 * Forwards each Handler message with its target to one of two static OooO0O0 methods: type 0 casts
 * target to ListenerSet, any other type to DownloadManager.
 */
package com.lorretec;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;

public final class MessageDispatcher implements Handler.Callback {
    public final int type;
    public final Object target;

    public MessageDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // A target that does not match its type fails here with ClassCastException.
        switch (this.type) {
            case 0:
                return ListenerSet.OooO0O0((ListenerSet) this.target, message);
            default:
                return DownloadManager.OooO0O0((DownloadManager) this.target, message);
        }
    }
}
