/*
 * Static wrappers that build a media session controller identity from a package name, process id
 * and user id, switch an image decoder to hardware bitmaps, and set a window's display cutout
 * mode.
 */
package com.lorretec;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public final class MediaSessionHelper {
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setAllocatorHardware(ImageDecoder imageDecoder) {
        // Hardware allocation keeps decoded pixels in graphics memory, so the resulting bitmap
        // cannot be changed or read pixel by pixel from software.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int newValue) {
        layoutParams.layoutInDisplayCutoutMode = newValue;
    }
}
