/*
 * Boots the app's launcher activity in Robolectric and polls it until a time limit, printing a
 * text snapshot of the screen whenever it differs from the last one printed. run advances the main
 * looper in 100 ms steps so posted work and timers move on. describe builds the snapshot from
 * three views of the launcher's layout, rows lays out the list so it has child views to read, and
 * decode turns the QR image back into its text.
 */
package com.github.tvbox.osc.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.himovceif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would: the launcher activity of the manifest, in Robolectric. Prints
 * what the screen shows whenever it changes, for -Dseconds=N seconds (default 30), while the app
 * and its local server run. Run with: mvn -q test -Dtest=StartApp -Dseconds=60
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named in the launch intent's component is loaded by reflection, so whichever
        // activity the manifest marks as launcher is the one started.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The seconds system property is read as a long, so -Dseconds=60 gives an end 60000 ms
        // after now; without the property the limit is 30 seconds.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("seconds", 30);
        String shown = null;
        while (System.currentTimeMillis() < end) {
            // idleFor moves Robolectric's clock 100 ms forward and runs what falls due, while the
            // real sleep below lets the app's other threads, such as its local server, progress in
            // wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String screen = describe(activity);
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
            Thread.sleep(100);
        }
    }

    static String describe(Activity activity) throws Exception {
        StringBuilder out = new StringBuilder("--- screen ---\n");
        ImageView qr = activity.findViewById(R.id.qrCode);
        // The QR view must hold a BitmapDrawable, and QRCodeReader throws when it finds no code in
        // the image, which ends the run.
        out.append("QR code: ").append(decode(((BitmapDrawable) qr.getDrawable()).getBitmap())).append('\n');
        out.append("backup on exit: ").append(((TextView) activity.findViewById(R.id.exitBackUpText)).getText()).append('\n');
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        for (String row : rows(list)) {
            out.append("  ").append(row).append('\n');
        }
        return out.toString();
    }

    static List<String> rows(ViewGroup list) {
        // Measuring and laying out at 1920x1080 makes the RecyclerView create its visible rows;
        // rows outside that area are not children and so are not listed, and each row view must be
        // a TextView for the cast below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.valueOf(((TextView) list.getChildAt(i)).getText()));
        }
        return rows;
    }

    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
