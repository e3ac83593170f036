/*
 * Attaches an extras bundle to a playback state being built, and sets the id of the view that the
 * given view is visited before in accessibility traversal.
 */
package com.lorretec;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.view.View;

public final class PlaybackStateHelper {
    public static void setExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setTraversalBeforeId(int beforeId, View view) {
        view.setAccessibilityTraversalBefore(beforeId);
    }
}
