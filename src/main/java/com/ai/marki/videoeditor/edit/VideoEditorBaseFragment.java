/*
 * Shared base for the video-editor fragments. It provides a lazily created main-looper Handler, a
 * loading dialog that is created once and reused, and a pendingTask slot that clearPendingTask
 * cancels together with the dialog. Subclasses call showLoadingDialog before work and
 * clearPendingTask when the work ends; on destroy the fragment unsubscribes from Sly.
 */
package com.ai.marki.videoeditor.edit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ai.marki.common.app.BaseFragment;
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog;

import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;

/**
 * Description: 视频编辑页BaseFragment
 */
public class VideoEditorBaseFragment extends BaseFragment {

    public VideoEditorLoadingDialog loadingDialog;

    public Handler handler;

    /**
     * A runnable queued on handler; clearPendingTask removes it before it runs and resets the
     * slot.
     */
    public Runnable pendingTask;

    /**
     * 隐藏Loading框
     */
    public void dismissLoadingDialog(VideoEditorLoadingDialog dialog) {
        if (dialog != null && !dialog.isHidden()) {
            try {
                dialog.dismiss();
            } catch (Exception ignore) {
            }
        }
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void clearPendingTask() {
        if (pendingTask != null) {
            getHandler().removeCallbacks(pendingTask);
            pendingTask = null;
        }
        dismissLoadingDialog(loadingDialog);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
    }

    /**
     * Show Loading Tips
     *
     */
    public void showLoadingDialog(VideoEditorLoadingDialog.IVeLoadingCancelListener cancelListener) {
        Activity context = getActivity();
        // The activity is checked only when a dialog must be created; an existing dialog is shown
        // again without that check.
        if (loadingDialog == null) {
            if (context == null || context.isFinishing()) {
                return;
            }
            loadingDialog = new VideoEditorLoadingDialog();
        }

        try {
            loadingDialog.show(this);
            loadingDialog.setCancelListener(cancelListener);
        } catch (Exception e) {
            KLog.d("VEBaseFragment", e.toString());
        }
    }

}
