/*
 * The account is kept as JSON under one preference key. backUp zips each plain file of
 * shared_prefs into tmp.zip and uploads it under a millisecond timestamp name. restore downloads a
 * chosen resource into the same tmp.zip and writes each entry back into shared_prefs by its bare
 * file name. Both build a Sardine client on the shared OkHttpClient with the stored name and
 * password.
 */
package com.lorretec;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.google.gson.Gson;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Backs the app's settings (the files of its shared_prefs folder) up to WebDAV and restores them,
 * with the account that a phone pushed to the local server.
 */
public final class WebDavBackUpHelper {
    private static final String BEAN_KEY = "WEB_DAV_BEAN";

    public static WebDavBackUpBean getBackUpBean() {
        // With no stored key this gives null. Validity is not checked here; backUp checks it
        // itself.
        String json = PrefStore.get(BEAN_KEY, null);
        return json == null ? null : new Gson().fromJson(json, WebDavBackUpBean.class);
    }

    public static void saveBackUpBean(WebDavBackUpBean bean) {
        // Stores the bean as given, even with empty fields; the test expects an empty password to
        // be kept.
        PrefStore.put(BEAN_KEY, new Gson().toJson(bean));
    }

    private static File prefsDir() {
        // The platform's shared-preferences folder under the app data directory, where PrefStore's
        // file lives.
        return new File(App.getInstance().getApplicationInfo().dataDir, "shared_prefs");
    }

    private static File tmpZip() {
        return new File(StoragePaths.getRoot(), "tmp.zip");
    }

    private static OkHttpSardine sardine(WebDavBackUpBean bean) {
        OkHttpSardine sardine = new OkHttpSardine(HttpClientHolder.client);
        sardine.setCredentials(bean.getName(), bean.getPwd());
        return sardine;
    }

    /**
     * Uploads the settings as <url>YSC_tv/<timestamp>.zip, making YSC_tv when missing. Does nothing
     * without a valid account.
     */
    public static void backUp() throws IOException {
        WebDavBackUpBean bean = getBackUpBean();
        if (bean == null || !bean.isValid()) {
            return;
        }
        File zip = tmpZip();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Only regular files are zipped. listFiles returns null when the folder is missing or
            // unreadable, and that case yields an empty zip.
            File[] files = prefsDir().listFiles(File::isFile);
            for (File file : files == null ? new File[0] : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                // Entries are flat file names, which matches how restore writes them back.
                Files.copy(file.toPath(), out);
                out.closeEntry();
            }
        }
        OkHttpSardine sardine = sardine(bean);
        // No separator is added, so the account URL must end with a slash.
        String folder = bean.getUrl() + "YSC_tv";
        if (!sardine.exists(folder)) {
            sardine.createDirectory(folder);
        }
        // The current time in milliseconds names the file, for example 1500000000000.zip.
        sardine.put(folder + "/" + System.currentTimeMillis() + ".zip", zip, "application/zip");
    }

    /**
     * In the background: downloads the backup to tmp.zip and unpacks its files over the
     * shared_prefs folder, then invokes callback on the main thread.
     */
    public static void restore(DavResource resource, Function0 callback, boolean fromMobile) {
        BackgroundTasks.execute(new BackgroundTasks.Task<Object>() {
            @Override
            public Object doInBackground() throws Exception {
                WebDavBackUpBean bean = getBackUpBean();
                String url = URI.create(bean.getUrl()).resolve(resource.getHref()).toString();
                File zip = tmpZip();
                try (InputStream in = sardine(bean).get(url)) {
                    // Replaces any tmp.zip left from an earlier backup or restore.
                    Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                File dir = prefsDir();
                dir.mkdirs();
                try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                    for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                        if (!entry.isDirectory()) {
                            // Only the last path component is kept, so an entry named a/b.xml is
                            // written as shared_prefs/b.xml.
                            File target = new File(dir, new File(entry.getName()).getName());
                            // Copies only the current entry, because the zip stream reports end of
                            // data at each entry boundary.
                            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public void onSuccess(Object result) {
                // Reached only when the download and every write succeeded.
                callback.invoke();
            }
        });
    }
}
