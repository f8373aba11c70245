/*
 * Base for editor layers drawn onto a shared canvas, with touches given in original-image
 * coordinates. It keeps the transform state, visibility, selection and an optional bitmap, and
 * derives scale factors from the original image size that operateCallback reports. Subclasses
 * provide drawing and touch handling, and draw() skips them while the layer is hidden.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import com.ai.marki.imageeditor.layer.listener.OnLayerOperateCallback
import kotlin.math.min

abstract class BaseLayer(val context: Context) {

    companion object {
        const val DEFAULT_ZOOM_VALUE = 1536f
        const val DEFAULT_ZOOM_VALUE_NOT = 1080f
    }

    val density = context.resources.displayMetrics.density * 1
    val screenWidth = context.resources.displayMetrics.widthPixels
    @JvmField
    val screenHeight = context.resources.displayMetrics.heightPixels
    /**
     * While this is null, zoomRatio and displayScale both fall back to 1.
     */
    var operateCallback: OnLayerOperateCallback? = null

    open var matrix = Matrix()

    open var isVisible = true

    open var bitmap: Bitmap? = null

    open var translateX = 0f

    open var translateY = 0f

    open var isSelected: Boolean = false

    open val bounds = RectF()

    fun draw(canvas: Canvas) {
        if (isVisible) {
            onDraw(canvas)
        }
    }

    protected abstract fun onDraw(canvas: Canvas)

    abstract fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float)

    abstract fun consumesTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean

    /**
     * The shorter original side divided by baseSize, e.g. 3000x4000 gives 3000 / 1536 ≈ 1.95. It
     * is 1 when no width is reported.
     */
    open val zoomRatio: Float
        get() {
            val baseSize = baseSize
            var min = operateCallback?.originalWidth?.toFloat()
            var max = operateCallback?.originalHeight?.toFloat()
            if (max != null && min != null) {
                min = min(min, max)
            }
            return (min ?: baseSize) / baseSize
        }


    /**
     * 根据原图宽高比例返回基准尺寸
     */
    val baseSize: Float
        get() {
            val min = operateCallback?.originalWidth?.toFloat()
            val max = operateCallback?.originalHeight?.toFloat()
            // A short/long ratio above 0.7 (3000x4000 gives 0.75) picks DEFAULT_ZOOM_VALUE.
            // 1080x2400 (0.45) or an unknown side picks DEFAULT_ZOOM_VALUE_NOT.
            if (min != null && max != null && min(min, max) / maxOf(
                    min,
                    max
                ) > 0.7
            ) {
                return DEFAULT_ZOOM_VALUE
            }
            return DEFAULT_ZOOM_VALUE_NOT
        }

    /**
     * E.g. zoomRatio 2 with operateScale 4 gives 0.5. OpBtnLayer sizes its frame and handles by
     * this value.
     */
    open val displayScale: Float
        get() {
            val match = operateCallback?.operateScale ?: 1.0f
            return zoomRatio / match
        }

    open fun onChildAdded(layer: BaseLayer?) {
    }

    open fun copy(): BaseLayer {
        throw Exception("This Layer is not support clone yet.")
    }

    open val bitmapWidth: Int
        get() = bitmap?.width ?: 0

    open val bitmapHeight: Int
        get() = bitmap?.height ?: 0

}
