package com.lorretec;

import com.thegrizzlylabs.sardineandroid.DavResource;

/**
 * Newest backup first, as for the TV backups.
 */
public final class MobileBackupComparator<T extends DavResource> extends TvBackupComparator<T> {
}
