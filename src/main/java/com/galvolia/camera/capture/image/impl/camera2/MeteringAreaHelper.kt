/*
 * Turns a touch point on the preview into a camera-space MeteringRectangle. setPreviewSize must be
 * called first: it sets the preview bounds and the PreviewTransform that buildMeteringRectangle
 * relies on. The square is sized from the preview width, clamped inside the preview, mapped
 * through the transform and rounded to integers.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle

internal class MeteringAreaHelper {
    private var touchX = 0f
    private var touchY = 0f
    private lateinit var previewRect: Rect
    private val meteringRect = android.graphics.Rect()
    private var transform: PreviewTransform? = null
    /**
     * max is checked first, so if max is below min the result is max whenever x exceeds it.
     */
    private fun clamp(x: Int, min: Int, max: Int): Int {
        return if (x > max) {
            max
        } else if (x < min) {
            min
        } else {
            x
        }
    }

    private fun toRectF(rect: Rect): RectF {
        return RectF(rect)
    }

    private fun createRectangle(areaSize: Int, weight: Int): MeteringRectangle {
        // Example: preview 1000x800, focus size 200, touch (950, 50): left clamps 850 to 800 and
        // top clamps -50 to 0, giving (800, 0, 1000, 200) before mapping.
        val left = clamp(touchX.toInt() - areaSize / 2, previewRect.left, previewRect.right - areaSize)
        val top = clamp(touchY.toInt() - areaSize / 2, previewRect.top, previewRect.bottom - areaSize)
        val rect = RectF(
            left.toFloat(),
            top.toFloat(),
            (left + areaSize).toFloat(),
            (top + areaSize).toFloat()
        )
        setMeteringRect(transform!!.mapToPreview(rect))
        return MeteringRectangle(meteringRect, weight)
    }

    fun buildMeteringRectangle(x: Float, y: Float, isFocusArea: Boolean): MeteringRectangle {
        touchX = x
        touchY = y
        return if (isFocusArea) {
            // Focus uses a fifth of the preview width and metering a quarter, both at weight 1000.
            createRectangle(previewRect.width() / 5, 1000)
        } else {
            createRectangle(previewRect.width() / 4, 1000)
        }
    }

    fun setPreviewSize(width: Int, height: Int, characteristics: CameraCharacteristics) {
        val rect = android.graphics.Rect(0, 0, width, height).also {
            previewRect = it
        }
        val rectF = toRectF(rect)
        transform = PreviewTransform(characteristics, rectF)
    }

    private fun setMeteringRect(rectF: RectF) {
        meteringRect.left = Math.round(rectF.left)
        meteringRect.top = Math.round(rectF.top)
        meteringRect.right = Math.round(rectF.right)
        meteringRect.bottom = Math.round(rectF.bottom)
    }
}
