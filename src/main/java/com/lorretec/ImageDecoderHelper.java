/*
 * Casts an object to an image decoder source, throwing ClassCastException when it is another type,
 * and sets a decoder's default memory policy.
 */
package com.lorretec;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void checkImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void setDefaultMemorySizePolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
    }
}
