/*
 * Handles a tap on a series item in DetailActivity by showing a wait notice and starting a
 * download of that item's URL.
 */
package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DetailActivity;

import java.util.concurrent.Executors;

public final class DownloadItemClickListener implements ItemAdapter.OnItemClickListener {
    public final DetailActivity detailActivity;

    public DownloadItemClickListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final boolean onItemClick(ItemAdapter adapter, View view, int position) {
        ToastHelper.show("准备下载，解析需要时间，请稍等，不一定能解析成功");
        Executors.newSingleThreadExecutor();
        // position indexes the series adapter's data list, so it must be in range, and the same
        // index is passed on to DownloadHelper.
        DownloadHelper.download(this.detailActivity, this.detailActivity.seriesAdapter.data.get(position).url, position);
        return true;
    }
}
