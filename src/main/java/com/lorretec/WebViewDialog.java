package com.lorretec;

import androidx.appcompat.app.AlertDialog;

import com.github.tvbox.osc.parse.CustomWebView;

public final class WebViewDialog {
    public final AlertDialog dialog;

    public WebViewDialog(CustomWebView doc) {
        dialog = new AlertDialog.Builder(com.blankj.utilcode.util.OooO00o.OooO0O0()).setView(doc).create();
        // The web view itself receives the dismiss callback, so it learns when this dialog closes.
        dialog.setOnDismissListener(doc);
    }
}
