/*
 * Robolectric tests that drive BackUpActivity end to end against an in-process WebDAV server
 * shared by the whole class and against the app's real LocalServer. Each test works in a server
 * folder named after its method, so the account it pushes and the files it creates stay apart from
 * other tests. Listing, backing up and restoring finish on background threads, so tests poll the
 * main looper until rows or toasts appear. Accounts are pushed over real HTTP, taking the same
 * path a phone's push would.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.huawei.himovceif.R;
import com.lorretec.LocalServer;
import com.lorretec.PrefStore;
import com.lorretec.RefreshEvent;
import com.lorretec.WebDavBackUpHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** The backup screen against a real WebDAV server, with the app's local server. */
@RunWith(RobolectricTestRunner.class)
public class BackUpActivityTest {
    /**
     * The toast shown when backing up with no usable account.
     */
    private static final String HINT = "请用手机版影视仓登录并推送webdav登录信息后重试";
    /**
     * File name of the app's default shared preferences, which PrefStore writes and every backup
     * must contain.
     */
    private static final String PREFS = "com.huawei.himovceif_preferences.xml";
    /**
     * Created once before the first test and closed after the last.
     */
    private static WebDavServer dav;

    @Rule
    public TestName testName = new TestName();

    @BeforeClass
    public static void startWebDav() throws Exception {
        dav = new WebDavServer();
    }

    @AfterClass
    public static void stopWebDav() {
        dav.close();
    }

    private String folderUrl() {
        // This test's own root, ending with a slash as the account URL must.
        return dav.url + testName.getMethodName() + "/";
    }

    private File file(String path, String content, long modified) throws Exception {
        // The path is relative to this test's folder; the last argument is the modification time
        // that the backups are sorted by.
        return dav.file(testName.getMethodName() + "/" + path, content.getBytes(StandardCharsets.UTF_8), modified);
    }

    /** POSTs body to the app's local server at the address that the QR code shows. */
    private static int push(String body) throws Exception {
        // Uses the LAN address rather than loopback, which is the URL the QR code encodes.
        URL url = new URL(LocalServer.getInstance().getAddress(false) + "sync/sendWebDavBean");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status code sends the request and waits for serve to answer.
        return connection.getResponseCode();
    }

    private int pushAccount(String pwd) throws Exception {
        // The JSON is built by hand and pwd goes in unescaped, so callers pass plain values such
        // as p or the empty string.
        return push("{\"url\":\"" + folderUrl() + "\",\"name\":\"u\",\"pwd\":\"" + pwd + "\"}");
    }

    private static BackUpActivity open() {
        // setup runs the activity through create, start, resume and visible, so init and its first
        // list load begin.
        return Robolectric.buildActivity(BackUpActivity.class).setup().get();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 tries 50 ms apart, about ten seconds. Each try idles the main looper so that
        // results posted from background threads reach the views; on timeout it returns false.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static List<String> rows(BackUpActivity activity) {
        return StartApp.rows(activity.recyclerView);
    }

    private static void assertRows(BackUpActivity activity, String... expected) throws InterruptedException {
        // The wait result is ignored; the assert that follows gives the readable failure.
        waitFor(() -> rows(activity).equals(Arrays.asList(expected)));
        assertEquals(Arrays.asList(expected), rows(activity));
    }

    private static File prefsFile() {
        // Where a restore must write the preferences file.
        return new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs/" + PREFS);
    }

    @Test
    public void listsTvThenMobileBackupsNewestFirstWithoutFolders() throws Exception {
        // TV backups come before mobile ones, and within a section the newer b.zip comes before
        // a.zip.
        file("YSC_tv/a.zip", "a", 1_000_000_000_000L);
        file("YSC_tv/b.zip", "b", 1_500_000_000_000L);
        // d.zip sits in a subfolder, so it is left out even though it is the newest.
        file("YSC_tv/sub/d.zip", "d", 1_600_000_000_000L);
        file("YSC_mobile/c.zip", "c", 1_000_000_000_000L);
        assertEquals(200, pushAccount("p"));
        assertRows(open(), "电视备份数据", "b.zip", "a.zip", "手机备份数据", "c.zip");
    }

    @Test
    public void aFolderThatFailsToListIsLeftOutWhole() throws Exception {
        // No YSC_tv folder exists, so its listing fails and only the mobile section appears.
        file("YSC_mobile/c.zip", "c", 1_000_000_000_000L);
        pushAccount("p");
        assertRows(open(), "手机备份数据", "c.zip");
    }

    @Test
    public void noAccountLeavesTheListEmptyWithoutAToast() throws Exception {
        BackUpActivity activity = open();
        // Idles a second of main-looper time so that any load would have posted its rows or toast
        // by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.emptyList(), rows(activity));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPushedAccountReloadsTheOpenScreen() throws Exception {
        file("YSC_tv/a.zip", "a", 1_000_000_000_000L);
        BackUpActivity activity = open();
        String qr = StartApp.decode(((BitmapDrawable) activity.qrCodeImage.getDrawable()).getBitmap());
        assertEquals(LocalServer.getInstance().getAddress(false) + "sync/sendWebDavBean", qr);
        assertEquals(200, pushAccount("p"));
        assertRows(activity, "电视备份数据", "a.zip");
    }

    @Test
    public void anAccountWithAnEmptyFieldIsStoredButNotUsed() throws Exception {
        file("YSC_tv/a.zip", "a", 1_000_000_000_000L);
        BackUpActivity activity = open();
        // The empty password is saved but fails isValid, so the screen stays empty.
        assertEquals(200, pushAccount(""));
        assertEquals("", WebDavBackUpHelper.getBackUpBean().getPwd());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.emptyList(), rows(activity));
    }

    @Test
    public void aBodyThatIsNotTheAccountChangesNothing() throws Exception {
        assertEquals(400, push("not json"));
        assertEquals(400, push(""));
        // Neither a malformed body nor an empty one reaches saveBackUpBean.
        assertNull(WebDavBackUpHelper.getBackUpBean());
    }

    @Test
    public void otherEventTypesDoNotReload() throws Exception {
        file("YSC_tv/a.zip", "a", 1_000_000_000_000L);
        BackUpActivity activity = open();
        pushAccount("p");
        assertRows(activity, "电视备份数据", "a.zip");
        // The backup is deleted and then an event of type 30 is posted; the list must keep its old
        // row, which proves no reload happened.
        new File(dav.root, testName.getMethodName() + "/YSC_tv/a.zip").delete();
        EventBus.getDefault().post(new RefreshEvent(30));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("电视备份数据", "a.zip"), rows(activity));
    }

    @Test
    public void reloadButtonListsWhatIsOnTheServerNow() throws Exception {
        BackUpActivity activity = open();
        pushAccount("p");
        assertRows(activity);
        file("YSC_tv/a.zip", "a", 1_000_000_000_000L);
        // The reload control posts the same refresh event that a push does.
        activity.findViewById(R.id.llWebDavBackup).performClick();
        assertRows(activity, "电视备份数据", "a.zip");
    }

    @Test
    public void backUpNowUploadsTheSettingsAndListsTheNewBackup() throws Exception {
        // The test folder exists but YSC_tv does not, so backUp has to create it.
        new File(dav.root, testName.getMethodName()).mkdir();
        pushAccount("p");
        BackUpActivity activity = open();
        // Turns the exit switch on first, so the uploaded preferences must contain WEB_DAV_BACK_UP
        // as true.
        activity.findViewById(R.id.exitBackUp).performClick();
        activity.findViewById(R.id.llBackup).performClick();
        // The header plus the single new backup.
        assertTrue(waitFor(() -> rows(activity).size() == 2));
        assertEquals("电视备份数据", rows(activity).get(0));
        // The row text is the uploaded file name, used here to find the file on the server's disk.
        File uploaded = new File(dav.root, testName.getMethodName() + "/YSC_tv/" + rows(activity).get(1));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(uploaded))) {
            ZipEntry entry;
            // Skips the other entries to reach the app's preferences file.
            while (!(entry = zip.getNextEntry()).getName().equals(PREFS)) {
            }
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            zip.transferTo(content);
            assertTrue(content.toString("UTF-8").contains("<boolean name=\"WEB_DAV_BACK_UP\" value=\"true\" />"));
        }
    }

    @Test
    public void backUpWithoutAccountToastsTheHintAndUploadsNothing() throws Exception {
        BackUpActivity activity = open();
        activity.findViewById(R.id.llBackup).performClick();
        assertTrue(waitFor(() -> HINT.equals(ShadowToast.getTextOfLatestToast())));
        // list() on a folder that does not exist returns null, showing that nothing was created on
        // the server.
        assertNull(new File(dav.root, testName.getMethodName()).list());
    }

    private BackUpActivity openWithBackup() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // A single preferences entry holding a marker that assertRestoredAndRelaunched later
            // looks for on disk.
            zip.putNextEntry(new ZipEntry(PREFS));
            zip.write("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"restored\">yes</string>\n</map>\n".getBytes(StandardCharsets.UTF_8));
        }
        // Only the mobile section exists, so the backup is child 1, right after its header.
        dav.file(testName.getMethodName() + "/YSC_mobile/old.zip", bytes.toByteArray(), 1_000_000_000_000L);
        pushAccount("p");
        BackUpActivity activity = open();
        assertRows(activity, "手机备份数据", "old.zip");
        return activity;
    }

    private static void assertRestoredAndRelaunched() throws Exception {
        // Waits for the success toast, then checks that the marker reached the preferences file.
        assertTrue(waitFor(() -> "恢复成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(new String(Files.readAllBytes(prefsFile().toPath()), StandardCharsets.UTF_8).contains("<string name=\"restored\">yes</string>"));
        // Advances the main looper 500 ms so that the delayed relaunch runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // In this test setup the app's launch intent resolves to BackUpActivity.
        assertEquals(BackUpActivity.class.getName(), relaunch.getComponent().getClassName());
        // Masks to the two flags, since the intent may carry others too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Robolectric records killProcess instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void enterOnABackupRowRestoresItAndRestartsTheApp() throws Exception {
        BackUpActivity activity = openWithBackup();
        // Child 0 is the header; child 1 is the old.zip row.
        View row = activity.recyclerView.getChildAt(1);
        assertTrue(row.requestFocus());
        // Enter released on the focused row must act as a click.
        activity.recyclerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertRestoredAndRelaunched();
    }

    @Test
    public void aClickOnABackupRowRestoresItButOnAHeaderDoesNothing() throws Exception {
        BackUpActivity activity = openWithBackup();
        // A header click starts no restore, so no toast appears within a second.
        activity.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowToast.getLatestToast());
        activity.recyclerView.getChildAt(1).performClick();
        assertRestoredAndRelaunched();
    }

    @Test
    public void theBackupOnExitSwitchIsStoredAndShownOnReopening() {
        BackUpActivity activity = open();
        assertEquals("关", activity.exitBackupText.getText().toString());
        activity.findViewById(R.id.exitBackUp).performClick();
        assertEquals("开", activity.exitBackupText.getText().toString());
        assertEquals(Boolean.TRUE, PrefStore.get("WEB_DAV_BACK_UP", Boolean.FALSE));
        // A new screen reads the stored value back and shows it.
        assertEquals("开", open().exitBackupText.getText().toString());
        activity.findViewById(R.id.exitBackUp).performClick();
        // The first screen's holder still holds true, so clicking its switch stores false, and a
        // newly opened screen shows off.
        assertEquals("关", open().exitBackupText.getText().toString());
    }
}
