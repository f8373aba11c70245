/*
 * A text view that draws a background circle and a clockwise progress arc around its centered
 * text. Attributes supply the two colors, two stroke widths and the starting progress, which init
 * clamps to 0..1. onSizeChanged computes the arc's square bounds once per size change, while
 * onDraw recomputes the circle's center and radius on every frame. setProgress only stores the
 * value without invalidating, so the new arc appears on the next draw, for example after the text
 * changes.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bi.musicstore.R

class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    private var halfWidth = 0f
    private var halfHeight = 0f
    private var min = 0f

    private var circleColor = 0
    private var circleStrokeWidth = 0f
    private var progressColor = 0
    private var progressStrokeWidth = 0f
    private var progress = 0f
    companion object{
        private const val CIRCLE_COLOR = 0x4DFFF6E2;
        private const val PROGRESS_COLOR = 0xFF12C8FF.toInt();
    }

    init {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        gravity = android.view.Gravity.CENTER
        paint.style = Paint.Style.STROKE
        val resources = resources
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.MSCircleProgressView)
        circleColor = (array.getColor(R.styleable.MSCircleProgressView_cpv_circleColor, CIRCLE_COLOR))
        circleStrokeWidth = (array.getDimension(R.styleable.MSCircleProgressView_cpv_circleStrokeWidth, 2 * density))
        progressColor = (array.getColor(R.styleable.MSCircleProgressView_cpv_progressColor, PROGRESS_COLOR))
        progressStrokeWidth = (array.getDimension(R.styleable.MSCircleProgressView_cpv_progressStrokeWidth, 3 * density))
        progress = (array.getFloat(R.styleable.MSCircleProgressView_cpv_progress, .5f))
        array.recycle()
        // An attribute value of 1.4 becomes 1 and -0.2 becomes 0.
        if (progress > 1)
            progress = 1f
        else if (progress < 0)
            progress = 0f
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        halfWidth = width / 2f
        halfHeight = height / 2f
        // The radius comes from the smaller half dimension: a 100x60 view gives 30, and the circle
        // is drawn with radius 30 minus circleStrokeWidth.
        min = if (halfWidth < halfHeight) halfWidth else halfHeight
        paint.color = circleColor
        paint.strokeWidth = circleStrokeWidth
        canvas.drawCircle(halfWidth, halfHeight, min - circleStrokeWidth, paint)
        paint.color = progressColor
        paint.strokeWidth = progressStrokeWidth
        // The arc starts at 270 degrees, the top, and sweeps clockwise progress times 360; a
        // progress of 0.25 sweeps 90 degrees.
        canvas.drawArc(rectF, 270f, progress * 360, false, paint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = if (w < h) w else h
        // The square's side is the smaller dimension minus twice circleStrokeWidth. For w=120,
        // h=80 and stroke 4, that is 72, offset by 24 horizontally and 4 vertically to center it.
        rectF.set(0f, 0f, (size - circleStrokeWidth * 2), (size - circleStrokeWidth * 2))
        rectF.offset((w - rectF.width()) / 2f, (h - rectF.height()) / 2)
    }

    /**
     * A negative value takes its absolute value instead of being clamped to zero, so -0.3 becomes
     * 0.3; values above 1 become 1.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        if (progress < 0)
            this.progress = progress * -1
        if (this.progress > 1)
            this.progress = 1f
    }
}
