/*
 * Forwards a spatialization behavior value to an audio attributes builder, changing that builder
 * in place.
 */
package com.lorretec;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
