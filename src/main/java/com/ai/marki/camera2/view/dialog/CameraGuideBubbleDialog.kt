/*
 * Shows a settings guide bubble next to an anchor view at most once, and records that in a
 * preference flag. showIfNeed checks the flag and the channel string, then schedules showBubble on
 * the anchor, either right away via post or after a delay. The runnable keeps the shown
 * PopupWindow in a local variable that the destroy observer reads. showBubble builds, shows and
 * marks the bubble, and its close button calls dismissBubble.
 */
package com.ai.marki.camera2.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.camera2.R
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

object CameraGuideBubbleDialog {
    private const val TAG = "CameraGuideBubbleDialog"
    private const val key_sp_camera_setting_guide_has_show = "key_sp_camera_setting_guide_has_show"

    fun showIfNeed(owner: LifecycleOwner, anchorView: View, delay: Long) {
        val hasShow =
            PreferenceUtil.getBoolean(key_sp_camera_setting_guide_has_show, false)
        TaggedLog.info(TAG, "showIfNeed hasGuide = $hasShow")
        val version = RuntimeContext.getChannel()
        // Continues only when the channel string starts with one of these three prefixes. Every
        // other channel returns here.
        if (version.startsWith("11.5") || version.startsWith("11.6") || version.startsWith("11.7")) {
        } else {
            return
        }
        if (hasShow) {
            return
        }
        // Assigned only when the runnable runs. Before that, the destroy observer has only the
        // pending callback to remove.
        var popupWindow: PopupWindow? = null
        val runnable = Runnable {
            popupWindow = showBubble(anchorView)
        }
        // With no delay, the runnable is simply posted and no lifecycle observer is added. Only
        // the delayed path cancels the callback and dismisses a showing bubble on ON_DESTROY.
        if (delay <= 0) {
            anchorView.post(runnable)
        } else {
            anchorView.postDelayed(runnable, delay)
            owner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    TaggedLog.info(TAG, "anchorView.removeCallbacks(callback)")
                    anchorView.removeCallbacks(runnable)
                    popupWindow?.let {
                        if(it.isShowing){
                            it.dismiss()
                            popupWindow = null
                        }
                    }
                }
            })
        }

    }

    private fun showBubble(anchorView: View): PopupWindow {
        val bubbleContainer = LayoutInflater.from(anchorView.context).inflate(R.layout.camera2_bubble_setting_layout, null)
        val upToText = bubbleContainer.findViewById<TextView>(R.id.bubble_up_text)
        if (upToText != null) {
            upToText.text = RuntimeInfo.getAppContext().getString(R.string.camera2_settings_bubble_tips)
        }
        val close = bubbleContainer.findViewById<ImageView>(R.id.bubble_close)
        val popupWindow = PopupWindow(bubbleContainer, WRAP_CONTENT, WRAP_CONTENT, true)
        close.setOnClickListener { dismissBubble(popupWindow, it) }
        // Touches outside the popup dismiss it, in addition to the close button.
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        // Measured only so its height can be logged. The offsets below do not use it.
        bubbleContainer.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val measuredHeight = bubbleContainer.measuredHeight
        TaggedLog.info(TAG, "measuredHeight = $measuredHeight")

        val drawable = ContextCompat.getDrawable(anchorView.context, android.R.color.transparent)
        popupWindow.setBackgroundDrawable(drawable)
        try{
            // Placed below the anchor and shifted 155dp to the left of its left edge. If showing
            // fails, the error is logged rather than thrown.
            popupWindow.showAsDropDown(
                anchorView,
                -SizeUtils.dp2px(155f),
                0
            )
        }catch (e:Exception){
            TaggedLog.error(TAG, "CameraGuideBubbleDialog show error", e)
        }

        // Written after the show attempt whether or not it threw, so the bubble is not offered
        // again.
        PreferenceUtil.putBoolean2(key_sp_camera_setting_guide_has_show, true)

        return popupWindow
    }

    private fun dismissBubble(popupWindow: PopupWindow?, it: View) {
        popupWindow?.dismiss()
    }
}
