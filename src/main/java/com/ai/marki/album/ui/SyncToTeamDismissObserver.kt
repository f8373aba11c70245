package com.ai.marki.album.ui

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

private const val TAG = "SyncToTeamGuideBubbleDialog"

/**
 * 相册一键同步图片/视频到团队圈
 */


class SyncToTeamDismissObserver(
    private val anchorView: View,
    private val callback: Runnable,
    private val popupWindowRef: Ref.ObjectRef<PopupWindow>
) : LifecycleObserver {

    /**
     * Removes the pending callback first, so a bubble can't appear after this dismissal runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TaggedLog.i(TAG, "anchorView.removeCallbacks(callback)")
        anchorView.removeCallbacks(callback)
        val currPopupWindow = popupWindowRef.element
        // A bubble that was already closed by a click is skipped here.
        if (currPopupWindow != null && currPopupWindow.isShowing) {
            currPopupWindow.dismiss()
            popupWindowRef.element = null
        }
    }
}
