/*
 * Replaces ProgressBar's drawing with its own onDraw, which reads the progress and max kept by the
 * base class. The two colour setters only store a colour and redraw. The ring fits the square of
 * the shorter padded side, centred in the padded area.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import kotlin.math.min

/**
 * A ring progress: the whole ring in the default colour, the part up to progress/max in the
 * reached colour, drawn clockwise from the top.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    private var defaultColor = Color.parseColor("#32FFFFFF")
    private var reachedColor = Color.WHITE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    init {
        // Set to determinate, since onDraw only draws progress against max.
        isIndeterminate = false
    }

    fun setDefaultColor(color: Int) {
        defaultColor = color
        invalidate()
    }

    fun setReachedColor(color: Int) {
        reachedColor = color
        invalidate()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // A view with no room inside its padding draws nothing.
        if (size <= 0f) return
        // The stroke is 8% of the side, and the oval is inset by half of it so the stroke stays
        // within the square: a side of 100 gives stroke 8 and an oval 92 wide.
        val stroke = size * 0.08f
        paint.strokeWidth = stroke
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        paint.color = defaultColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        // With max 0 only the background ring shows. Progress is clamped to 0..max, so 30 of 120
        // sweeps 90°.
        if (max > 0) {
            paint.color = reachedColor
            canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
        }
    }
}
