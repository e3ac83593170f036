/*
 * Drives H5Activity in Robolectric. The first test starts it with a "URL" extra and checks four
 * things: the WebView loaded that address, JavaScript is on, the window hides the status and
 * navigation bars in sticky immersive mode, and the back image finishes the activity. The second
 * test starts it with no extra and expects nothing to be loaded.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.huawei.himovceif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen web page. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    @Test
    public void loadsTheUrlFullScreenAndTheBackButtonCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("URL", "https://example.org/page");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("https://example.org/page", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        int wanted = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Masking with wanted checks only that these three flags are set, so other visibility
        // flags the activity adds do not fail the test.
        assertEquals(wanted, flags & wanted);
        activity.findViewById(R.id.image_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAUrlNothingIsLoaded() {
        H5Activity activity = Robolectric.buildActivity(H5Activity.class).setup().get();
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
