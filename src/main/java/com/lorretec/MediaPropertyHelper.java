/*
 * Brings together MediaFormat readers that fall back to defaults, PropertyMapper registrations for
 * view inspection, and single framework setters. The readers return the stored value, or the
 * default when the key is missing: -1 for no PCM encoding or channel count, 0 for no rotation, and
 * Long.MAX_VALUE for no subsample offset. Each map method registers one named property with the
 * mapper and returns the id the mapper assigns. The caller keeps that id to report the property's
 * value when the view is inspected.
 */
package com.lorretec;

import android.content.pm.ShortcutInfo;
import android.media.MediaFormat;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;
import java.util.function.IntFunction;

public final class MediaPropertyHelper {
  public static int getPcmEncoding(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("exo-pcm-encoding", -1);
  }

  public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
    // Long.MAX_VALUE as the default lets a caller tell a missing offset apart from any real one.
    return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
  }

  public static void disableStatusBarContrastEnforcement(Window window) {
    // Passing false stops the system from drawing a contrast scrim behind the status bar.
    window.setStatusBarContrastEnforced(false);
  }

  public static int mapButtonTint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("buttonTint", attributeId);
  }

  public static int mapQueryHint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("queryHint", attributeId);
  }

  public static int mapShowDividers(PropertyMapper mapper, int attributeId, IntFunction enumMapping) {
    // The mapping function turns the int's flag bits into the set of flag names shown by the
    // inspector.
    return mapper.mapIntFlag("showDividers", attributeId, enumMapping);
  }

  public static int mapThumbTintMode(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("thumbTintMode", attributeId);
  }

  public static int mapDrawableTintMode(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("drawableTintMode", attributeId);
  }

  public static int mapOrientation(PropertyMapper mapper, IntFunction enumMapping) {
    // Unlike most map methods here, this one fixes the attribute id to the framework orientation
    // attribute instead of taking it as a parameter.
    return mapper.mapIntEnum("orientation", android.R.attr.orientation, enumMapping);
  }

  public static int mapThumb(PropertyMapper mapper) {
    return mapper.mapObject("thumb", android.R.attr.thumb);
  }

  public static int getChannelCount(MediaFormat mediaFormat) {
    return mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
  }

  public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
    builder.setLongLived(longLived);
  }

  public static int getRotationDegrees(MediaFormat mediaFormat) {
    // A default of 0 degrees means a format without a rotation key is treated as unrotated.
    return mediaFormat.getInteger(MediaFormat.KEY_ROTATION, 0);
  }

  public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map map) {
    // The map pairs touch regions with the views that receive touches in them. It is raw-typed
    // here, so its entry types are not checked at compile time.
    return new AccessibilityNodeInfo.TouchDelegateInfo(map);
  }

  public static void noOp() {
  }
}
