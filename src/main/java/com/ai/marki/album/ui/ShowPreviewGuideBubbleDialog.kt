/*
 * Shows the quick-preview tip bubble below an anchor view at most once, tracked by a preference
 * flag. showIfNeeded checks the flag and posts a Runnable to the anchor view, either at once or
 * after a delay. When there is a delay, it also registers a ShowPreviewDismissObserver, so
 * destroying the owner cancels the Runnable and closes the bubble. The Runnable inflates the
 * layout, places the arrow, shows the PopupWindow, sets the flag and stores the window in a Ref
 * shared with the observer and the click handler.
 */
package com.ai.marki.album.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.album.R
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref
import tv.athena.util.RuntimeInfo

object ShowPreviewGuideBubbleDialog {

    private const val TAG = "ShowPreviewGuideBubbleDialog"

    /**
     * Preference key; once it is true, showIfNeeded returns false without posting anything.
     */
    private const val HAS_SHOST_SHOW_PREVIEW_TIP = "quick_preview_tip" // 是否展示过快速预览说明


    /**
     * 引导气泡弹窗显示口，用于展示快速预览说明
     * @param owner 延迟显示时，在其销毁时取消显示并关闭气泡
     * @param anchorView 气泡的锚点View
     * @param delay 延迟显示的毫秒数，不大于0时立即post
     * @return 是否弹出了气泡
     */
    fun showIfNeeded(owner: LifecycleOwner, anchorView: View, delay: Long): Boolean {
        val hasShow = PreferenceUtil.getBoolean(HAS_SHOST_SHOW_PREVIEW_TIP, false)
        TaggedLog.i(TAG, "showIfNeed hasGuide = $hasShow")
        if (hasShow) {
            return false
        }
        val popupWindow = Ref.ObjectRef<PopupWindow>()
        val callback = Runnable { showPreviewBubble(anchorView, popupWindow) }
        // The method returns true once the Runnable is posted, before the bubble is actually
        // shown; with a delay of 0 or less, no observer is registered.
        if (delay <= 0) {
            anchorView.post(callback)
        } else {
            anchorView.postDelayed(callback, delay)
            owner.lifecycle.addObserver(ShowPreviewDismissObserver(anchorView, callback, popupWindow))
        }
        return true
    }

    private fun showPreviewBubble(
        anchorView: View, popupWindow: Ref.ObjectRef<PopupWindow>
    ) {
        val contentView = LayoutInflater.from(anchorView.context)
            .inflate(R.layout.album_bubble_bottom_up_dialog_layout, null)
        val bubbleUpIndicatorImg: ImageView? = contentView.findViewById(R.id.bubble_up_indicator_img)
        val bubbleIdentityMarginLp =
            bubbleUpIndicatorImg?.layoutParams as? ConstraintLayout.LayoutParams
        // indicator箭头的起始边距为anchorView宽度的三分之一
        bubbleIdentityMarginLp?.let {
            // For example, a 300 px wide anchor puts the arrow 100 px from the start edge; integer
            // division drops any remainder.
            it.marginStart = anchorView.width / 3
            bubbleUpIndicatorImg?.layoutParams = it
        }
        val bubbleUpText: TextView? = contentView.findViewById(R.id.bubble_up_text)
        bubbleUpText?.text = RuntimeInfo.getAppContext().getString(R.string.album_quick_preview_tip)
        contentView.setOnClickListener { dismissPopupWindow(popupWindow, it) }

        val horizontalOffset = 0
        val verticalOffset = 0

        val isFocusable = false

        val ppw = PopupWindow(
            contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        ppw.isFocusable = isFocusable
        ppw.isOutsideTouchable = true
        ppw.isTouchable = true
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // 透明背景
        val backgroundDrawable =
            ContextCompat.getDrawable(anchorView.context, android.R.color.transparent)
        ppw.setBackgroundDrawable(backgroundDrawable)
        // Zero offsets place the bubble directly below the anchor.
        ppw.showAsDropDown(anchorView, horizontalOffset, verticalOffset)
        // The flag is set only after the window is shown, so an exception before this line leaves
        // the tip eligible next time.
        PreferenceUtil.setBoolean(HAS_SHOST_SHOW_PREVIEW_TIP, true)
        popupWindow.element = ppw
    }

    private fun dismissPopupWindow(ppwRef: Ref.ObjectRef<PopupWindow>, view: View) {
        // 点击时关闭PopupWindow
        val currPopupWindow = ppwRef.element
        currPopupWindow?.dismiss()
    }
}
