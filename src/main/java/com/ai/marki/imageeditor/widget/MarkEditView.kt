/*
 * A ConstraintLayout the user drags with one finger inside a clip rectangle given to
 * addWatermarkView, keeping its last position in curX and curY for the getCorrection methods.
 * addWatermarkView must run before dragging: the clip fields start at zero, which pins the view at
 * the origin. Touches are watched in onInterceptTouchEvent, so children still get them unless a
 * gesture ends more than 3 pixels from its start.
 */
package com.ai.marki.imageeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tv.athena.util.common.ScreenUtils2

/**
 * 布局容器
 */
class MarkEditView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "MarkEditView"
    }

    private var picWidth = ScreenUtils2.getScreenWidth().toFloat()
    private var picHeight = 0F

    // 初始坐标
    private var tranX = 0F
    private var tranY = 0F

    // 按下坐标位置
    private var downX = 0f
    private var downY = 0f
    // 旋转角度
    private var rotate: Float = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    private var curX: Float = 0f
    private var curY: Float = 0f

    private var mClipWidth: Float = 0f
    private var mClipHeight: Float = 0f
    private var mClipOffsetX: Float = 0f
    private var mClipOffsetY: Float = 0f

    init {
        init(context)
    }

    override fun addView(child: View?) {
        // Single-child adds get wrap-content size, with start, end and bottom constrained to this
        // layout's own id.
        super.addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = id
            endToEnd = id
            bottomToBottom = id
        })
    }

    open fun init(context: Context?) {
    }

    fun addWatermarkView(scale: Float, tx: Float, ty: Float, clipWidth: Float, clipHeight: Float,
                         clipOffsetX: Float, clipOffsetY: Float,
                         isChange: Boolean) {
        val centerY = height / 2
        val centerX = width / 2
        this.tranX = tx
        this.tranY = ty
        this.mClipWidth = clipWidth
        this.mClipHeight = clipHeight
        this.mClipOffsetX = clipOffsetX
        this.mClipOffsetY = clipOffsetY
        translationX = tranX
        translationY = tranY
        // x already includes the translation just set, so subtracting it leaves the untranslated
        // left edge.
        curX = x - tranX
        curY = y - tranY
        Log.i("jdoe", "changeOrientation\n," +
                "tranX: $tranX,  tranY: $tranY\n" +
                ", orgPX: ${pivotX} orgPY: ${pivotY}\n" +
                ",centerX: $centerX centerY: $centerY\n" +
                ", width: ${width} height: ${height}\n" +
                ", rotate: $rotate,${this.hashCode()}")
    }

    open fun getCorrectionX(): Float {
        return curX
    }

    open fun getCorrectionY(): Float {
        return curY
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var dx = 0f
        var dy = 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                // Gap between finger and view origin, kept so the view follows without jumping.
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }
            MotionEvent.ACTION_MOVE -> {
                val calX = ev.rawX - offsetX
                val calY = ev.rawY - offsetY
                // Clamps to mClipOffsetX..mClipOffsetX + mClipWidth - width; with offset 0, clip
                // width 1080 and width 300 that is 0..780. max runs last, so a view wider than the
                // clip sits at mClipOffsetX.
                x = Math.max(Math.min(calX, mClipOffsetX + mClipWidth - width), mClipOffsetX)
                y = Math.max(Math.min(calY, mClipOffsetY + mClipHeight - height), mClipOffsetY)
                curX = x
                curY = y
            }

            MotionEvent.ACTION_UP -> {
                dx = Math.abs(ev.rawX - downX)
                dy = Math.abs(ev.rawY - downY)
                Log.e(TAG, "curX = $curX,curY = $curY")
            }

        }
        // Only ACTION_UP with over 3 pixels of travel on an axis returns true, so children lose a
        // drag but keep a tap.
        return dx > 3 || dy > 3
    }

    fun resetMarkView() {
        // Clears the stored correction only; the view itself does not move.
        curX = 0F
        curY = 0F
    }
}
