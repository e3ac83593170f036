/*
 * Orders WebDAV resources by modification time, descending.
 */
package com.lorretec;

import com.thegrizzlylabs.sardineandroid.DavResource;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Newest backup first.
 */
public class TvBackupComparator<T extends DavResource> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // The arguments are swapped to put newest first; compareValues ranks null lowest, so an
        // undated resource sorts after every dated one.
        return ComparisonsKt.compareValues(second.getModified(), first.getModified());
    }
}
