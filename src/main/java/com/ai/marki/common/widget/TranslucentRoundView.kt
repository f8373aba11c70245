/*
 * Covers the view with destColor and cuts a rounded see-through window out of its center, then
 * outlines the window with lines that run the full width or height. onSizeChanged builds two
 * bitmaps: a full-size fill and an alpha-only rounded rectangle that fits srcRatio inside the src
 * padding. onDraw draws the fill into an offscreen layer, erases the window with the rounded
 * bitmap under DST_OUT, and then draws the lines.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ai.marki.common.R
import com.dralavo.commonutil.system.RuntimeContext
import kotlin.math.roundToInt

class TranslucentRoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var srcBitmap: Bitmap? = null
    private var destBitmap: Bitmap? = null
    /**
     * Line width is 1.5dp rounded to whole pixels by dpToPx; at density 3, 4.5 + 0.5 gives 5.
     */
    private val dip1 = dpToPx(1.5f).toFloat()
    private val srcRect = RectF()
    private val destRect = RectF()
    /**
     * DST_OUT keeps the destination only where the source is transparent, so drawing the rounded
     * bitmap erases the fill under it.
     */
    private val xFermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val paint = Paint()
    var srcPaddingStart = 0f
    var srcPaddingEnd = 0f
    var srcPaddingTop = 0f
    var srcPaddingBottom = 0f
    var srcRadius = 0f
    /**
     * This is the window's width divided by its height. The init block assigns it while width is
     * still 0, so only invalidate runs then. Later assignments rebuild srcBitmap immediately.
     */
    var srcRatio = 9f / 16
        set(value) {
            field = value
            if (width > 0 && height > 0) {
                srcBitmap?.recycle()
                srcBitmap = null
                srcBitmap = createSrcBitmap()
            }
            invalidate()
        }
    var destColor = 0

    init {
        paint.isAntiAlias = true
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TranslucentRoundView, 0, 0
        ).apply {
            srcPaddingStart = getDimension(R.styleable.TranslucentRoundView_srcPaddingStart, 0f)
            srcPaddingEnd = getDimension(R.styleable.TranslucentRoundView_srcPaddingEnd, 0f)
            srcPaddingTop = getDimension(R.styleable.TranslucentRoundView_srcPaddingTop, 0f)
            srcPaddingBottom = getDimension(R.styleable.TranslucentRoundView_srcPaddingBottom, 0f)
            srcRadius = getDimension(R.styleable.TranslucentRoundView_srcRadius, 10f)
            srcRatio = getFloat(R.styleable.TranslucentRoundView_srcRatio, 9f / 16)
            destColor = getColor(
                R.styleable.TranslucentRoundView_destColor,
                Color.WHITE
            )
            recycle()
        }
    }

    /**
     * Built only in onSizeChanged, so a later destColor change reaches the fill at the next size
     * change. The edge lines use the new color at once.
     */
    fun createDestBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) {
            return null
        }
        // An alpha channel keeps a translucent fill translucent; the hole is cut later inside
        // the layer.
        val destBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(destBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = destColor
        destRect[0f, 0f, width.toFloat()] = height.toFloat()
        canvas.drawRect(destRect, paint)
        return destBitmap
    }

    fun createSrcBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) {
            return null
        }
        val maxWith = width - srcPaddingStart - srcPaddingEnd
        val maxHeight = height - srcPaddingTop - srcPaddingBottom
        // 按 srcRatio（宽/高）在可用区域内计算宽高
        val srcWidth: Float
        val srcHeight: Float
        // A window that is wider in proportion than the free area takes the full width; otherwise
        // it takes the full height. Example: with 1000 x 1000 free and ratio 9/16, the height is
        // 1000 and the width 562.5, and the bitmap becomes 563 x 1000.
        if (srcRatio > maxWith / maxHeight) {
            srcWidth = maxWith
            srcHeight = srcWidth / srcRatio
            srcRect[0f, 0f, srcWidth] = srcHeight
        } else {
            srcHeight = maxHeight
            srcWidth = srcHeight * srcRatio
            srcRect[0f, 0f, srcWidth] = srcHeight
        }
        // ALPHA_8 is enough because DST_OUT reads only the source alpha.
        val srcBitmap = Bitmap.createBitmap(
            srcWidth.roundToInt(), srcHeight.roundToInt(),
            Bitmap.Config.ALPHA_8
        )
        val srcCanvas = Canvas(srcBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        srcCanvas.drawRoundRect(srcRect, srcRadius, srcRadius, paint)
        return srcBitmap
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0 || canvas == null) {
            return
        }
        val canvasCount = canvas.save()
        // The layer confines DST_OUT to this view's own fill, so whatever is behind the view shows
        // through the window.
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        destBitmap?.run {
            canvas.drawBitmap(this, 0f, 0f, paint)
        }
        paint.xfermode = xFermode
        // The window is centered in the view. If srcBitmap is null its size counts as 0, so all
        // four lines pass through the center.
        val srcLeft = (width - (srcBitmap?.width ?: 0)) / 2f
        val srcTop = (height - (srcBitmap?.height ?: 0)) / 2f
        val srcRight = srcLeft + (srcBitmap?.width ?: 0)
        //javadoc:
        //     * @param source The bitmap to be drawn
        //     * @param left The position of the left side of the bitmap being drawn
        //     * @param top The position of the top side of the bitmap being drawn
        srcBitmap?.run {
            canvas.drawBitmap(this, srcLeft, srcTop, paint)
        }
        paint.xfermode = null
        paint.color = destColor
        paint.strokeWidth = dip1
        canvas.drawLine(srcLeft, 0f, srcLeft, height.toFloat(), paint)
        canvas.drawLine(srcRight, 0f, srcRight, height.toFloat(), paint)
        canvas.drawLine(0f, srcTop, width.toFloat(), srcTop, paint)
        val srcBottom = srcTop + (srcBitmap?.height ?: 0)
        canvas.drawLine(0f, srcBottom, width.toFloat(), srcBottom, paint)
        // Restoring to the count taken before saveLayer pops both the layer and the earlier save,
        // which composites the layer onto the canvas.
        canvas.restoreToCount(canvasCount)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every branch sets the measured size to the spec sizes, whatever the mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (widthModel == MeasureSpec.EXACTLY && heightModel == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, height)
        } else if (widthMeasureSpec == MeasureSpec.AT_MOST && heightMeasureSpec == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, height)
        } else {
            setMeasuredDimension(width, height)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both bitmaps are recycled and rebuilt for the new size; each stays null while a
        // dimension is zero.
        srcBitmap?.recycle()
        srcBitmap = null
        srcBitmap = createSrcBitmap()
        destBitmap?.recycle()
        destBitmap = null
        destBitmap = createDestBitmap()
    }

    /**
     * dp转换成px
     */
    fun dpToPx(dpValue: Float): Int {
        // Uses the density from RuntimeContext rather than this view's context, and rounds half
        // up.
        val scale: Float =
            RuntimeContext.getContext().resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
