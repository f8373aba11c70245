/*
 * Lifecycle observer that, when its owner is destroyed, cancels a pending bubble-showing Runnable
 * on the anchor view and dismisses the bubble if it is showing. The PopupWindow is read through a
 * shared Ref, because the Runnable fills it only after it runs.
 */
package com.ai.marki.album.ui

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

private const val TAG = "FreeHdGuideBubbleDialog"

class FreeHdGuideBubbleDismissObserver(
    private val anchorView: View,
    private val callback: Runnable,
    private val popupWindowRef: Ref.ObjectRef<PopupWindow>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TaggedLog.i(TAG, "anchorView.removeCallbacks(callback)")
        anchorView.removeCallbacks(callback)
        val currPopupWindow = popupWindowRef.element
        // A null element means the Runnable never ran and there is nothing to close.
        if (currPopupWindow != null && currPopupWindow.isShowing) {
            currPopupWindow.dismiss()
            popupWindowRef.element = null
        }
    }
}
