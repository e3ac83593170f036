/*
 * Exercises TipDialog on a Robolectric activity. show builds a dialog with fixed message and
 * button texts and shows it. The Recorder listener also implements the input variant and appends
 * each callback's name to the shared calls list. Tests clear that list before each new dialog and
 * compare it as an ordered list. The first test checks the right-button, left-button and cancel
 * paths; the second checks that a plain TipListener hides the input field.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.himovceif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The tip dialog. */
@RunWith(RobolectricTestRunner.class)
public class TipDialogTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and calls
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private class Recorder implements TipDialog.InputTipListener {
        EditText input;

        @Override
        public void cancel() {
            calls.add("cancel");
        }

        @Override
        public void onLeftClick() {
            calls.add("left");
        }

        @Override
        public void onRightClick() {
            calls.add("right");
        }

        @Override
        public void onInputConfirm(EditText editText) {
            calls.add("input");
            input = editText;
        }
    }

    private TipDialog show(TipDialog.TipListener listener) {
        TipDialog dialog = new TipDialog(activity, "确定删除?", "取消", "确定", listener);
        dialog.show();
        return dialog;
    }

    @Test
    public void eachWayOutDismissesAndReports() {
        Recorder recorder = new Recorder();
        TipDialog dialog = show(recorder);
        assertEquals("确定删除?", ((TextView) dialog.findViewById(R.id.tipInfo)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.leftBtn)).getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.rightBtn)).getText().toString());
        // The input field shows because the listener implements InputTipListener.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.input).getVisibility());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.rightBtn).performClick();
        assertFalse(dialog.isShowing());
        // The right button reports onRightClick before onInputConfirm, and hands over the dialog's
        // own input field.
        assertEquals(List.of("right", "input"), calls);
        assertSame(dialog.findViewById(R.id.input), recorder.input);

        calls.clear();
        dialog = show(recorder);
        dialog.findViewById(R.id.leftBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("left"), calls);

        calls.clear();
        dialog = show(recorder);
        dialog.cancel();
        // Dialog delivers its cancel listener through a handler message, so the main looper is
        // idled before the callback is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), calls);
    }

    @Test
    public void aPlainListenerGetsNoInputField() {
        TipDialog dialog = show(new TipDialog.TipListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                calls.add("right");
            }
        });
        // A listener without the input interface gets the field hidden with GONE, and the right
        // button then reports only onRightClick.
        assertEquals(View.GONE, dialog.findViewById(R.id.input).getVisibility());
        dialog.findViewById(R.id.rightBtn).performClick();
        assertEquals(List.of("right"), calls);
    }
}
