/*
 * Brings together MediaFormat readers that fall back to a default, PropertyMapper registrations
 * for view inspection, a shortcut setter and a performance point constructor. A missing key reads
 * as a pixel aspect ratio of 1.0, or as -1 for max input size and bitrate. Each map method
 * registers one named property with the mapper call that fits its value kind (object, int,
 * boolean, enum or gravity). It returns the id the mapper assigns, which the caller needs later to
 * report the property's value.
 */
package com.lorretec;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class ViewPropertyHelper {
    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        // A default of 1.0 means square pixels, so the video is not stretched.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        // The function turns each enum int into the name that the inspector shows.
        return propertyMapper.mapIntEnum("autoSizeTextType", attributeId, intFunction);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTint", attributeId);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int attributeId) {
        // Boolean mapping reports the value as true or false rather than as an object.
        return propertyMapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("switchPadding", attributeId);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTint", attributeId);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        // The attribute is fixed to the framework gravity attribute, and gravity mapping shows the
        // combined flags as names.
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        // The locus id ties the shortcut to the matching content elsewhere in the system.
        builder.setLocusId(locusId);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(int width, int height, int frameRate) {
        // A performance point pairs a frame size with a frame rate, so it can be checked against
        // the points a codec supports.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
