/*
 * Shows a popup for picking the camera aspect ratio, placed under the fragment's more button. The
 * popup's content view is inflated once, and the popup is built on the first call to show, which
 * is also when the option click listeners are bound. After that the popup is reused. Each show
 * first highlights the current ratio and then displays the window. A tap on an option highlights
 * that option, closes the popup and passes the chosen ratio to the config view control.
 */
package com.ai.marki.camera2.task.control

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ai.marki.camera2.R
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.task.TaskCameraFragment

/**
 * 宽高比控制处理：封装宽高比切换浮窗的显示、选择与应用。
 */
class TaskAspectRatioControl(
    val owner: TaskCameraFragment,
    private val mConfigViewControl: TaskConfigViewControl
) {
    /**
     * Inflated lazily and only once, with no parent view, so the popup and every lookup share the
     * same view tree.
     */
    val aspectRatioWindow: View by lazy {
        owner.layoutInflater
            .inflate(R.layout.camera2_window_aspect_ratio_more, null)
    }
    /**
     * Stays null until the first show.
     */
    private var popupWindow: PopupWindow? = null

    fun show(aspectRatio: AspectRatio) {
        if (popupWindow == null) {
            // The popup fills the width, wraps its height and takes focus. With the background set
            // and outside touches enabled, a tap outside closes it.
            popupWindow = PopupWindow(aspectRatioWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isOutsideTouchable = true
                setBackgroundDrawable(ContextCompat.getDrawable(owner.requireContext(), R.drawable.camera_icon_one_inch_alpha))
            }
            // Runs only when the popup is first created, so later shows do not bind the listeners
            // again.
            bindRatioClickListeners()
        }

        // This must run before the window is shown, because updateRatioSelection calls dismiss.
        // Running it after showAsDropDown would close the popup at once.
        selectRatio(aspectRatio)
        val anchorView = owner.view?.findViewById<ImageView>(R.id.moreBtn)
        popupWindow?.showAsDropDown(anchorView, 0, 0, Gravity.START)
    }

    /**
     * Each option row updates the highlight first and then asks the config control to switch the
     * ratio.
     */
    fun bindRatioClickListeners() {
        aspectRatioWindow.findViewById<LinearLayout>(R.id.ratio_4_3_ly)?.setOnClickListener {
            updateRatioSelection(ratio4_3 = true, ratio16_9 = false, ratio1_1 = false, ratioFull = false)
            mConfigViewControl.switchAspectRatio(AspectRatio.RATIO_4_3, true)
        }
        aspectRatioWindow.findViewById<LinearLayout>(R.id.ratio_16_9_ly)?.setOnClickListener {
            updateRatioSelection(ratio4_3 = false, ratio16_9 = true, ratio1_1 = false, ratioFull = false)
            mConfigViewControl.switchAspectRatio(AspectRatio.RATIO_16_9, true)
        }
        aspectRatioWindow.findViewById<LinearLayout>(R.id.ratio_1_1_ly)?.setOnClickListener {
            updateRatioSelection(ratio4_3 = false, ratio16_9 = false, ratio1_1 = true, ratioFull = false)
            mConfigViewControl.switchAspectRatio(AspectRatio.RATIO_1_1, true)
        }
        aspectRatioWindow.findViewById<LinearLayout>(R.id.ratio_full_ly)?.setOnClickListener {
            updateRatioSelection(ratio4_3 = false, ratio16_9 = false, ratio1_1 = false, ratioFull = true)
            mConfigViewControl.switchAspectRatio(AspectRatio.RATIO_FULL, true)
        }
    }

    /**
     * Turns a ratio into a one-hot flag set; for example, RATIO_16_9 gives false, true, false,
     * false. Any other value leaves the highlight unchanged.
     */
    fun selectRatio(selected: AspectRatio) {
        when (selected) {
            AspectRatio.RATIO_1_1 -> updateRatioSelection(false, false, true, false)
            AspectRatio.RATIO_4_3 -> updateRatioSelection(true, false, false, false)
            AspectRatio.RATIO_16_9 -> updateRatioSelection(false, true, false, false)
            AspectRatio.RATIO_FULL -> updateRatioSelection(false, false, false, true)
            else -> Unit
        }
    }

    /**
     * Sets the icon and the label of each option together, so one-hot flags highlight exactly one
     * option.
     */
    fun updateRatioSelection(ratio4_3: Boolean, ratio16_9: Boolean, ratio1_1: Boolean, ratioFull: Boolean) {
        aspectRatioWindow.findViewById<ImageView>(R.id.ratio_4_3)?.isSelected = ratio4_3
        aspectRatioWindow.findViewById<ImageView>(R.id.ratio_16_9)?.isSelected = ratio16_9
        aspectRatioWindow.findViewById<ImageView>(R.id.ratio_1_1)?.isSelected = ratio1_1
        aspectRatioWindow.findViewById<ImageView>(R.id.ratio_full)?.isSelected = ratioFull

        aspectRatioWindow.findViewById<TextView>(R.id.ratio_4_3_text)?.isSelected = ratio4_3
        aspectRatioWindow.findViewById<TextView>(R.id.ratio_16_9_text)?.isSelected = ratio16_9
        aspectRatioWindow.findViewById<TextView>(R.id.ratio_1_1_text)?.isSelected = ratio1_1
        aspectRatioWindow.findViewById<TextView>(R.id.ratio_full_text)?.isSelected = ratioFull

        // Does nothing if the popup has not been created yet.
        popupWindow?.dismiss()
    }
}
