/*
 * Clips the base image drawing to a rounded rectangle covering the whole view, padding included.
 * The clip is rebuilt on every draw from the current size and radius.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view with rounded corners (the capture standard's example picture, member avatars). */
class SimpleRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Corner radius in px; 8 dp unless set. */
    var radius: Float = 8f * context.resources.displayMetrics.density
        set(value) {
            // Any new radius takes effect at the next draw, which invalidate requests at once.
            field = value
            invalidate()
        }

    private val clip = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        // Saving and restoring keeps the clip to the image drawing only, so nothing drawn on the
        // canvas afterwards is clipped.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
