/*
 * Creates a bitmap of the given size and config under a class-wide lock, passing an extra flag on
 * API 26 and newer.
 */
package com.lorretec;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapUtils {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // True only for ARGB_4444 and ARGB_8888; on API 26+ it becomes the hasAlpha argument.
        boolean isMutable = config.equals(Bitmap.Config.ARGB_4444) || config.equals(Bitmap.Config.ARGB_8888);
        Bitmap bitmap;
        synchronized (BitmapUtils.class) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bitmap = Bitmap.createBitmap(width, height, config, isMutable);
            } else {
                bitmap = Bitmap.createBitmap(width, height, config);
            }
        }
        return bitmap;
    }
}
