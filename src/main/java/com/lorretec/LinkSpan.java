/*
 * Clickable text span whose click handler does nothing, so tapping it has no effect.
 */
package com.lorretec;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
   @Override
   public void onClick(View view) {
   }
}
