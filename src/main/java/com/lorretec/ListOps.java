package com.lorretec;

import com.thegrizzlylabs.sardineandroid.DavResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    /**
     * The files of a WebDAV listing: the listed folder itself and its subfolders are dropped.
     */
    public static List<DavResource> filterItems(Iterable<DavResource> resources) {
        return CollectionsKt.filter(resources, resource -> !resource.isDirectory());
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
