/*
 * Full-screen page that loads the address passed in the intent extra "URL" into a WebView with
 * JavaScript enabled. onCreate sets immersive full-screen flags, wires the back button, configures
 * the WebView, loads the URL and then applies ActivityDecor.
 */
package com.github.tvbox.osc.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.ActivityClickListener;
import com.lorretec.ActivityDecor;
import com.huawei.himovceif.R;

public final class H5Activity extends FragmentActivity {
    public WebView webView;

    public H5Activity() {
        super(R.layout.h5_activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are ORed into the current visibility so bits already set are kept; with
        // IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        //返回按钮
        ImageView back = findViewById(R.id.image_back);
        if (back != null) {
            back.setOnClickListener(new ActivityClickListener(this, 1));
        }

        webView = findViewById(R.id.webView);
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
        }
        if (webView != null) {
            String url = getIntent().getStringExtra("URL");
            // A missing extra returns early, which also skips ActivityDecor.apply below, so the
            // decor is applied only when a URL was loaded.
            if (url == null) return;
            webView.loadUrl(url);
        }

        ActivityDecor.apply(this);
    }
}
