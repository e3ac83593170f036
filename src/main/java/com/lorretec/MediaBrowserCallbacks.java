/*
 * Static entry points shaped like media-browser notifications for a changed child list and for
 * changed search results. Both bodies are empty, so calls return at once with no effect on the
 * listener or browser.
 */
package com.lorretec;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaLibraryService;

public final class MediaBrowserCallbacks {

    /**
     * The item count is annotated as non-negative, and params may be null.
     */
    public static void notifyChildrenChanged(MediaBrowser.Listener listener,
                                             MediaBrowser browser,
                                             String parentId,
                                             @IntRange(from = 0) int itemCount,
                                             @Nullable MediaLibraryService.LibraryParams params) {
    }

    /**
     * Same shape as notifyChildrenChanged, keyed by a search query instead of a parent id.
     */
    public static void notifySearchResultChanged(MediaBrowser.Listener listener,
                                                 MediaBrowser browser,
                                                 String query,
                                                 @IntRange(from = 0) int itemCount,
                                                 @Nullable MediaLibraryService.LibraryParams params) {
    }

}
