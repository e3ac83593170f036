// Stand-in for the Sardine WebDAV library, which no registry serves: one entry of a listing.
package com.thegrizzlylabs.sardineandroid;

import java.net.URI;
import java.util.Date;

public class DavResource {
    private final URI href;
    private final String displayName;
    private final Date modified;
    private final boolean directory;

    public DavResource(URI href, String displayName, Date modified, boolean directory) {
        this.href = href;
        this.displayName = displayName;
        this.modified = modified;
        this.directory = directory;
    }

    /** The entry's address as the server gives it, most often a path. */
    public URI getHref() {
        return href;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Date getModified() {
        return modified;
    }

    public boolean isDirectory() {
        return directory;
    }
}
