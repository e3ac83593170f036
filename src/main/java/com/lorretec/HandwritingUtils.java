package com.lorretec;

import android.widget.EditText;

public final class HandwritingUtils {

    public static void enableHandwriting(EditText editText) {
        // Marks this field as a handwriting delegate, so handwriting started on another view can
        // be routed to it.
        editText.setIsHandwritingDelegate(true);
    }
}
