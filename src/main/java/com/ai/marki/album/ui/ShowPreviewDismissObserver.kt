/*
 * On the owner's ON_DESTROY it removes the delayed Runnable from the anchor view so the bubble
 * never appears, and closes the bubble through the shared Ref if it was already shown.
 */
package com.ai.marki.album.ui

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

private const val TAG = "ShowPreviewGuideBubbleDialog"

class ShowPreviewDismissObserver(
    private val anchorView: View,
    private val callback: Runnable,
    private val popupWindowRef: Ref.ObjectRef<PopupWindow>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TaggedLog.i(TAG, "anchorView.removeCallbacks(callback)")
        anchorView.removeCallbacks(callback)
        val currPopupWindow = popupWindowRef.element
        if (currPopupWindow != null && currPopupWindow.isShowing) {
            currPopupWindow.dismiss()
            popupWindowRef.element = null
        }
    }
}
