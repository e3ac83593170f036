/*
 * Cache key is the DataSpec's explicit key when set, otherwise its URI string.
 */
package com.lorretec;

import androidx.media3.datasource.DataSpec;

public final class DataSpecKeys {

    public static String getCacheKey(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
