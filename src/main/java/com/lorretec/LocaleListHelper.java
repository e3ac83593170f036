/*
 * Returns a locale list's first, highest-priority locale, and compares a list with any object
 * through LocaleList.equals.
 */
package com.lorretec;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHelper {
    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static boolean equalsLocaleList(Object obj, LocaleList other) {
        return other.equals(obj);
    }
}
