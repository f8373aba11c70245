/*
 * Rotates a TextureView's content about its centre, then scales it so the rotated bounds fill the
 * view's original width and height again. A null view does nothing, and a zero width, zero height
 * or zero rotation clears any transform.
 */
package app.playback

import android.graphics.Matrix
import android.graphics.RectF
import android.view.TextureView

import kotlin.jvm.JvmStatic

object TextureViewUtils {
    @JvmStatic
    fun applyRotation(
        textureView: TextureView?,
        textureViewRotation: Int
    ) {
        textureView ?: return
        val w = textureView.width.toFloat()
        val h = textureView.height.toFloat()
        if (w == 0f || h == 0f || textureViewRotation == 0) {
            textureView.setTransform(null)
            return
        }
        val transformMatrix = Matrix()
        transformMatrix.postRotate(
            textureViewRotation.toFloat(),
            w / 2,
            h / 2
        )
        val originalRect = RectF(0f, 0f, w, h)
        val rotatedRect = RectF()
        transformMatrix.mapRect(rotatedRect, originalRect)
        // For a 200 by 100 view rotated 90 degrees, the mapped rect is 100 by 200, so xScale is 2
        // and yScale is 0.5, squeezing the content back into the view.
        val xScale = w / rotatedRect.width()
        val yScale = h / rotatedRect.height()
        transformMatrix.postScale(
            xScale,
            yScale,
            w / 2,
            h / 2
        )
        textureView.setTransform(transformMatrix)
    }
}
