/*
 * Opens the quick-search dialog for DetailActivity and keeps the search running across openings.
 * The first click resets the search state and starts a search for the current title. Every click
 * builds a new QuickSearchDialog and posts the current results and keywords on EventBus. Tasks
 * that had not started when the previous dialog closed are resubmitted to a fresh pool, and
 * closing the dialog shuts that pool down and saves its unstarted tasks for the next opening.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.DialogInterface;
import android.view.View;

import com.lorretec.NetClient;
import com.lorretec.QuickSearchDialog;
import com.lorretec.RefreshEvent;
import com.lorretec.SearchHelper;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public final class QuickSearchClickListener implements View.OnClickListener {

    public final DetailActivity activity;

    public QuickSearchClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchSources = SearchHelper.getSearchSources();
        // Runs only while quickSearchStarted is false; requests tagged quick_search are cancelled
        // before the word and result lists are cleared and refilled from the title.
        if (!activity.quickSearchStarted) {
            activity.quickSearchStarted = true;
            NetClient.shared.requests.cancelTag("quick_search");
            activity.quickSearchWords.clear();
            activity.searchTitle = (String) activity.vodInfo.name;
            activity.quickSearchResults.clear();
            activity.quickSearchWords.addAll(SearchHelper.getKeywords(activity.searchTitle));
            activity.startQuickSearch();
        }
        QuickSearchDialog dialogSearch = new QuickSearchDialog(activity);
        EventBus.getDefault().post(new RefreshEvent(2, activity.quickSearchResults));
        EventBus.getDefault().post(new RefreshEvent(4, activity.quickSearchWords));
        dialogSearch.show();
        if (activity.pendingSearchTasks != null && activity.pendingSearchTasks.size() > 0) {
            // A new pool of five threads is made only when saved tasks exist; the list is then
            // cleared and set to null so the same tasks are not resubmitted on the next click.
            activity.searchExecutor = Executors.newFixedThreadPool(5);
            for (Runnable runnable : activity.pendingSearchTasks) {
                activity.searchExecutor.execute(runnable);
            }
            activity.pendingSearchTasks.clear();
            activity.pendingSearchTasks = null;
        }
        dialogSearch.setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dlg) {
                        try {
                            if (activity.searchExecutor != null) {
                                // shutdownNow interrupts running tasks and returns the ones never
                                // started, which become the pending tasks for the next opening.
                                activity.pendingSearchTasks = activity.searchExecutor.shutdownNow();
                                activity.searchExecutor = null;
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                });
    }
}
