/*
 * Unit checks for small helpers of the app. plainHelpers covers byte-to-number conversion,
 * hashing, hex lookup, two exceptions and BoundType, using plain values. androidHelpers covers
 * bitmap creation, DataSpec cache keys and the display-cutout mode of an activity's window. The
 * last test checks that two platform wrappers pass the expected mode constants through to Android.
 * The tests share no state and need no call order.
 */
package com.lorretec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.view.WindowManager;

import androidx.media3.datasource.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;

/** The helpers with logic of their own. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void plainHelpers() {
        byte[] max = {-1, -1, -1, -1, -1, -1, -1, -1};
        // Eight 0xFF bytes read as unsigned give 2^64 - 1 as a BigInteger, while the long form of
        // the same bytes wraps to -1.
        assertEquals(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE), ZipEightByteInteger.getValue(max));
        assertEquals(-1L, ZipEightByteInteger.getLongValue(max));
        // Bytes are little-endian: 0x0102 gives the low byte 2 first, then 1, then six zeros.
        assertArrayEquals(new byte[] {2, 1, 0, 0, 0, 0, 0, 0}, ZipEightByteInteger.getBytes(0x0102));
        assertArrayEquals(max, ZipEightByteInteger.getBytes(-1));
        // With offset 1 the leading 9 is skipped, and bytes 1 to 8 read little-endian give
        // 0x0807060504030201.
        assertEquals(0x0807060504030201L, ZipEightByteInteger.getLongValue(new byte[] {9, 1, 2, 3, 4, 5, 6, 7, 8}, 1));
        // The long -1 and the all-0xFF bytes are expected to give unequal objects, even though
        // getLongValue reads those bytes as -1.
        assertNotEquals(new ZipEightByteInteger(-1), new ZipEightByteInteger(max));

        // 0x100000001 has equal 32-bit halves (1 and 1), so XOR-ing them gives 0, as Long.hashCode
        // does; the next line checks a negative value against Long.hashCode.
        assertEquals(0, HashUtils.hashLong(0x100000001L));
        assertEquals(Long.hashCode(-123456789012L), HashUtils.hashLong(-123456789012L));
        // The table is indexed by character: 'f' is expected to be 15 and 'Z' 35, their base-36
        // digit values, and '#' -1.
        assertEquals(15, HashUtils.HexTable.hexValues['f']);
        assertEquals(35, HashUtils.HexTable.hexValues['Z']);
        assertEquals(-1, HashUtils.HexTable.hexValues['#']);

        HttpStatusException notFound = new HttpStatusException(404);
        assertEquals("Http request failed, status code: 404", notFound.getMessage());
        // An exception built from a message alone has no status, so its code falls back to
        // UNKNOWN.
        assertEquals(HttpStatusException.UNKNOWN, new HttpStatusException("x").getStatusCode());
        IllegalStateException cause = new IllegalStateException();
        assertSame(cause, new AppException("wrapped", cause).getCause());

        // forBoolean maps inclusive true to CLOSED and false to OPEN, whose inclusive field is
        // false.
        assertSame(BoundType.CLOSED, BoundType.forBoolean(true));
        assertSame(BoundType.OPEN, BoundType.forBoolean(false));
        assertFalse(BoundType.OPEN.inclusive);
    }

    @Test
    public void androidHelpers() {
        Bitmap argb = BitmapUtils.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        assertEquals(4, argb.getWidth());
        assertTrue(argb.hasAlpha());
        assertFalse(BitmapUtils.createBitmap(4, 3, Bitmap.Config.RGB_565).hasAlpha());

        Uri uri = Uri.parse("https://example.org/a.m3u8");
        // An explicit key wins; without one the cache key falls back to the URI string.
        assertEquals("key", DataSpecKeys.getCacheKey(new DataSpec.Builder().setUri(uri).setKey("key").build()));
        assertEquals(uri.toString(), DataSpecKeys.getCacheKey(new DataSpec(uri)));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A ContextThemeWrapper around the activity is passed, so the helper must unwrap it to
        // reach the activity's window; the application context on the last line has no window and
        // only has to return without throwing.
        WindowCutoutHelper.enableCutoutMode(new android.view.ContextThemeWrapper(activity, 0));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        WindowCutoutHelper.enableCutoutMode(RuntimeEnvironment.getApplication());
    }

    @Test
    public void platformWrappersPassTheNamedModes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FrameworkHelper.registerExportedReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        }, new IntentFilter("x"));
        // The receiver registered through the wrapper must carry RECEIVER_EXPORTED in its flags.
        assertEquals(Context.RECEIVER_EXPORTED, shadowOf(app).getRegisteredReceivers().get(0).flags);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2x2 PNG written with desktop ImageIO gives the decoder real image bytes, so the header
        // listener below runs and records the policy the helper set.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // -1 matches no memory policy constant, so the assertion also fails if the listener never
        // ran.
        int[] policy = {-1};
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), (decoder, info, source) -> {
            ImageDecoderHelper.setDefaultMemorySizePolicy(decoder);
            policy[0] = decoder.getMemorySizePolicy();
        });
        assertEquals(ImageDecoder.MEMORY_POLICY_DEFAULT, policy[0]);
    }
}
