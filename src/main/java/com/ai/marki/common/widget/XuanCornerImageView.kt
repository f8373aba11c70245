/*
 * Clips an image view to a rounded rectangle in which each corner can be rounded or left square,
 * and can force a square measured size. init reads the radius, the corner flags and the square
 * flag from XML attributes. onLayout places a 2 * radius box in each corner of the current size.
 * onDraw joins those boxes into a path and clips the canvas to it before the image is drawn. A
 * radius changed in code only takes effect after the next layout, because the boxes are computed
 * only there.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ai.marki.common.R

/**
 * 圆角的ImageView
 */
open class XuanCornerImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    //实际的圆角半径
    var radius = 0

    //宽度
    var viewWidth = 0

    //高度
    var viewHeight = 0
    /**
     * When true, onMeasure replaces the measured height with the measured width.
     */
    var widthEqualHeight = false

    val paint = Paint()
    val path = Path()
    /**
     * These are the arc bounds for rounded corners. A square corner uses the box's outer corner
     * point instead.
     */
    var upperLeftRectF = RectF(0f, 0f, 0f, 0f)
    var upperRightRectF = RectF(0f, 0f, 0f, 0f)
    var lowerLeftRectF = RectF(0f, 0f, 0f, 0f)
    var lowerRightRectF = RectF(0f, 0f, 0f, 0f)

    // 四个角的控制
    var enableLeftTopCorner = true
    var enableRightTopCorner = true
    var enableLeftBottomCorner = true
    var enableRightBottomCorner = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        init(context, attrs)
    }

    /**
     * This runs from the init block, which comes after every property declaration. So the defaults
     * above are already set and are then overwritten by the XML values.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonXuanCornerImageView)
        //实际的圆角半径，默认为0
        radius = a.getDimensionPixelSize(R.styleable.CommonXuanCornerImageView_common_radius, 0)
        // 四个角的控制
        enableLeftTopCorner =
            a.getBoolean(R.styleable.CommonXuanCornerImageView_common_enableLeftTopCorner, true)
        enableRightTopCorner =
            a.getBoolean(R.styleable.CommonXuanCornerImageView_common_enableRightTopCorner, true)
        enableLeftBottomCorner =
            a.getBoolean(R.styleable.CommonXuanCornerImageView_common_enableLeftBottomCorner, true)
        enableRightBottomCorner =
            a.getBoolean(R.styleable.CommonXuanCornerImageView_common_enableRightBottomCorner, true)

        widthEqualHeight =
            a.getBoolean(R.styleable.CommonXuanCornerImageView_common_width_equal_height, false)
        a.recycle()
        paint.run {
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // rewind empties the path while keeping its storage, since the path is rebuilt on every
        // draw.
        path.rewind()
        if (enableLeftTopCorner) {
            // arcTo on the empty path starts the contour at the box's left middle and ends at its
            // top middle. The arcTo calls below join to it with straight edges.
            path.arcTo(upperLeftRectF, -180f, 90f)
        } else {
            // A square top-left corner starts the contour at the view's own corner point (0, 0).
            path.moveTo(upperLeftRectF.left, upperLeftRectF.top)
        }

        if (enableRightTopCorner) {
            // Each arc sweeps 90 degrees clockwise, and arcTo first draws a straight line from the
            // current point to the arc's start. With radius 20 and width 100, the top edge runs
            // from (20, 0) to (80, 0), then the arc ends at (100, 20).
            path.arcTo(upperRightRectF, -90f, 90f)
        } else {
            path.lineTo(upperRightRectF.right, upperRightRectF.top)
        }

        if (enableRightBottomCorner) {
            path.arcTo(lowerRightRectF, 0f, 90f)
        } else {
            path.lineTo(lowerRightRectF.right, lowerRightRectF.bottom)
        }

        if (enableLeftBottomCorner) {
            path.arcTo(lowerLeftRectF, 90f, 90f)
        } else {
            path.lineTo(lowerLeftRectF.left, lowerLeftRectF.bottom)
        }
        // Closing the path draws the left edge back up to the contour's starting point.
        path.close()
        // Anything super.onDraw paints outside the path is discarded. The restore call below
        // removes the clip, so later drawing on this canvas is not affected.
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Worked example: radius 20 in a 100 x 60 view gives the boxes (0,0,40,40), (60,0,100,40),
        // (0,20,40,60) and (60,20,100,60).
        viewWidth = width
        viewHeight = height
        //左上角矩形
        upperLeftRectF.left = 0.0f
        upperLeftRectF.top = 0.0f
        upperLeftRectF.right = (radius * 2).toFloat()
        upperLeftRectF.bottom = (radius * 2).toFloat()
        //右上角矩形
        upperRightRectF.left = (viewWidth - radius * 2).toFloat()
        upperRightRectF.top = 0.0f
        upperRightRectF.right = viewWidth.toFloat()
        upperRightRectF.bottom = (radius * 2).toFloat()
        //左下角矩形
        lowerLeftRectF.left = 0.0f
        lowerLeftRectF.top = (viewHeight - radius * 2).toFloat()
        lowerLeftRectF.right = (radius * 2).toFloat()
        lowerLeftRectF.bottom = viewHeight.toFloat()
        //右下角矩形
        lowerRightRectF.left = (viewWidth - radius * 2).toFloat()
        lowerRightRectF.top = (viewHeight - radius * 2).toFloat()
        lowerRightRectF.right = viewWidth.toFloat()
        lowerRightRectF.bottom = viewHeight.toFloat()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (widthEqualHeight) {
            // This ignores the height spec. For example, a measured 120 x 80 becomes 120 x 120.
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }
}
