/*
 * Static helpers that register toolbar attributes with a view-inspector PropertyMapper, each
 * returning the property id the mapper assigns. Icon, content description and subtitle are mapped
 * as objects, and the start inset as an int. One more helper starts a WindowInsets.Builder seeded
 * from existing insets.
 */
package com.lorretec;

import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ToolbarPropertyMapper {

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("collapseIcon", id);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper,
                                                    int id) {
        return propertyMapper.mapObject("collapseContentDescription", id);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("subtitle", id);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("contentInsetStart", id);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

}
