package com.lorretec;

import com.github.tvbox.osc.base.App;

import java.io.File;

public final class StoragePaths {
    /**
     * The app's own folder for working files such as tmp.zip.
     */
    public static File getRoot() {
        return App.getInstance().getFilesDir();
    }
}
