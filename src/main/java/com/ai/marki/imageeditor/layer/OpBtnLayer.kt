/*
 * Adds a dashed selection frame, corner handle icons and handle hit-testing to a layer. Subclasses
 * supply selectionRect and opBtnFlags. drawSelection paints the frame and the icons the flags
 * enable, and getTouchedOpBtn maps a touch point to the first enabled handle it falls in.
 * handleBounds is shared: drawing resizes it to handleSize × displayScale and hit-testing reuses
 * that size, so hit areas match the icons last drawn.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.ai.marki.imageeditor.R

abstract class OpBtnLayer(context: Context) : BaseLayer(context) {

    /**
     * drawSelection replaces the width and dash set here on every call, rescaling both by
     * displayScale.
     */
    private val rectPaint by lazy {
        val ratio = zoomRatio
        Paint().also {
            it.color = Color.WHITE
            it.style = Paint.Style.STROKE
            it.strokeWidth = borderWidthBase * ratio
            it.pathEffect = DashPathEffect(
                floatArrayOf(
                    dashLength * ratio,
                    dashLength * ratio
                ), 0f
            )
        }
    }

    @JvmField
    protected val topLeftDrawable = ContextCompat.getDrawable(
        context, R.drawable.image_editor_delete_layer
    )!!

    @JvmField
    protected val topRightDrawable = ContextCompat.getDrawable(
        context, R.drawable.image_editor_delete_layer
    )!!

    @JvmField
    protected val bottomLeftDrawable = ContextCompat.getDrawable(
        context, R.drawable.image_editor_delete_layer
    )!!

    @JvmField
    protected val bottomRightDrawable = ContextCompat.getDrawable(
        context, R.drawable.image_editor_zoom_layer
    )!!

    @JvmField
    protected val cornerDrawable = ContextCompat.getDrawable(
        context, R.drawable.image_editor_delete_layer
    )!!

    protected val paint: Paint = Paint()

    /**
     * A 42dp square before scaling, e.g. density 2 gives 84px.
     */
    protected val handleSize: Float = 21 * 2 * density

    /**
     * Starts at handleSize. drawCornerIcon resizes it, while getTouchedOpBtn only moves it and so
     * keeps the last drawn size.
     */
    protected val handleBounds: RectF = RectF(0f, 0f, handleSize, handleSize)

    protected val handleSrcRect: Rect = Rect(0, 0, handleSize.toInt(), handleSize.toInt())

    protected val borderWidthBase: Float = 1.5f * density

    protected val dashLength: Float = 3 * density

    /**
     * 指定区域需不需要控制按钮
     */
    protected open val opBtnFlags: Int
        get() = FLAG_ALL

    /**
     * 判断两个缩放是否正确，正确返回true
     */
    fun canScale(oldScale: Float, newScale: Float): Boolean {
        Log.e("new_scale", "$newScale, width=${bitmapWidth * newScale}, height=${bitmapHeight * newScale}")
        if (newScale < oldScale) {
            // Shrinking is allowed only while both scaled sides stay above three handles. E.g. a
            // 200x100 bitmap with scaledHandleSize 84 needs both sides above 252, so scale 2
            // (400x200) is refused.
            return newScale * bitmapWidth > 3 * scaledHandleSize && newScale * bitmapHeight > 3 * scaledHandleSize
        } else if(newScale > oldScale) {
            // Growing is allowed below scale 15 while the scaled width stays under three screen
            // widths. An unchanged scale always passes.
            return  newScale <15f &&newScale * bitmapWidth < 3 * screenWidth
        } else {
            return true
        }
    }


    protected abstract fun onOpBtnSelected(opBtn: Int)

    protected abstract val selectionRect: RectF

    private fun drawCornerIcon(canvas: Canvas, drawable: Drawable, cx: Float, cy: Float) {
        // Drawables that are not a BitmapDrawable are skipped. The whole bitmap is drawn into a
        // square of handleSize × displayScale centered on (cx, cy).
        if (drawable is BitmapDrawable) {
            val hScale = displayScale
            val vScale = displayScale
            handleSrcRect.set(0, 0, drawable.bitmap.width, drawable.bitmap.height)
            handleBounds.set(0f, 0f, handleSize * hScale, handleSize * vScale)
            handleBounds.offsetTo(cx - handleBounds.width() / 2, cy - handleBounds.height() / 2)
            canvas.drawBitmap(drawable.bitmap, handleSrcRect, handleBounds, paint)
        }
    }

    protected fun drawSelection(canvas: Canvas, rect: RectF) {
        val opBtnFlags = this.opBtnFlags
        // Zero flags means no frame and no icons.
        if (opBtnFlags == 0) {
            return
        }
        val ratio = displayScale
        canvas.drawRect(rect, rectPaint.also { paint ->
            paint.strokeWidth = borderWidthBase * ratio
            paint.pathEffect = DashPathEffect(
                floatArrayOf(
                    dashLength * ratio,
                    dashLength * ratio
                ), 0f
            )
        })
        // Only the delete icon (top-left) and the transform icon (bottom-right) are drawn here,
        // whatever the flip flags are.
        if (opBtnFlags and FLAG_DELETE != 0) {
            drawCornerIcon(canvas, topLeftDrawable, rect.left, rect.top)
        }
        if (opBtnFlags and FLAG_TRANSFORM != 0) {
            drawCornerIcon(canvas, bottomRightDrawable, rect.right, rect.bottom)
        }
    }

    protected val scaledHandleSize: Float
        get() = handleSize * displayScale

    /**
     * Passes the chosen handle flag to the subclass.
     */
    fun setOpBtn(opBtn: Int) {
        onOpBtnSelected(opBtn)
    }

    fun getTouchedOpBtn(touchX: Float, touchY: Float): Int {
        val opBtnFlags = this.opBtnFlags
        if (opBtnFlags == 0) {
            return 0
        }
        val frame = selectionRect
        // Handles are tested in a fixed order and the first hit wins, so where handles overlap on
        // a small frame the earlier flag is returned.
        if (opBtnFlags and FLAG_DELETE != 0) {
            handleBounds.offsetTo(
                frame.left - handleBounds.width() / 2,
                frame.top - handleBounds.height() / 2
            )
            if (handleBounds.contains(touchX, touchY)) {
                return FLAG_DELETE
            }
        }
        if (opBtnFlags and FLAG_FLIP_HORIZONTAL != 0) {
            handleBounds.offsetTo(
                frame.right - handleBounds.width() / 2,
                frame.top - handleBounds.height() / 2
            )
            if (handleBounds.contains(touchX, touchY)) {
                return FLAG_FLIP_HORIZONTAL
            }
        }
        if (opBtnFlags and FLAG_FLIP_VERTICAL != 0) {
            handleBounds.offsetTo(
                frame.left - handleBounds.width() / 2,
                frame.bottom - handleBounds.height() / 2
            )
            if (handleBounds.contains(touchX, touchY)) {
                return FLAG_FLIP_VERTICAL
            }
        }
        if (opBtnFlags and 32 != 0) {
            handleBounds.offsetTo(
                frame.left - handleBounds.width() / 2,
                frame.bottom - handleBounds.height() / 2
            )
            if (handleBounds.contains(touchX, touchY)) {
                return 32
            }
        }
        if (opBtnFlags and FLAG_TRANSFORM != 0) {
            handleBounds.offsetTo(
                frame.right - handleBounds.width() / 2,
                frame.bottom - handleBounds.height() / 2
            )
            if (handleBounds.contains(touchX, touchY)) {
                return FLAG_TRANSFORM
            }
        }
        return 0
    }

    companion object {

        const val FLAG_NONE = 0
        const val FLAG_DELETE = 1
        const val FLAG_FLIP_HORIZONTAL = 1 shl 2
        const val FLAG_FLIP_VERTICAL = 1 shl 3
        const val FLAG_TRANSFORM = 1 shl 4

        /**
         * Equals 29 (1 + 4 + 8 + 16).
         */
        const val FLAG_ALL =
            FLAG_DELETE or
                FLAG_FLIP_HORIZONTAL or
                FLAG_FLIP_VERTICAL or
                FLAG_TRANSFORM
    }
}
