/*
 * Receives the result of SourceConfig's source loading for HomeActivity and decides what the home
 * screen does next. onLoaded either continues into jar loading or selects the home source. error
 * either treats loading as finished and refreshes, or shows a retry dialog. The shared state lives
 * on HomeActivity (the sourceHandled and jarHandled flags and the main handler that posts every UI
 * step), plus the single ConfirmDialog kept in this callback.
 */
package com.github.tvbox.osc.ui.activity;

import com.lorretec.ConfirmDialog;
import com.lorretec.SourceConfig;

public final class HomeSourceCallback implements SourceConfig.LoadCallback {

    public final HomeActivity homeActivity;

    /**
     * Created on the first real error by ErrorDialogRunnable and reused for every later error seen
     * by this callback.
     */
    public ConfirmDialog dialog = null;

    public HomeSourceCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onLoaded(boolean sourceBeanList) {
        homeActivity.sourceHandled = true;
        // sourceHandled is set before the branch, so it is already true whether the next step is
        // loadJar with JarLoadCallback or selecting the home source by its key.
        if (!sourceBeanList) {
            SourceConfig.get().loadJar(true, SourceConfig.get().getSpider(), new JarLoadCallback(homeActivity));
            return;
        }
        homeActivity.sourceViewModel.selectSource(SourceConfig.get().getHomeSourceBean().getKey());
    }

    @Override
    public void error(String msg) {
        // "-1", in any letter case, skips the dialog: both flags are set and home refreshes on the
        // main handler as if loading had finished.
        if (msg.equalsIgnoreCase("-1")) {
            homeActivity.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    homeActivity.sourceHandled = true;
                    homeActivity.jarHandled = true;
                    homeActivity.refreshHome();
                }
            });
            return;
        }
        homeActivity.mainHandler.post(new ErrorDialogRunnable(msg));
    }

    public final class ErrorDialogRunnable implements Runnable {

        public final String msg;

        public ErrorDialogRunnable(String msg) {
            this.msg = msg;
        }

        @Override
        public void run() {
            // Built only once, so a later error with a different msg still shows the first
            // message; show is skipped while the dialog is already visible.
            if (dialog == null) {
                dialog = new ConfirmDialog(homeActivity, msg, "重试", "取消", new DialogCallback());
            }
            if (!dialog.isShowing()) dialog.show();
        }

        public final class DialogCallback implements ConfirmDialog.Callback {

            @Override
            public void onNegative() {
                homeActivity.sourceHandled = true;
                homeActivity.jarHandled = true;
                homeActivity.mainHandler.post(new ExitRunnable());
            }

            @Override
            public void cancel() {
                homeActivity.sourceHandled = true;
                homeActivity.jarHandled = true;
                homeActivity.mainHandler.post(new CancelRunnable());
            }

            @Override
            public void onPositive() {
                // Unlike cancel and negative, retry leaves sourceHandled and jarHandled unchanged
                // and only refreshes home and hides the dialog.
                homeActivity.mainHandler.post(new RetryRunnable());
            }

            public final class ExitRunnable implements Runnable {

                @Override
                public void run() {
                    // onBackPressed runs before hide, so the dialog is hidden only after the
                    // activity has handled back.
                    homeActivity.onBackPressed();
                    dialog.hide();
                }
            }

            public final class CancelRunnable implements Runnable {

                @Override
                public void run() {
                    homeActivity.refreshHome();
                    dialog.hide();
                }
            }

            public final class RetryRunnable implements Runnable {

                @Override
                public void run() {
                    homeActivity.refreshHome();
                    dialog.hide();
                }
            }

        }

    }

}
