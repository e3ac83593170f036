/*
 * Hands Choreographer frame callbacks to a waiting continuation. When a frame is drawn, the frame
 * time and the stored continuation are passed to a helper in the coroutines Android dispatcher
 * library.
 */
package com.lorretec;

import android.view.Choreographer;

import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final AwaitContinuation continuation;

    public ChoreographerFrameCallback(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        HandlerDispatcherKt.OooO00o(frameTimeNanos, this.continuation);
    }
}
