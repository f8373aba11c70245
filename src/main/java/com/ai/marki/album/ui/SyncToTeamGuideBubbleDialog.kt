/*
 * Shows a one-time guide bubble above an anchor view that tells the user to sync photos or videos
 * to the team circle, gated by a preference flag. showIfNeeded posts the showing Runnable to the
 * anchor view, either immediately or after a delay. In the delayed case it registers a
 * SyncToTeamDismissObserver, so destroying the owner cancels the Runnable or closes the bubble.
 * The Runnable builds the PopupWindow, positions it above the anchor, reports a show statistic,
 * sets the flag and stores the window in a Ref shared with the observer and the click handler. Any
 * error while building or showing the bubble is caught and logged.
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
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref
import tv.athena.util.RuntimeInfo

/**
 * 一键同步图片/视频到团队圈
 */
object SyncToTeamGuideBubbleDialog {

    private const val TAG = "SyncToTeamGuideBubbleDialog"

    /**
     * Preference key; once it is true, showIfNeeded returns without posting anything.
     */
    private const val KEY_SYNC_TO_TEAM_GUIDE_HAS_SHOW = "key_sp_sync_to_team_guide_has_show" // 引导气泡是否已经显示了

    /**
     * 气泡弹窗显示口，用于展示一键同步图片/视频到团队圈引导
     * @param owner 延迟显示时，在其销毁时取消显示并关闭气泡
     * @param anchorView 气泡的锚点View
     * @param delay 延迟显示的毫秒数，不大于0时立即post
     * @param isPhoto 是否为图片
     */
    fun showIfNeeded(owner: LifecycleOwner, anchorView: View, delay: Long, isPhoto: Boolean) {
        val hasShow = PreferenceUtil.getBoolean(KEY_SYNC_TO_TEAM_GUIDE_HAS_SHOW, false)
        TaggedLog.i(TAG, "showIfNeed hasGuide = $hasShow")
        if (hasShow) {
            return
        }
        // The Ref starts empty and is filled only when the Runnable runs.
        val popupWindow = Ref.ObjectRef<PopupWindow>()
        val callback = Runnable { showSyncToTeamBubble(anchorView, isPhoto, popupWindow) }
        if (delay <= 0) {
            anchorView.post(callback)
        } else {
            anchorView.postDelayed(callback, delay)
            owner.lifecycle.addObserver(SyncToTeamDismissObserver(anchorView, callback, popupWindow))
        }
    }

    private fun showSyncToTeamBubble(anchorView: View, isPhoto: Boolean, popupWindow :Ref.ObjectRef<PopupWindow>) {
        // Catches Throwable, so any failure below is only logged; if it happens before the flag is
        // set, the bubble may be offered again next time.
        try {
            val contentView = LayoutInflater.from(anchorView.context)
                .inflate(R.layout.album_bubble_up_bottom_dialog_layout, null)
            val bubbleUpIndicatorImg: ImageView? =
                contentView.findViewById(R.id.bubble_up_indicator_img)
            val bubbleIdentityMarginLp =
                bubbleUpIndicatorImg?.layoutParams as? ConstraintLayout.LayoutParams
            // indicator箭头的起始边距为anchorView宽度的三分之一
            bubbleIdentityMarginLp?.let {
                it.marginStart = anchorView.width / 3
                bubbleUpIndicatorImg?.layoutParams = it
            }
            val bubbleUpText: TextView? = contentView.findViewById(R.id.bubble_up_text)
            bubbleUpText?.text = if (isPhoto) {
                RuntimeInfo.getAppContext().getString(R.string.album_pressed_one_key_to_sync_photo_to_team)
            } else {
                RuntimeInfo.getAppContext().getString(R.string.album_pressed_one_key_to_sync_video_to_team)
            }
            contentView.setOnClickListener { dismissPopupWindow(popupWindow, it) }
            val ppw = PopupWindow(
                contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            ppw.isOutsideTouchable = true
            ppw.isTouchable = true
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // This value is used in the y offset of showAsDropDown. The window drops below the
            // anchor, then moves up by the anchor height plus the bubble height, so the bubble's
            // bottom meets the anchor's top. For example, a 120 px anchor and an 80 px bubble give
            // -200.
            val measuredHeight = contentView.measuredHeight
            TaggedLog.i(TAG, "measuredHeight = $measuredHeight")
            // 透明背景
            val backgroundDrawable =
                ContextCompat.getDrawable(anchorView.context, android.R.color.transparent)
            ppw.setBackgroundDrawable(backgroundDrawable)
            // 气泡显示在anchorView上方
            ppw.showAsDropDown(anchorView, 0, -anchorView.height-measuredHeight)

            StatisticManager.reportShow("50218")

            PreferenceUtil.setBoolean(KEY_SYNC_TO_TEAM_GUIDE_HAS_SHOW, true)
            popupWindow.element = ppw
        } catch (e: Throwable) {
            // 捕获异常
            TaggedLog.e(TAG, e, "callback call error")
        }
    }

    /**
     * This only dismisses the window; the Ref keeps the dismissed window, which the observer later
     * skips because it is no longer showing.
     */
    private fun dismissPopupWindow(ppwRef: Ref.ObjectRef<PopupWindow>, view: View) {
        // 点击时关闭PopupWindow
        val currPopupWindow = ppwRef.element
        currPopupWindow?.dismiss()
    }
}
