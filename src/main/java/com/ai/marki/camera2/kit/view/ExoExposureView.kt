/*
 * Draws a vertical exposure slider, a sun icon recorded into a Picture with bar segments above and
 * below it, and turns drags of the sun into exposure values. Touches that start on the sun pass
 * per-event y deltas to updateExposureView, which clamps mSunY (the sun's offset from the view's
 * centre), redraws, activates the linked focus view and reports getExposure to the listener.
 * Layout must happen first, because onSizeChanged sets every size and builds the sun. With a
 * compensation range set, the position maps linearly onto it; otherwise it maps onto a fixed level
 * scale.
 */
package com.ai.marki.camera2.kit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.os.Handler
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

class ExoExposureView : View {
    /**
     * 创建
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 创建
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint(context)
    }

    /**
     * Width and height in px come from onSizeChanged; the sun's y and touch positions are offsets
     * from the view's centre, and every size stays zero before the first layout.
     */
    private var mWidth = 0f
    private var mHeight = 0f

    /**
     * 太阳y坐标
     */
    private var mSunY = 0f

    /**
     * 太阳直径
     */
    private var mSunWidth = 0f

    /**
     * 太阳和曝光条间距
     */
    private var mSunMargin = 0f

    /**
     * 画笔
     */
    private val mPaint = Paint()

    /**
     * 操作开始前的y坐标记录
     */
    private var mBeforeY = 0f

    /**
     * 聚焦视图
     */
    private var mFocusView: ExoFocusView? = null

    /**
     * 太阳
     */
    private var mSunPicture = Picture()

    /**
     * 等级长度
     */
    private var mLevelLength = 0f

    /**
     * 消息处理器
     */
    private var mHandler: Handler? = null

    /**
     * 设置曝光值范围
     */
    private var mRange: Range<Int>? = null

    /**
     * 根据太阳位置计算曝光值
     */
    private fun getExposure(): Int? {
        // With a range set, the sun maps linearly from lower at its bottom limit to upper at its
        // top limit; for example, height 200 and sun 40 give a total of 160, so sun y -80 gives
        // percent 1 (upper) and sun y 0 gives the midpoint.
        mRange?.let {
            if (it.upper == null || it.lower == null) {
                // This exits only the let block, so a range with a missing bound falls through to
                // the level scale below.
                return@let
            }
            val totalLength = mHeight - mSunWidth
            val currentLength = totalLength / 2 + mSunY
            if (totalLength != 0f) {
                val percent = 1 - currentLength / totalLength
                val mStart = it.lower
                val mEnd = it.upper
                val value = mStart + percent * (mEnd - mStart)
                if (!percent.isNaN() && !value.isNaN()) {
                    return value.roundToInt()
                }
            }
        }

        // The level scale is used when no range is usable: the height is split into 25 levels
        // counted from the top, so height 200 and sun y -4 give 96/8 = 12 and exposure 0. Before
        // layout this is 0/0, which is NaN, so null is returned.
        val e = (mHeight / 2 + mSunY) / mLevelLength
        if (e.isNaN()) {
            return null
        }
        return 12 - e.roundToInt()
    }

    /**
     * 监听器
     */
    private var listener: ExposureListener? = null

    /**
     * 构建太阳
     */
    fun buildSunPicture() {
        mPaint.strokeWidth = dpToPx(SUN_LINE_WIDTH).toFloat()
        mPaint.color = Color.parseColor("#ffffff")
        mPaint.style = Paint.Style.FILL
        // The recording's origin is the sun's centre, which draw places at the view's centre
        // shifted by mSunY.
        val picCanvas = mSunPicture.beginRecording(mSunWidth.toInt(), mSunWidth.toInt())
        picCanvas.drawCircle(0f, 0f, dpToPx(SUN_CIRCLE_RADIUS).toFloat(), mPaint)

        for (i in 0..7) {
            // Rotations accumulate to 0, 45, 135, 270, 450, 675, 945 and 1260 degrees, which still
            // hit each of the eight 45-degree directions once; each ray runs from 8 dp to 12 dp
            // out from the centre.
            picCanvas.rotate(i * 45f)
            picCanvas.drawLine(
                0f,
                dpToPx(8f).toFloat(),
                0f,
                dpToPx(12f).toFloat(),
                mPaint
            )
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.also { it ->
            it.save()
            it.translate(mWidth / 2, mHeight / 2 + mSunY)
            mSunPicture.draw(it)
            it.restore()

            it.translate(mWidth / 2, mHeight / 2)
            // The upper segment is drawn only while there is room between the top end and the sun
            // plus its margin; the lower check mirrors this.
            if (-mHeight / 2 + mSunWidth + mSunMargin <= mSunY) {
                it.drawLine(0f, -mHeight / 2 + mSunWidth / 2, 0f, -mSunWidth / 2 - mSunMargin + mSunY, mPaint)
            }

            if (mHeight / 2 - mSunWidth - mSunMargin >= mSunY) {
                it.drawLine(0f, mSunWidth / 2 + mSunMargin + mSunY, 0f, mHeight / 2 - mSunWidth / 2, mPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        // The sun's diameter is the smaller side, and the picture is rebuilt because its size
        // depends on it.
        mSunWidth = min(w, h).toFloat()
        mSunMargin = dpToPx(SUN_MARGIN).toFloat()
        mLevelLength = mHeight / LEVEL
        buildSunPicture()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        val yLw = event.y - mHeight / 2
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                mFocusView?.delayInactive()
                mBeforeY = 0f
            }

            MotionEvent.ACTION_DOWN -> {
                if (isInSunArea(yLw)) {
                    mHandler?.removeCallbacksAndMessages(null)
                    mBeforeY = yLw
                } else {
                    // Returning false for a down outside the sun leaves the gesture unclaimed, so
                    // this view gets no move or up events for it.
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A move uses the delta from the previous event, not from the down point.
                val dY: Float = yLw - mBeforeY
                mBeforeY = yLw
                updateExposureView(dY)
            }

            MotionEvent.ACTION_CANCEL -> {
                mFocusView?.delayInactive()
                mBeforeY = 0f
            }

            else -> {
                return true
            }
        }
        return true
    }

    /**
     * 重置
     */
    fun reset() {
        mSunY = 0f
        invalidate()
    }

    /**
     * 更新曝光视图
     */
    fun updateExposureView(move: Float) {
        // The sun moves half the finger distance and is clamped to stay fully inside the view;
        // with height 200 and sun 40 it stays within -80 to 80.
        val targetSunY = mSunY + move / 2
        if (mHeight / 2 - mSunWidth / 2 <= targetSunY) {
            mSunY = mHeight / 2 - mSunWidth / 2
        } else if (-mHeight / 2 + mSunWidth / 2 >= targetSunY) {
            mSunY = -mHeight / 2 + mSunWidth / 2
        } else {
            mSunY = targetSunY
        }
        invalidate()

        mFocusView?.activate()

        val exposure = getExposure()
        // The listener is told only when a value could be computed.
        exposure?.let {
            listener?.onExposure(it)
        }
    }

    /**
     * dp转px
     */
    fun dpToPx(dpValue: Float): Int {
        val context: Context = context
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel; for example, 6 dp at density 2.75 gives 16.5 +
        // 0.5 = 17 px.
        return (dpValue * density + 0.5f).toInt()
    }

    fun initPaint(context: Context?) {
        mPaint.isAntiAlias = true
    }

    /**
     * 判断太阳坐标
     */
    fun isInSunArea(y: Float): Boolean {
        // The check is strictly inside the sun's vertical extent, in the centre-based frame that
        // onTouchEvent uses.
        return mSunY - mSunWidth / 2 < y && y < mSunY + mSunWidth / 2
    }

    fun release() {
        mFocusView = null
    }

    fun setExposureCompensationRange(range: Range<Int>?) {
        this.mRange = range
    }

    /**
     * 设置聚焦
     */
    fun setFocusView(focusView: ExoFocusView) {
        this.mFocusView = focusView
    }

    /**
     * 设置handler
     */
    fun setHandler(handler: Handler) {
        this.mHandler = handler
    }

    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    interface ExposureListener {
        fun onExposure(level: Int)
    }

    companion object {
        const val TAG = "ExoExposureView"
        const val SUN_MARGIN = 6F
        const val SUN_CIRCLE_RADIUS = 6F
        const val SUN_LINE_WIDTH = 1F
        const val SUN_LINE_LENGTH = 4F
        const val LEVEL = 25F
    }
}
