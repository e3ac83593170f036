/*
 * Builds an icon from the first length bytes of an encoded image array, starting at offset zero.
 */
package com.lorretec;

import android.graphics.drawable.Icon;

public final class IconHelper {
  public static Icon createIconFromBytes(int length, byte[] iconBytes) {
    return Icon.createWithData(iconBytes, 0, length);
  }
}
