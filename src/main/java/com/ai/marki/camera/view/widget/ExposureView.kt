/*
 * Draws a vertical exposure slider. A marker made of a circle with eight rays is recorded once
 * into a Picture and drawn at the view centre, shifted by offset, with a line above and below it.
 * Drags that start on the marker move offset by half the finger's travel within clamped limits,
 * and each move reports a whole-number level to ExposureListener. A touch down on the marker
 * clears the Handler's pending messages, and lifting the finger asks the FocusView to schedule its
 * hide.
 */
package com.ai.marki.camera.view.widget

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

/**
 * desc   : Camera 曝光度控制器
 */
class ExposureView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var width = 0f
    private var height = 0f
    private var minDimension = 0f
    private var circleRadius = 0f
    private var stepSize = 0f
    /**
     * Vertical shift of the marker from the view centre in pixels; 0 means centred.
     */
    private var offset = 0f
    private var lastTouchY = 0f
    private var listener: ExposureListener? = null
    private var handler: Handler? = null
    private var focusView: FocusView? = null

    /**
     * Maps offset to a level in steps of height / 25. For a 1000 x 100 view, offset is clamped to
     * ±450, which gives levels from 50 / 40 = 1 to 950 / 40 = 23, and 12 when the marker is
     * centred.
     */
    private val exposure: Int
        get() = ((offset + height / 2) / stepSize).toInt()

    private val paint = Paint()
    private var picture = Picture()

    init {
        init(context)
    }

    fun init(context: Context?) {
        // Before API 23 the software layer lets the recorded Picture be replayed on the canvas.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        paint.isAntiAlias = true
    }

    /**
     * y is measured from the view centre, and the hit band is minDimension tall around the marker.
     * For example, a centred marker with minDimension 100 accepts -50 < y < 50.
     */
    fun isWithinExposureBar(y: Float): Boolean {
        return offset - minDimension / 2 < y && y < offset + minDimension / 2
    }

    fun resetOffset() {
        offset = 0f
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.run {
            save()
            translate(width / 2, height / 2 + offset)
            picture.draw(this)
            restore()

            translate(width / 2, height / 2)
            // The upper line runs from half a marker size below the top to just above the marker,
            // and is drawn only while its end is not above its start.
            if (-height / 2 + minDimension + circleRadius <= offset) {
                drawLine(
                    0f,
                    -height / 2 + minDimension / 2,
                    0f,
                    -minDimension / 2 - circleRadius + offset,
                    paint
                )
            }
            if (height / 2 - minDimension - circleRadius >= offset) {
                drawLine(
                    0f,
                    minDimension / 2 + circleRadius + offset,
                    0f,
                    height / 2 - minDimension / 2,
                    paint
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
        // 求出宽高的最小值
        minDimension = Math.min(w, h).toFloat()
        circleRadius = dpToPx(xdp = 6.0f).toFloat()
        stepSize = height / 25.0f
        drawScale()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            event == null -> return false
            else -> {
                val y = event.y - height / 2
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning false on ACTION_DOWN declines the gesture, so the rest of it
                        // is not delivered to this view.
                        if (!isWithinExposureBar(y)) {
                            return false
                        }
                        handler?.removeCallbacksAndMessages(null)
                        lastTouchY = y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Dividing by 2 makes the marker move half as far as the finger; a 40 px
                        // drag shifts it 20 px.
                        offset += (y - lastTouchY) / 2
                        when {
                            height / 2 - minDimension / 2 <= offset -> {
                                offset = height / 2 - minDimension / 2
                            }
                            -height / 2 + minDimension / 2 >= offset -> {
                                offset = -height / 2 + minDimension / 2
                            }
                            else -> {
                                invalidate()
                            }
                        }
                        invalidate()
                        lastTouchY = y
                        // The level is reported on every move, including when offset was held at a
                        // limit.
                        listener?.onExposure(exposure)
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        focusView?.scheduleHide()
                        lastTouchY = 0f
                    }
                }
                return true
            }
        }
    }

    fun setFocusView(focusView: FocusView) {
        this.focusView = focusView
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    fun clearFocusView() {
        focusView = null
    }

    fun drawScale() {
        paint.run {
            strokeWidth = dpToPx(xdp = 2.0f).toFloat()
            color = Color.parseColor("#ffffff")
            style = Paint.Style.FILL
        }
        picture.beginRecording(minDimension.toInt(), minDimension.toInt()).run {
            drawCircle(0f, 0f, dpToPx(xdp = 6.0f).toFloat(), paint)
            // rotate accumulates on the canvas, so the total angles are 0, 45, 135, 270, 450, 675,
            // 945 and 1260 degrees, which still covers all eight 45-degree directions.
            for (i in 0..7) {
                rotate(45f * i)
                drawLine(
                    0f,
                    dpToPx(xdp = 8.0f).toFloat(),
                    0f,
                    dpToPx(xdp = 12.0f).toFloat(),
                    paint
                )
            }
        }
    }

    fun dpToPx(xdp: Float): Int {
        // Adds 0.5 before truncating to round; 6 dp at density 2.75 gives (16.5 + 0.5).toInt() =
        // 17 px.
        return (xdp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    interface ExposureListener {

        fun onExposure(level: Int)
    }

    companion object ExposureViewDefaults {
    }
}
