package com.lorretec;

import android.content.Intent;
import android.os.Process;

import com.github.tvbox.osc.base.App;

/**
 * Runs after a restore: starts the app anew and ends this process, so that the restored settings
 * are read on the next start.
 */
public final class RestoreSuccessRunnable implements Runnable {
    public final int type;

    public RestoreSuccessRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                App app = App.getInstance();
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                app.startActivity(intent);
                Process.killProcess(Process.myPid());
                break;
        }
    }
}
