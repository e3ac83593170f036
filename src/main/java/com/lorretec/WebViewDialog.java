/*
 * Puts a web view into an AlertDialog built on the context from the utility's OooO0O0(), with the
 * web view as the dismiss listener.
 */
package com.lorretec;

import androidx.appcompat.app.AlertDialog;

import com.github.tvbox.osc.parse.CustomWebView;

public final class WebViewDialog {
    public final AlertDialog dialog;

    public WebViewDialog(CustomWebView webView) {
        dialog = new AlertDialog.Builder(com.blankj.utilcode.util.OooO00o.OooO0O0()).setView(webView).create();
        dialog.setOnDismissListener(webView);
    }
}
