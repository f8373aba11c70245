/*
 * Scrolls like NestedScrollView, but takes a gesture away from its children only after the finger
 * has moved more vertically than horizontally.
 */
package com.ai.marki.webview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import me.jessyan.autosize.utils.AutoSizeUtils

class WeatherScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    private var mLastPosX: Float = 0.toFloat()
    private var mLastPosY: Float = 0.toFloat()

    private var mOffsetX: Float = 0.toFloat()
    private var mOffsetY: Float = 0.toFloat()

    /**
     * A 3dp threshold, converted to pixels once at construction.
     */
    private var mInterval: Int = AutoSizeUtils.dp2px(context, 3f)

    /**
     * Offsets add up the absolute movement since ACTION_DOWN. Example with mInterval 9px: totals x
     * 2, y 12 intercept; x 12, y 5 do not, so horizontal drags stay with the children; x 4, y 6
     * are still under the threshold.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mOffsetX = 0f
                mOffsetY = 0f
                mLastPosX = ev.x
                mLastPosY = ev.y
                super.onInterceptTouchEvent(ev)
            }
            else -> {
                val currentPosX = ev.x
                val currentPosY = ev.y

                mOffsetX += Math.abs(currentPosX - mLastPosX)
                mOffsetY += Math.abs(currentPosY - mLastPosY)

                mLastPosX = currentPosX
                mLastPosY = currentPosY

                (
                    //移动距离过小
                    !(mOffsetX < mInterval && mOffsetY < mInterval)
                        &&
                        mOffsetX < mOffsetY
                    )
            }
        }
    }
}
