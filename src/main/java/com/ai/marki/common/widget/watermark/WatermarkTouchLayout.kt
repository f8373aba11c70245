package com.ai.marki.common.widget.watermark

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The layer over the camera preview that hands its touches to the watermark being edited: the
 * action answers whether it took the touch; without an action the layout handles it as usual.
 */
class WatermarkTouchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var action: ((MotionEvent) -> Boolean)? = null

    fun setAction(action: ((MotionEvent) -> Boolean)?) {
        this.action = action
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = action?.invoke(event) ?: super.onTouchEvent(event)
}
