/*
 * Supplies the layout that the load-state library shows for the empty state.
 */
package com.lorretec;

import com.huawei.himovceif.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 默认的空布局
 */
public final class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.loadsir_empty_layout;
    }
}
