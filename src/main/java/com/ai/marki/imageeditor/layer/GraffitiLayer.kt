/*
 * Records freehand and erase strokes made by touch and replays them onto a canvas clipped to the
 * original image size. Touch positions arrive in original-image coordinates. Down starts
 * currentBean and moves extend it. Up stores a separate bean plus the current paint color in two
 * parallel lists, and cancel discards the stroke and makes the next draw clear the canvas. Each
 * draw repaints every stored stroke with one shared Paint, then the stroke in progress and a white
 * circle at the finger. Stroke widths follow zoomRatio.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import android.view.MotionEvent
import com.ai.marki.imageeditor.layer.entity.GraffitiBean

/**
 * 涂鸦图层
 */
class GraffitiLayer(context: Context) : BaseLayer(context) {

    private val TAG = "GraffitiLayer"

    // 画笔颜色
    private var paintColor = Color.RED
    private val shadowColor = 0x44AA0000

    private val eraseColor = Color.BLACK
    private val circleColor = Color.WHITE

    private val srcXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    /**
     * DST_OUT removes destination pixels under an erase stroke, so erasing cuts through earlier
     * strokes instead of painting over them.
     */
    private val eraseXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val graffitiList = mutableListOf<GraffitiBean>()
    // 与 graffitiList 一一对应的笔迹颜色
    private val graffitiColors = mutableListOf<Int>()
    private val redoList = mutableListOf<GraffitiBean>()
    private val currentBean = GraffitiBean()
    private var moved = false
    private val isEnabled = true
    private val matrixValues = FloatArray(9)

    private val currentPoint = PointF()
    /**
     * A point far outside the image that parks the position circle between strokes.
     */
    private val offscreenPoint = PointF(-999f, -999f)
    private var drawing = false
    private var needsClear = false

    private val paint = Paint()
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var density2 = context.resources.displayMetrics.density
    /**
     * The 3dp base width. getStrokeWidth multiplies it by zoomRatio on each draw, e.g. density 3
     * and zoomRatio 2 give 18px.
     */
    private var strokeWidth = 3 * density2
    private var circleStrokeWidth = density2 * 0.7f

    private var eraseMode = false

    init {
        currentPoint.set(offscreenPoint)
        paint.color = paintColor
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeWidth = strokeWidth
        paint.pathEffect = CornerPathEffect(5f)
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.style = Paint.Style.STROKE
        overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    private fun getStrokeWidth(): Float {
        return strokeWidth * zoomRatio
    }

    private fun getCircleSize(): Float {
        return circleStrokeWidth * zoomRatio
    }

    /**
     * Counts finished strokes, erase strokes included. The stroke in progress is not counted.
     */
    val graffitiCount: Int get() {
        return graffitiList.size
    }

    // 空实现
    fun invalidate() {
    }

    private fun drawGraffiti(canvas: Canvas?, paintColor: Int, eraseColor: Int) {
        canvas ?: return
        try {
            // Set by a cancelled touch: this pass only wipes the canvas and skips all stored
            // strokes, then the flag drops.
            if (needsClear) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                needsClear = false
                return
            }

            val saveCount = canvas.saveCount
            canvas.save()
            // 设置裁剪区域（简单裁剪，不限制最大宽度）
            bounds.set(0f, 0f, operateCallback?.originalWidth?.toFloat() ?: 0f, operateCallback?.originalHeight?.toFloat() ?: 0f)
            canvas.clipRect(bounds)

            // 绘制历史笔迹
            for ((index, bean) in graffitiList.withIndex()) {
                // The paint is shared, so color and mode are reset per path. Each non-erase
                // stroke uses the color it was drawn with.
                if (bean.isErase) {
                    paint.color = eraseColor
                    paint.xfermode = eraseXfermode
                } else {
                    // Falls back to the current color if the color list is shorter than the stroke
                    // list.
                    paint.color = graffitiColors.getOrElse(index) { paintColor }
                    paint.xfermode = srcXfermode
                }
                paint.strokeWidth = getStrokeWidth()
                canvas.drawPath(bean.path, paint)
            }

            // 绘制当前正在画的路径
            if (drawing) {
                // The live stroke uses the current paintColor. It gets its own stored color only
                // when endStroke records it.
                if (currentBean.isErase) {
                    paint.color = eraseColor
                    paint.xfermode = eraseXfermode
                } else {
                    paint.color = paintColor
                    paint.xfermode = srcXfermode
                }
                paint.strokeWidth = getStrokeWidth()
                canvas.drawPath(currentBean.path, paint)
                // The state is restored before the circle so the finger marker is not clipped to
                // the image bounds. When no stroke is live, the restore happens below instead.
                canvas.restoreToCount(saveCount)


                // 绘制当前点指示圆
                paint.color = circleColor
                paint.xfermode = srcXfermode
                paint.strokeWidth = getCircleSize()
                // The radius is half the stroke width, so the circle outlines the pen tip.
                canvas.drawCircle(currentPoint.x, currentPoint.y, getStrokeWidth() / 2, paint)
            }

            if (!drawing) {
                canvas.restoreToCount(saveCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun endStroke(originalX: Float, originalY: Float) {
        if (drawing) {
            // currentBean is reused and reset right below, so the list keeps a separate bean built
            // from it.
            val newBean = GraffitiBean(currentBean)
            graffitiList.add(newBean)
            // A color is added for erase strokes too, which keeps index i of graffitiColors
            // matched to index i of graffitiList in drawGraffiti.
            graffitiColors.add(paintColor)
        }
        drawing = false
        currentBean.reset()
        currentPoint.set(offscreenPoint)
        needsClear = false
        operateCallback?.onTouchEventUp(this)
        invalidate()
    }


    private fun startStroke(originalX: Float, originalY: Float) {
        currentBean.apply {
            isErase = eraseMode
            reset()
            // moveTo followed by lineTo at the same point gives a zero-length segment, which the
            // round cap renders as a dot for a tap.
            moveTo(originalX, originalY)
            lineTo(originalX, originalY)
        }
        currentPoint.set(originalX, originalY)
        drawing = true
        needsClear = false
        invalidate()
    }

    private fun onTouchCancel(originalX: Float, originalY: Float) {
        drawing = false
        // The stroke is dropped without being stored. needsClear makes the next drawGraffiti wipe
        // the canvas instead of drawing.
        needsClear = true
        currentBean.reset()
        currentPoint.set(offscreenPoint)
        operateCallback?.onTouchEventCancel(this)
        invalidate()
    }

    private fun moveStroke(originalX: Float, originalY: Float) {
        // Moves that arrive without a preceding down are ignored.
        if (drawing) {
            currentBean.lineTo(originalX, originalY)
            currentPoint.set(originalX, originalY)
            moved = true
            needsClear = false
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startStroke(originalX, originalY)
            MotionEvent.ACTION_MOVE -> moveStroke(originalX, originalY)
            MotionEvent.ACTION_UP -> endStroke(originalX, originalY)
            MotionEvent.ACTION_CANCEL -> onTouchCancel(originalX, originalY)
        }
    }

    /**
     * Returns false for every event.
     */
    override fun consumesTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean {
        return false
    }

    override fun onDraw(canvas: Canvas) {
        // With no stored strokes and none in progress, the canvas is left untouched.
        if (graffitiList.size <= 0 && !drawing) {
            Log.e(TAG, "GraffitiLayer onDraw None")
        } else {
            drawGraffiti(canvas, paintColor, eraseColor)
        }
    }
    /**
     * Affects the live stroke and later ones. Finished strokes keep the colors stored for them.
     */
    fun setPaintColor(p: Int) {
        this.paintColor = p
    }

}
