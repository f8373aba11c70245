/*
 * Shows a drop-down panel for choosing the camera aspect ratio and applies the choice.
 * showRatioPopup inflates the panel and builds the PopupWindow only on first use, attaching the
 * four button listeners at that point. It then highlights the current ratio and anchors the popup
 * under the more button. A tap goes through switchAspectRatioInternal, which updates the
 * selection, passes the ratio to ConfigViewControl and reports a statistic.
 */
package com.ai.marki.camera2.biz.config

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog

/**
 * 比例控制类，封装比例选择逻辑
 */
class AspectRatioControl(
    private val fragment: CameraFragment,
    private val configViewControl: ConfigViewControl
) {
    /**
     * Created by the first showRatioPopup and reused afterwards. Until then it is null, so dismiss
     * calls do nothing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated once. Every lookup uses a safe call, so selection updates made before the first
     * show are skipped.
     */
    private var ratioPanel: ConstraintLayout? = null

    companion object {
        const val TAG = "AspectRatioControl"
    }

    /**
     * 绑定比例按钮点击事件
     */
    fun bindRatioClicks() {
        // 绑定各个比例按钮的点击事件
        ratioPanel?.findViewById<LinearLayout>(R.id.ratio_4_3_ly)?.setOnClickListener { onRatio43Click(it) }
        ratioPanel?.findViewById<LinearLayout>(R.id.ratio_16_9_ly)?.setOnClickListener { onRatio169Click(it) }
        ratioPanel?.findViewById<LinearLayout>(R.id.ratio_1_1_ly)?.setOnClickListener { onRatio11Click(it) }
        ratioPanel?.findViewById<LinearLayout>(R.id.ratio_full_ly)?.setOnClickListener { onRatioFullClick(it) }
    }

    /**
     * 高亮显示当前选中的比例
     */
    fun highlightRatio(aspectRatio: AspectRatio) {
        // Destructures the list in the order 4:3, 16:9, 1:1, full. For example, RATIO_1_1 gives
        // (false, false, true, false), so only the 1:1 icon and text end up selected.
        val (ratio43Selected, ratio169Selected, ratio11Selected, ratioFullSelected) = when (aspectRatio) {
            AspectRatio.RATIO_FULL -> listOf(false, false, false, true)
            AspectRatio.RATIO_1_1 -> listOf(false, false, true, false)
            AspectRatio.RATIO_4_3 -> listOf(true, false, false, false)
            AspectRatio.RATIO_16_9 -> listOf(false, true, false, false)
        }

        updateRatioSelection(ratio43Selected, ratio169Selected, ratio11Selected, ratioFullSelected)
    }

    /**
     * 显示比例选择弹窗
     */
    fun showRatioPopup(aspectRatio: AspectRatio) {
        if (ratioPanel == null) {
            // When the fragment is inactive, the panel and popup stay null and nothing is shown.
            if (!fragment.isActive()) return
            ratioPanel = fragment.layoutInflater
                .inflate(R.layout.camera2_window_aspect_ratio_more, null) as? ConstraintLayout
        }
        if (popupWindow == null) {
            // Because the popup is focusable and outside-touchable, a tap outside the panel closes
            // it.
            popupWindow = PopupWindow(ratioPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.camera_icon_one_inch_alpha))
            // Listeners are attached only once, here, since the panel is reused on later shows.
            bindRatioClicks()
        }
        // Must run before showAsDropDown. updateRatioSelection dismisses the popup, so calling it
        // after showing would close the popup at once.
        highlightRatio(aspectRatio)
        popupWindow?.showAsDropDown(fragment.view?.findViewById<ImageView>(R.id.moreBtn), 0, 0, Gravity.START)
    }

    /**
     * 切换比例
     */
    private fun switchAspectRatioInternal(aspectRatio: AspectRatio) {
        TaggedLog.info(
            TAG,
            "switchAspectRatioInternal: curAspectRatio=${fragment.aspectRatio}, targetAspectRatio=$aspectRatio"
        )
        fragment.layoutInflater
            .inflate(R.layout.camera2_window_aspect_ratio_more, null)
        // Choosing the ratio already in use only closes the popup. No config switch or statistic
        // follows.
        if (fragment.aspectRatio == aspectRatio) {
            TaggedLog.info(TAG, "switchAspectRatioInternal: The aspectRatio are the same, no need to switch. ratio=$aspectRatio")
            popupWindow?.dismiss()
            return
        }
        updateRatioSelection(
            aspectRatio == AspectRatio.RATIO_4_3,
            aspectRatio == AspectRatio.RATIO_16_9,
            aspectRatio == AspectRatio.RATIO_1_1,
            aspectRatio == AspectRatio.RATIO_FULL
        )
        configViewControl.switchAspectRatio(aspectRatio, true)
        // Maps the ratio to the key1 value of event 40002. For example, RATIO_16_9 reports "1" and
        // RATIO_FULL reports "5".
        val key = when (aspectRatio) {
            AspectRatio.RATIO_1_1 -> "3"
            AspectRatio.RATIO_4_3 -> "2"
            AspectRatio.RATIO_16_9 -> "1"
            AspectRatio.RATIO_FULL -> "5"
        }
        StatisticHolder.getCameraConfig()
        StatisticManager.reportResult(
            "40002", "key1", key
        )
    }

    /**
     * 更新比例选择状态
     */
    private fun updateRatioSelection(ratio43: Boolean, ratio169: Boolean, ratio11: Boolean, ratioFull: Boolean) {
        // 更新选中状态和文字选中状态
        ratioPanel?.findViewById<ImageView>(R.id.ratio_4_3)?.isSelected = ratio43
        ratioPanel?.findViewById<ImageView>(R.id.ratio_16_9)?.isSelected = ratio169
        ratioPanel?.findViewById<ImageView>(R.id.ratio_1_1)?.isSelected = ratio11
        ratioPanel?.findViewById<ImageView>(R.id.ratio_full)?.isSelected = ratioFull

        // 更新对应文字的选中状态
        ratioPanel?.findViewById<TextView>(R.id.ratio_4_3_text)?.isSelected = ratio43
        ratioPanel?.findViewById<TextView>(R.id.ratio_16_9_text)?.isSelected = ratio169
        ratioPanel?.findViewById<TextView>(R.id.ratio_1_1_text)?.isSelected = ratio11
        ratioPanel?.findViewById<TextView>(R.id.ratio_full_text)?.isSelected = ratioFull

        // Every selection update ends by closing the popup.
        popupWindow?.dismiss()
    }

    // 比例按钮点击处理方法
    private fun onRatio43Click(view: View) = switchAspectRatioInternal(AspectRatio.RATIO_4_3)
    private fun onRatio169Click(view: View) = switchAspectRatioInternal(AspectRatio.RATIO_16_9)
    private fun onRatio11Click(view: View) = switchAspectRatioInternal(AspectRatio.RATIO_1_1)
    private fun onRatioFullClick(view: View) = switchAspectRatioInternal(AspectRatio.RATIO_FULL)
}
