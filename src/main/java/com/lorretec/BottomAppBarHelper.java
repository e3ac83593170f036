/*
 * Makes a bottom app bar's ambient outline shadow transparent without changing the bar's
 * elevation.
 */
package com.lorretec;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHelper {

  public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
    bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
  }
}
