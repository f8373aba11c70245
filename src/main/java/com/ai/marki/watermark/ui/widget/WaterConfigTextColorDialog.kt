/*
 * Bottom dialog for picking a text color from the tagged child views of colorLayout. onCreate
 * inflates the layout, sizes the window, then marks the slot matching modifyColor and gives every
 * slot a click listener. Clicking a preset slot reports its color and moves the selection using
 * colorMap. Clicking the custom slot passes the current color to jumpCustomColorDialogAction
 * instead.
 */
package com.ai.marki.watermark.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.watermark.R
import com.google.android.material.internal.ViewUtils
import kotlin.jvm.internal.Ref

class WaterConfigTextColorDialog(var activity: Activity, wmTextColor: String?) :
    Dialog(activity, R.style.CommonDialogStyle_Floating) {
    /**
     * Current color key. It is "-1" (DEFAULT_COLOR_TAG) when no color is passed in, and that value
     * keeps the custom slot from claiming it.
     */
    private var modifyColor = wmTextColor?.let { it } ?: DEFAULT_COLOR_TAG

    companion object {
        const val TAG = "WaterConfigSizeDialog"
        const val DEFAULT_COLOR_TAG = "-1"

        const val POS_CUSTOM = 1
    }

    var jumpCustomColorDialogAction: ((color: String?) -> Unit)? = null
    var textColorChangeAction: ((color: String?) -> Unit)? = null
    /**
     * Maps each child's tag to its child index and is refilled by updateColorSelection. onClick
     * reads it to find the slot to deselect.
     */
    private val colorMap = hashMapOf<Any, Int>()

    /**
     * Full width, 112 dp tall and pinned to the bottom. ViewUtils is a restricted Material helper,
     * which is why the lint suppression is there.
     */
    @SuppressLint("RestrictedApi")
    private fun configureWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context, 112).toInt())
        }
        setCanceledOnTouchOutside(true)
    }

    /**
     * Walks the children from the last index down to 0. Preset slots above index 1 are matched
     * first, and index 0 is checked last.
     */
    private fun updateColorSelection() {
        val selected = Ref.BooleanRef()
        findViewById<ConstraintLayout>(R.id.colorLayout).let { colorLayout ->
            (colorLayout.childCount - 1 downTo 0).forEach {
                colorLayout.getChildAt(it)!!.also { alphaItem ->
                    val colorKey = alphaItem.tag as String
                    if (colorKey == modifyColor && !selected.element) {
                        alphaItem.isSelected = true
                        selected.element = true
                    } else {
                        alphaItem.isSelected = false
                    }
                    // If no higher slot matched and the color is not the default, the custom slot
                    // takes modifyColor as its tag and is selected. A color with no preset slot
                    // still shows as selected this way.
                    if (it == POS_CUSTOM && !selected.element && modifyColor != DEFAULT_COLOR_TAG) {
                        alphaItem.tag = modifyColor
                        alphaItem.isSelected = true
                        selected.element = true
                    }

                    //表示选中的tag
                    colorMap[alphaItem.tag] = it

                    // colorKey was read before any retagging, so the custom slot's listener keeps
                    // its old tag. Its click uses modifyColor instead.
                    alphaItem.setOnClickListener(ColorClickListener(colorKey, this, selected, it))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wm_config_text_color_layout)
        configureWindow()
        // The content view must be set first, because updateColorSelection looks up colorLayout.
        updateColorSelection()
    }

    class ColorClickListener : View.OnClickListener {
        private val color: String
        private val position: Int
        private val dialog: WaterConfigTextColorDialog

        constructor(color: String, dialog: WaterConfigTextColorDialog, ref: Ref.BooleanRef, position: Int) {
            this.color = color
            this.dialog = dialog
            this.position = position
        }

        /**
         * A click on a preset slot that is already selected does nothing. Otherwise
         * textColorChangeAction fires before any view state changes.
         */
        override fun onClick(itemView: View?) {
            if (position == POS_CUSTOM) {
                dialog.jumpCustomColorDialogAction?.apply {
                    invoke(dialog.modifyColor)
                }
            } else {
                itemView!!.apply {
                    if (isSelected) {
                        return
                    }
                    dialog.textColorChangeAction?.apply {
                        invoke(color)
                    }
                    isSelected = true
                    val colorLayout = dialog.findViewById<ConstraintLayout>(R.id.colorLayout)

                    // This lookup must run before modifyColor is reassigned below. The !! throws
                    // if the current color was never recorded as a tag.
                    val oldPosition = dialog.colorMap[dialog.modifyColor]!!

                    colorLayout.getChildAt(oldPosition).isSelected = false
                    dialog.modifyColor = color
                }
            }
        }
    }

    /**
     * Re-marks the slots and re-registers listeners for a color chosen elsewhere. Call it only
     * after onCreate, because it needs the inflated layout.
     */
    fun updateColor(color: String) {
        modifyColor = color
        updateColorSelection()
    }
}
