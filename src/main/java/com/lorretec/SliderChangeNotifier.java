/*
 * Forwards a value change to a Slider listener after casting the untyped slider argument. An
 * object that is not a Slider throws ClassCastException.
 */
package com.lorretec;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeNotifier {
   public static void notifyValueChange(Slider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
      listener.onValueChange((Slider)slider, value, fromUser);
   }
}
