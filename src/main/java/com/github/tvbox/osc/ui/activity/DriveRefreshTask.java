/*
 * Updates DriveActivity after a folder load by showing the content and putting the current
 * folder's children into the file adapter. With refresh true it also passes those children to
 * onFolderLoaded. Otherwise it posts a selection of the first row through the activity's main
 * handler 50 ms later instead of selecting at once.
 */
package com.github.tvbox.osc.ui.activity;

public final class DriveRefreshTask implements Runnable {
    public final boolean refresh;
    public final DriveActivity$Refresher owner;

    public DriveRefreshTask(DriveActivity$Refresher owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    public void run() {
        owner.driveActivity.showContent();
        if (refresh) {
            owner.driveActivity.fileAdapter.setItems(owner.driveActivity.driveState.currentFolder.getChildren());
            owner.driveActivity.onFolderLoaded(owner.driveActivity.driveState.currentFolder.getChildren());
        } else {
            owner.driveActivity.fileAdapter.setItems(owner.driveActivity.driveState.currentFolder.getChildren());
            owner.driveActivity.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    owner.driveActivity.fileListView.setSelection(0);
                }
            }, 50);
        }
    }
}
