/*
 * Supplies the adapter for BackUpActivity's lazy field: the shared INSTANCE is passed to
 * LazyKt.lazy, and invoke builds a BackUpAdapter with layout 0 and an empty list.
 */
package com.github.tvbox.osc.ui.activity;


import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackUpAdapterFactory extends Lambda<BackUpActivity.BackUpAdapter> implements Function0<BackUpActivity.BackUpAdapter> {
    public static final BackUpAdapterFactory INSTANCE = new BackUpAdapterFactory();

    public BackUpAdapterFactory() {
        super(0);
    }

    @Override
    public final BackUpActivity.BackUpAdapter invoke() {
        BackUpActivity.BackUpAdapter adapter = new BackUpActivity.BackUpAdapter(0, new ArrayList());
        // prepare runs before the adapter is returned, so the activity never receives an
        // unprepared adapter.
        adapter.prepare();
        return adapter;
    }
}
