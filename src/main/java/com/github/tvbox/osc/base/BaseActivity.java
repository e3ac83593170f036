package com.github.tvbox.osc.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen that shows getLayoutId() and then sets itself up in init().
 */
public abstract class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();
}
