/*
 * A RecyclerView that reports each vertical finger movement to a DragRecycleListener while still
 * handling touches itself. mLastY carries the previous raw Y between events and is reset on up,
 * cancel or outside.
 */
package com.ai.marki.watermark.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class DragRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var mIsTouching = false
    /**
     * -1f means no baseline exists yet. The next event takes its raw Y as the baseline, so a move
     * that arrives without a preceding down reports a delta of 0.
     */
    private var mLastY = -1f
    private var mListener: DragRecycleListener? = null

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun dispatchTouch(ev: MotionEvent, dy: Float): Boolean {
        mLastY = ev.rawY
        return mListener?.onTouch(ev, dy) ?: false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        var dy = 0f
        if (mLastY == -1f) {
            mLastY = e.rawY
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mLastY = e.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                mIsTouching = true
                // Uses screen coordinates, so the view's own scrolling does not affect the delta.
                // The value keeps its fraction, so a move of 12.7 stays 12.7.
                dy = e.rawY - mLastY
                mLastY = e.rawY
                // When the listener claims the move, super still processes the event, but the
                // event is reported as consumed. Otherwise super decides the result.
                if (dispatchTouch(e, dy.toFloat())) {
                    e.offsetLocation(0f, 0f)
                    super.onTouchEvent(e)
                    return true
                }
                return super.onTouchEvent(e)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                mLastY = -1f
                // The listener's return value is ignored here, and the event falls through to
                // super.onTouchEvent.
                mListener?.onUp(e)
                mIsTouching = false
            }
        }
        return super.onTouchEvent(e)
    }

    fun setListener(listener: DragRecycleListener?) {
        mListener = listener
    }
}
