/*
 * Popup offering crop and replace actions: each tap reports its action to clickListener, then
 * closes the popup. The content is measured once at construction, so show() can use that size to
 * place the popup centered above an anchor view.
 */
package com.ai.marki.videoeditor.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import app.view.util.dimension.DimensionUtil
import com.ai.marki.videoeditor.R

class ImagePopWindow(context: Context?) : PopupWindow(context) {

    private var mRootView: View? = null

    init {
        val inflater = LayoutInflater.from(context)
        mRootView =
            inflater.inflate(R.layout.video_editor_img_pop_window, null, false)
        contentView = mRootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        val crop = mRootView?.findViewById<View>(R.id.pop_window_crop)
        val replace = mRootView?.findViewById<View>(R.id.pop_window_replace)
        crop?.setOnClickListener {
            clickListener?.onCropClick()
            dismiss()
        }
        replace?.setOnClickListener {
            clickListener?.onReplaceClick()
            dismiss()
        }
        // The popup has not been laid out yet, so an UNSPECIFIED measure supplies the
        // measuredWidth and measuredHeight that show() needs.
        mRootView?.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    fun show(v: View) {
        mRootView?.let {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // This centers the popup over the anchor, then shifts it 8dp left; e.g. anchor x=100,
            // width 40, popup width 120, 8dp=16px gives 100-(60-20)-16=44.
            val leftItem = location[0] - (it.measuredWidth / 2 - v.width / 2) - DimensionUtil.dp2px(8f)
            // The anchor's top minus the popup height places the popup above the anchor, and the
            // added 5dp makes them overlap slightly.
            showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                leftItem,
                location[1] - it.measuredHeight + DimensionUtil.dp2px(5f)
            )
        }
    }

    /**
     * When this is null, a tap only dismisses the popup.
     */
    var clickListener: OnImgPopWindowClickListener? = null

    interface OnImgPopWindowClickListener {
        fun onCropClick()

        fun onReplaceClick()
    }
}
