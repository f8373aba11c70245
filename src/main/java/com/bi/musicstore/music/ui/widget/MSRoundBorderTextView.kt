/*
 * A text view that strokes a rounded rectangle over its content. The color, stroke width and
 * corner radius come from attributes, defaulting to black, 1dp and 5dp. onSizeChanged recomputes
 * the rectangle, and onDraw only draws it.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bi.musicstore.R

class MSRoundBorderTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val dp = context.resources.displayMetrics.density
    private var radius = 5 * dp
    private val paint = Paint()
    private val rectF = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MSRoundBorderTextView)
        try {
            paint.style = Paint.Style.STROKE
            paint.color = array.getColor(R.styleable.MSRoundBorderTextView_ms_round_color, Color.BLACK)
            paint.strokeWidth =array.getDimension(R.styleable.MSRoundBorderTextView_ms_round_width, 1 * dp)
            radius = array.getDimension(R.styleable.MSRoundBorderTextView_ms_round_radius, 5 * dp)
        } finally {
            // Recycling happens in finally so the TypedArray is released even if reading an
            // attribute throws.
            array.recycle()
        }
    }
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(rectF, radius, radius, paint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A stroke is centered on its path, so insetting by two thirds of the width keeps the
        // border inside the view. A 3 px stroke gives a 2 px inset and spans from 0.5 px in from
        // each edge.
        val offset = paint.strokeWidth * 2 / 3f
        rectF.set(offset, offset, (w - offset), (h - offset))

    }

}
