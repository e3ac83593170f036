package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;

import kotlin.jvm.internal.Ref;

/**
 * Click handler of an on/off switch whose state lives in holder; type tells which switch.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final Ref.BooleanRef holder;
    public final Object target;
    public final int type;

    public ToggleClickListener(Ref.BooleanRef holder, Object target, int type) {
        this.holder = holder;
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The backup-on-exit switch.
                holder.element = !holder.element;
                PrefStore.put("WEB_DAV_BACK_UP", holder.element);
                ((BackUpActivity) target).exitBackupText.setText(holder.element ? "开" : "关");
                break;
        }
    }
}
