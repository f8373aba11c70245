/*
 * Draws a panorama capture guide: a dimmed background, a horizontal line across the vertical
 * middle and a filled arrow that callers move. A caller sets the arrow's baseline x with
 * initArrowStartOffet, pushes live positions through updateArrowStartOffset, and returns it to the
 * baseline with reset. The last two invalidate the view, so onDraw rebuilds the arrow path from
 * the current offsets. All shape sizes are converted from dp once, when the view is built.
 */
package com.ai.marki.camera2.biz.panorama

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class PanoramaIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mLinePaint: Paint
    private val mArrowPaint: Paint

    private val mArrowPath: Path

    private var mArrowStartOffset = 50f

    private var mArrowMaxOffset = 50f

    /**
     * Baseline x the arrow goes back to on reset.
     */
    var mInitArrowStartOffset = 50f

    /**
     * Vertical shift of the arrow from the centre line; drawArrow subtracts it, so positive values
     * move the arrow up.
     */
    private var mArrowOffsetY = 0f

    /**
     * Shape sizes in px: the tail is a rectangle rectangularHeight tall and rectangleWidth long,
     * and the head is a triangle triangleHeight tall and triangleWidth long.
     */
    val rectangularHeight = getDp(10f)

    val rectangleWidth = getDp(17f)

    val triangleHeight = getDp(25f)

    val triangleWidth = getDp(14.5f)

    init {

        mLinePaint = Paint().apply {
            // A colour int without an alpha byte is fully transparent, so alpha is raised to 255
            // on the next line to make the line opaque.
            color = 0xFFCD4D
            alpha = 255
            strokeWidth = getDp(1f)
            setShadowLayer(2f, 0f, 0f, Color.argb(40, 0, 0, 0))
        }

        mArrowPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The alpha of 255 set below turns this into opaque white.
            color = 0x00ffffff
            alpha = 255
        }

        mArrowPath = Path()
    }

    /**
     * Uses the system display metrics, so at density 2 getDp(17f) returns 34f.
     */
    fun getDp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawColor(0x4D000000)

        canvas?.drawLine(0f, height / 2f, width.toFloat(), height / 2f, mLinePaint)

        drawArrow(canvas)
    }

    fun drawArrow(canvas: Canvas?) {
        mArrowPath.reset()

        val top = height / 2F - mArrowOffsetY

        // The outline runs clockwise from the tail's top-left corner; at density 2 with a start of
        // 50, the tail spans x 50 to 84 and the tip sits at x 113 on y = top.
        mArrowPath.moveTo(mArrowStartOffset, top - rectangularHeight / 2f)
        mArrowPath.lineTo(mArrowStartOffset + rectangleWidth, top - rectangularHeight / 2f)
        mArrowPath.lineTo(mArrowStartOffset + rectangleWidth, top - triangleHeight / 2f)
        mArrowPath.lineTo(mArrowStartOffset + rectangleWidth + triangleWidth, top)
        mArrowPath.lineTo(mArrowStartOffset + rectangleWidth, top + triangleHeight / 2f)
        mArrowPath.lineTo(mArrowStartOffset + rectangleWidth, top + rectangularHeight / 2f)
        mArrowPath.lineTo(mArrowStartOffset, top + rectangularHeight / 2f)
        mArrowPath.close()

        canvas?.drawPath(mArrowPath, mArrowPaint)
    }

    /**
     * Sets the baseline and current position without invalidating, so the change shows on the next
     * draw.
     */
    fun initArrowStartOffet(offset: Float) {
        mInitArrowStartOffset = offset
        mArrowStartOffset = mInitArrowStartOffset
        mArrowOffsetY = 0F
    }

    fun reset() {
        mArrowStartOffset = mInitArrowStartOffset
        mArrowOffsetY = 0f
        invalidate()
    }

    fun updateArrowStartOffset(offsetX: Float, offsetY: Float) {
        mArrowStartOffset = offsetX
        mArrowOffsetY = offsetY
        invalidate()
    }

    fun setMaxArrowOffset(offset: Float) {

        mArrowMaxOffset = offset
    }

    companion object {
        private val TAG = PanoramaIndicatorView::class.java.simpleName
    }
}
