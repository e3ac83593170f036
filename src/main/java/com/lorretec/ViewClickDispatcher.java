package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;

import kotlin.Unit;

/**
 * Click handler for a screen's buttons; type tells which button it serves.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ViewClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                // Back up now, then reload the list, which toasts the hint when no account is set.
                BackUpActivity activity = (BackUpActivity) target;
                BackgroundTasks.execute(new BackgroundTasks.Task<Object>() {
                    @Override
                    public Object doInBackground() throws Exception {
                        WebDavBackUpHelper.backUp();
                        return Unit.INSTANCE;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        activity.loadBackupList(true);
                    }
                });
                break;
        }
    }
}
