/*
 * Static wrappers for text measurement parameters, window cutout modes, image decoder allocation
 * and the bottom app bar's spot shadow.
 */
package com.lorretec;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class TextLayoutHelper {
  public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
    // The builder starts from the paint's text settings, and further parameters can be set on it
    // before it is built.
    return new PrecomputedText.Params.Builder(textPaint);
  }

  public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
    // Short-edges mode lets content extend into cutouts on the short edges of the screen in both
    // orientations.
    layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
    // Lets the window extend into the cutout on every edge.
    layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }

  public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
    // Software allocation keeps decoded pixels in regular memory, so software can read and change
    // the bitmap, unlike with hardware allocation.
    imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
    // A transparent spot color hides the directional part of the outline shadow; the ambient part
    // is set separately.
    bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
  }
}
