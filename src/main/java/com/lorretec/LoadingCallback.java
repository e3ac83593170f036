/*
 * Gives LoadSir the loadsir_loading_layout layout as this callback's view.
 */
package com.lorretec;

import com.huawei.himovceif.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.loadsir_loading_layout;
    }
}
