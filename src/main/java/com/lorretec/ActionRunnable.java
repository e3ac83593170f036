/*
 * Dispatches one of several UI and library callbacks through a single Runnable. The constructor
 * stores a target object and an action code, and run() casts the target to the type that code
 * expects and invokes one operation on it. Codes 0 to 13 and 15 to 17 each pick a specific type,
 * and every other code, including 14, is handled as a PopupTimer reset. The caller must pair each
 * code with a target of the matching type, since a mismatch throws ClassCastException only when
 * run() executes, not when the object is built.
 */
package com.lorretec;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorStatement;
import androidx.room.RoomTrackingLiveData;

import com.github.tvbox.osc.parse.CustomWebView;
import com.github.tvbox.osc.player.controller.LiveFloatController;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.view.PlayerMoreFucPop;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.obsez.android.lib.filechooser.ChooserDialog;

import razerdp.basepopup.BasePopupWindow;

public final class ActionRunnable implements Runnable {

    /**
     * Object acted on; its runtime type must match the branch chosen by action.
     */
    public final Object target;
    /**
     * Selects the switch branch in run() and is fixed at construction, so one instance repeats the
     * same operation each time it runs.
     */
    public final int action;

    public ActionRunnable(Object target,int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                final ComponentActivity activity = (ComponentActivity) target;
                activity.invalidateMenu();
                break;
            case 1:
                final ContentLoadingProgressBar bar = (ContentLoadingProgressBar) target;
                ContentLoadingProgressBar.OooO00o(bar);
                break;
            case 2:
                final ComputableLiveData<?> data = (ComputableLiveData<?>) target;
                ComputableLiveData.OooO00o(data);
                break;
            case 3:
                final ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner.OooO00o(owner);
                break;
            case 4:
                final PreloadMediaSource source = (PreloadMediaSource) target;
                PreloadMediaSource.OooO0O0(source);
                break;
            case 5:
                final SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                SphericalGLSurfaceView.OooO00o(view);
                break;
            case 6:
                final MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) target;
                MultiInstanceInvalidationClient.OooO0O0(client);
                break;
            case 7:
                final QueryInterceptorStatement interceptorStatement =
                        (QueryInterceptorStatement) target;
                QueryInterceptorStatement.OooO0O0(interceptorStatement);
                break;
            case 8:
                final RoomTrackingLiveData<?> liveData = (RoomTrackingLiveData<?>) target;
                RoomTrackingLiveData.OooO0O0(liveData);
                break;
            case 9:
                final WebViewHost host = (WebViewHost) target;
                final CustomWebView webView = host.webView;
                // Show the web view in a dialog once, when an activity is available
                if (webView.dialog == null && com.blankj.utilcode.util.OooO00o.OooO0O0() != null) {
                    // A view can have only one parent, so it is detached from any current
                    // container before the dialog takes it as content; adding a view that still
                    // has a parent throws.
                    if (webView.getParent() != null) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    final WebViewDialog webViewDialog = new WebViewDialog(webView);
                    final Dialog shownDialog = webViewDialog.dialog;
                    // A dim amount of zero leaves the screen behind the dialog undarkened.
                    shownDialog.getWindow().setDimAmount(0.0F);
                    shownDialog.show();
                    // Storing the dialog makes the null check above fail on later runs, so while
                    // this field stays set no second dialog is built for the same web view.
                    webView.dialog = webViewDialog;
                    // Cancels any queued run of the web view's pendingTask on the shared UI
                    // handler, now that the dialog is shown.
                    UiHandler.handler.removeCallbacks(webView.pendingTask);
                }
                break;
            case 10:
                final LiveFloatController controller = (LiveFloatController) target;
                // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
                controller.overlayView.setVisibility(View.INVISIBLE);
                break;
            case 11:
                final HomeBottomDialog homeBottomDialog = (HomeBottomDialog) target;
                // Builds a tip dialog with cancel and restart-home buttons and RestartCallback as
                // its callback, on the context returned by the utility's OooO0O0(). It keeps the
                // dialog in tipDialog before showing it.
                homeBottomDialog.tipDialog = new TipDialog(com.blankj.utilcode.util.OooO00o.OooO0O0(), "TV端已配置完毕，点击重启主页即可观影", "取消", "重启主页", new HomeBottomDialog.RestartCallback());
                homeBottomDialog.tipDialog.show();
                break;
            case 12:
                final LivePlayActivity liveActivity = (LivePlayActivity) target;
                liveActivity.runScheduledTask();
                break;
            case 13:
                final BasePopupWindow pop = (PlayerMoreFucPop) target;
                pop.OooO0O0();
                break;
            case 15:
                final MaterialBackOrchestrator orchestrator = (MaterialBackOrchestrator) target;
                orchestrator.startListeningForBackCallbacksWithPriorityOverlay();
                break;
            case 16:
                ScheduledHost.PendingAction listener = (ScheduledHost.PendingAction) target;
                // Calls performAction on the object held in the listener's this$0 field.
                listener.this$0.performAction();
                break;
            case 17:
                final ChooserDialog dialog = (ChooserDialog) target;
                ChooserDialog.OooO(dialog);
                break;
            default:
                // Resets the timer by zeroing startTime and setting finished, so any code not
                // matched above, such as 14, must come with a PopupTimer target.
                final PopupTimer popup = (PopupTimer) target;
                popup.startTime = 0;
                popup.finished = true;
                break;
        }
    }

}
