/*
 * Draws a draggable sun marker on a vertical track and turns the sun's position into an integer
 * exposure level. onSizeChanged derives every size from the view's bounds and records the sun into
 * a Picture. draw then replays that Picture at mSunY, with a track line above and below it.
 * onTouchEvent accepts a gesture only if it starts on the sun, moves and clamps the sun, and
 * reports the new level to the listener on each move. The enclosing FocusView supplies the Handler
 * and itself, so touching the sun cancels the pending hide and lifting the finger schedules it
 * again.
 */
package com.ai.marki.camera2.widget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Exposure View widget
 */
class ExposureView : View {
    /**
     * Receives the level computed from the sun's position after every drag move.
     */
    interface ExposureListener {
        fun onExposure(level: Int)
    }

    companion object {
        /**
         * The maximum Exposure value
         */
        private const val LEVEL = 25f

        /**
         * The density of Sun Circle Radius's dp
         */
        private const val SUN_CIRCLE_RADIUS = 6f

        /**
         * The density of Sun Line length's dp
         */
        private const val SUN_LINE_LENGTH = 4f

        /**
         * Sun line width
         */
        private const val SUN_LINE_WIDTH = 2f

        /**
         * The margin of Sun to others.
         */
        private const val SUN_MARGIN = 6f
    }

    /**
     * Shared by the Picture recording and the track lines in draw, so the stroke width and colour
     * set in buildSunPicture also style the lines.
     */
    private val mPaint: Paint = Paint()
    private var mSunPicture: Picture = Picture()

    private var mSunWidth = 0f
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * Vertical offset of the sun centre from the view's centre; 0 is the middle, and drags keep it
     * within half the height minus half mSunWidth.
     */
    private var mSunY = 0f
    private var mSunMargin = 0f
    /**
     * Last finger y, in the same centre-relative coordinates, used to turn each move into a delta.
     */
    private var mBeforeY = 0f
    private var mLevelLength = 0f

    private var mHandler: Handler? = null

    private var mFocusView: FocusView? = null
    private var listener: ExposureListener? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context)
    }

    private fun setup(context: Context?) {
        // Hardware-accelerated canvases can draw a Picture only from API 23, so on older versions
        // this view renders through a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        mPaint.isAntiAlias = true
    }

    private fun isTouchOnSun(y: Float): Boolean {
        return mSunY - mSunWidth / 2 < y && y < mSunY + mSunWidth / 2
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.apply {
            save()
            // The Picture was recorded around (0,0), so translating to the sun centre places it
            // there; save/restore undoes that before the track translation.
            translate(mWidth / 2, mHeight / 2 + mSunY)
            mSunPicture.draw(this) // Draw Circle Cursor
            restore()
            translate(mWidth / 2, mHeight / 2)
            // Draw Upper Line
            if (-mHeight / 2 + mSunWidth + mSunMargin <= mSunY) {
                // Drawn only when at least a sun width plus the margin lies above the sun; the
                // line runs from half a sun width below the top edge to the margin above the sun.
                drawLine(0f, -mHeight / 2 + mSunWidth / 2, 0f, -mSunWidth / 2 - mSunMargin + mSunY, mPaint)
            }
            // Draw Lower Line
            if (mHeight / 2 - mSunWidth - mSunMargin >= mSunY) {
                // Mirror of the upper line: drawn only with room below, ending half a sun width
                // above the bottom edge.
                drawLine(0f, mSunWidth / 2 + mSunMargin + mSunY, 0f, mHeight / 2 - mSunWidth / 2, mPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        // The sun box is square and sized by the narrower side, so on a tall, narrow view it spans
        // the full width.
        mSunWidth = min(w, h).toFloat()
        mSunMargin = dpToPx(SUN_MARGIN).toFloat()
        // Example: height 250 gives 10 px per level; with a 30 px wide view the sun centre ranges
        // over ±110, so exposure runs from 1 at the top through 12 at rest to 23 at the bottom.
        mLevelLength = mHeight / LEVEL    // 设置每一刻度的长度
        // Re-recorded on every size change because the picture bounds depend on mSunWidth.
        buildSunPicture()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            // Converts to the same centre-relative coordinates as mSunY.
            val y = y - mHeight / 2
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A down outside the sun falls through to return false, so the view gets no
                    // further events for that gesture.
                    if (isTouchOnSun(y)) {
                        // Clears the shared handler's queue, which includes FocusView's pending
                        // hide, so the frame stays up while dragging.
                        mHandler?.removeCallbacksAndMessages(null)
                        mBeforeY = y
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val value = y - mBeforeY
                    // The sun follows at half the finger speed: a 20 px drag moves it 10 px, and
                    // the when below clamps it so the whole sun stays inside the view.
                    val lineY = mSunY + value / 2
                    when {
                        mHeight / 2 - mSunWidth / 2 <= lineY -> {
                            mSunY = mHeight / 2 - mSunWidth / 2
                        }
                        -mHeight / 2 + mSunWidth / 2 >= lineY -> {
                            mSunY = -mHeight / 2 + mSunWidth / 2
                        }
                        else -> {
                            mSunY = lineY
                        }
                    }
                    invalidate()
                    mBeforeY = y
                    listener?.onExposure(exposure)
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Schedules FocusView to hide after its delay now that the drag has ended.
                    mFocusView?.delayHide()
                    mBeforeY = 0f
                    return true
                }
                else -> return true
            }
        }
        return false
    }

    fun release() {
        mFocusView = null
    }

    /**
     * Reset
     */
    fun reset() {
        // Puts the sun back at the centre; no level is reported to the listener.
        mSunY = 0f
        invalidate()
    }

    fun setFocusView(focusView: FocusView) {
        this.mFocusView = focusView
    }

    fun setHandler(handler: Handler) {
        this.mHandler = handler
    }

    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    private val exposure: Int
        get() {
            // Distance of the sun centre from the top edge divided by the length of one level,
            // truncated toward zero.
            return ((mSunY + mHeight / 2) / mLevelLength).toInt()
        }

    @SuppressWarnings("SuspiciousNameCombination")
    private fun buildSunPicture() {
        // Draw sun on picture
        mPaint.strokeWidth = dpToPx(SUN_LINE_WIDTH).toFloat()
        mPaint.color = Color.parseColor("#ffffff")
        mPaint.style = Paint.Style.FILL
        mSunPicture.beginRecording(mSunWidth.toInt(), mSunWidth.toInt()).apply {
            // Draw Circle
            drawCircle(0f, 0f, dpToPx(SUN_CIRCLE_RADIUS).toFloat(), mPaint)
            // Draw Sun Line
            repeat(8) {
                // Rotations accumulate on the recording canvas: totals of 0, 45, 135, 270, 450,
                // 675, 945 and 1260 degrees land on eight distinct multiples of 45, so each ray
                // gets its own direction.
                rotate(it * 45f)
                // Each ray starts one line width past the circle edge and extends SUN_LINE_LENGTH
                // dp beyond that.
                drawLine(
                    0f, dpToPx(SUN_CIRCLE_RADIUS + SUN_LINE_WIDTH).toFloat(),
                    0f, dpToPx(SUN_CIRCLE_RADIUS + SUN_LINE_WIDTH + SUN_LINE_LENGTH).toFloat(), mPaint
                )
            }
        }
    }

    private fun dpToPx(dp: Float): Int {
        // Adds 0.5 before truncating to round to the nearest pixel; for example, 6 dp at density
        // 2.75 gives 16.5 + 0.5, which becomes 17.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

}
