/*
 * Draws a vertical exposure slider: a sun icon that the user drags up and down, with a line
 * segment above and below it. Each drag moves the sun's offset from the view centre, clamps it
 * inside the view, redraws, and reports a derived exposure level to the listener. onSizeChanged
 * must run before drawing or touch handling, because it sets the dimensions and records the sun
 * Picture that both depend on. An optional FocusView is activated while dragging and told to go
 * inactive when the finger lifts.
 */
package com.zalsaza.api.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class ExposureView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val SUN_CIRCLE_RADIUS = 6f                 // dp
        private const val SUN_LINE_LENGTH = 4f                   // dp
        private const val SUN_LINE_WIDTH = 1f                    // dp
        private const val SUN_MARGIN = 6f                        // dp
        private const val LEVEL = 25f
    }

    interface ExposureListener {
        fun onExposure(level: Int)
    }

    private val mPaint = Paint()

    private var mRange: Range<Int>? = null
    private var mWidth = 0f
    private var mHeight = 0f
    private var mBeforeY = 0f
    private var mLevelLength = 0f
    /**
     * Vertical offset of the sun centre from the view centre, negative above, kept within plus or
     * minus (height - sun width) / 2.
     */
    private var mSunY = 0f
    private var mSunWidth = 0f
    private var mSunMargin = 0f

    private var mSunPicture: Picture = Picture()
    private var mFocusView: FocusView? = null
    private var listener: ExposureListener? = null
    private var mHandler: Handler? = null

    init {
        init(context)
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds the pixel value to the nearest integer.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun getExposure(): Int {
        return mRange?.let {
            // Maps the sun position linearly onto the range, with the top giving upper and the
            // bottom giving lower. For height 400, sun width 40 and sunY -90, this gives 1 -
            // (180-90)/360 = 0.75, so a range of -12..12 yields 6. Without a range, levels are
            // height/25 steps from the top: height 400 and sunY -104 give 12 - 96/16 = 6.
            val value = 1 - ((mHeight - mSunWidth) / 2 + mSunY) / (mHeight - mSunWidth)
            (value * (it.upper - it.lower) + it.lower).roundToInt()
        } ?: (12 - ((mHeight / 2 + mSunY) / mLevelLength).roundToInt())
    }

    private fun init(context: Context?) {
        // Forces a software layer below API 23, so the recorded Picture is replayed on a software
        // canvas.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        mPaint.isAntiAlias = true
    }

    private fun isTouchSun(y: Float): Boolean {
        // y is measured from the view centre, the same frame as mSunY.
        return mSunY - mSunWidth / 2 < y && y < mSunY + mSunWidth / 2
    }

    private fun recordingSunPath() {
        // 画圆
        mPaint.strokeWidth = dp2px(SUN_LINE_WIDTH).toFloat()
        mPaint.color = Color.parseColor("#ffffff")
        mPaint.style = Paint.Style.FILL
        // The circle is recorded around the origin, so draw() translates to the sun centre before
        // replaying it.
        val recording = mSunPicture.beginRecording(mSunWidth.toInt(), mSunWidth.toInt())
        recording.drawCircle(0f, 0f, dp2px(SUN_CIRCLE_RADIUS).toFloat(), mPaint)
        // 画周边线条
        for (i in 0 until 8) {
            recording.rotate(45 * i.toFloat())
            recording.drawLine(
                0f,
                dp2px(SUN_CIRCLE_RADIUS + 2).toFloat(),
                0f,
                dp2px(SUN_CIRCLE_RADIUS + SUN_LINE_LENGTH + 2).toFloat(),
                mPaint
            )
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas ?: return

        // 画太阳
        canvas.save()
        canvas.translate(mWidth / 2, mHeight / 2 + mSunY)
        mSunPicture.draw(canvas)
        canvas.restore()

        // 画上下两段线
        canvas.translate(mWidth / 2, mHeight / 2)
        // Each segment is drawn only when at least a sun width plus margin remains between the sun
        // and that end, leaving a mSunMargin gap beside the sun.
        if (-mHeight / 2 + mSunWidth + mSunMargin <= mSunY) {
            canvas.drawLine(0f, -mHeight / 2 + mSunWidth / 2, 0f, -mSunWidth / 2 - mSunMargin + mSunY, mPaint)
        }
        if (mHeight / 2 - mSunWidth - mSunMargin >= mSunY) {
            canvas.drawLine(0f, mSunWidth / 2 + mSunMargin + mSunY, 0f, mHeight / 2 - mSunWidth / 2, mPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = (w).toFloat()
        mHeight = (h).toFloat()

        mSunWidth = Math.min(w, h).toFloat()
        mSunMargin = dp2px(SUN_MARGIN).toFloat()
        mLevelLength = mHeight / LEVEL

        recordingSunPath()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        val offsetY = event.y - mHeight / 2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press outside the sun returns false, so the rest of that gesture is not
                // delivered to this view.
                return if (isTouchSun(offsetY)) {
                    // Drops every pending callback and message on the shared handler, so nothing
                    // queued runs during the drag.
                    mHandler?.removeCallbacksAndMessages(null)
                    mBeforeY = offsetY
                    true
                } else
                    false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mFocusView?.delayInactive()
                mBeforeY = 0f
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dY = offsetY - mBeforeY
                // The sun moves half the finger's travel and is then clamped so it never leaves
                // the view.
                val sunY = mSunY + dY / 2
                when {
                    mHeight / 2 - mSunWidth / 2 <= sunY -> {
                        mSunY = mHeight / 2 - mSunWidth / 2
                        invalidate()
                    }
                    -mHeight / 2 + mSunWidth / 2 >= sunY -> {
                        mSunY = -mHeight / 2 + mSunWidth / 2
                        invalidate()
                    }
                    else -> {
                        mSunY = sunY
                        invalidate()
                    }
                }
                // Saved so the next move uses only the new displacement.
                mBeforeY = offsetY

                mFocusView?.activate()
                if (listener == null)
                    return true
                listener?.onExposure(getExposure())
                return true
            }
        }
        return true
    }

    fun release() {
        mFocusView = null
    }

    fun setExposureCompensationRange(range: Range<Int>?) {
        mRange = range
    }

    fun setFocusView(focusView: FocusView) {
        mFocusView = focusView
    }

    fun setHandler(handler: Handler) {
        mHandler = handler
    }

    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    fun reset() {
        // Recentres the sun without notifying the listener.
        mSunY = 0f
        invalidate()
    }
}
