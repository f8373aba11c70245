/*
 * Turns a touch point on the preview into a camera2 MeteringRectangle in sensor active-array
 * coordinates. setPreviewSize must run first: it stores the preview bounds and builds the
 * PreviewTransform. Each createMeteringArea call then stores the touch point, centres a square on
 * it, keeps it inside the preview, maps it through the transform and rounds the result into the
 * reused meteringRect.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle

class FocusAreaCalculator {

    private var touchX: Float = 0.0F
    private var touchY: Float = 0.0F
    private lateinit var previewRect: Rect
    private var transform: PreviewTransform? = null
    /**
     * Reused for every rectangle built; each call overwrites all four edges.
     */
    private var meteringRect: Rect

    init {
        this.meteringRect = Rect()
    }

    private fun setMeteringRect(r: RectF) {
        val rect = meteringRect
        rect.left = Math.round(r.left)
        rect.top = Math.round(r.top)
        rect.right = Math.round(r.right)
        rect.bottom = Math.round(r.bottom)
    }

    private fun buildMeteringRectangle(areaSize: Int, weight: Int): MeteringRectangle {
        val side = areaSize / 2
        // Shifts the square so the touch point is its centre, then keeps it inside the preview;
        // e.g. width 1000 and areaSize 200 turn touchX 50 into 0 and touchX 950 into 800.
        var cx = (touchX.toInt() - side).clampToRange(previewRect.left, previewRect.right - areaSize)
        val cy = (touchY.toInt() - side).clampToRange(previewRect.top, previewRect.bottom - areaSize)
        val previewRectF = RectF(cx.toFloat(), cy.toFloat(), (cx + areaSize).toFloat(), (cy + areaSize).toFloat())

        val result = RectF()
        // Throws if setPreviewSize has not been called, as does the lateinit previewRect above.
        transform!!.let {
            result.set(it.mapRect(previewRectF))
        }
        setMeteringRect(result)
        return MeteringRectangle(meteringRect, weight)
    }

    fun createMeteringArea(x: Float, y: Float, isFocusArea: Boolean): MeteringRectangle {
        touchX = x
        touchY = y
        return if (isFocusArea) {
            // The square's side comes from the preview width only: a fifth for focus areas, a
            // quarter otherwise, and both use the maximum weight.
            buildMeteringRectangle(previewRect.width() / 5, MeteringRectangle.METERING_WEIGHT_MAX)
        } else {
            buildMeteringRectangle(previewRect.width() / 4, MeteringRectangle.METERING_WEIGHT_MAX)
        }
    }

    fun setPreviewSize(width: Int, height: Int, chr: CameraCharacteristics) {
        previewRect = Rect(0, 0, width, height)
        transform = PreviewTransform(chr, previewRect.toRectF())
    }

    /**
     * The max test comes first, so when max is below min (an area wider than the preview) the
     * result is max.
     */
    private fun Int.clampToRange(min: Int, max: Int): Int {
        return if (this > max) max else if (this < min) min else this
    }

    private fun Rect.toRectF(): RectF {
        return RectF(this)
    }

}
