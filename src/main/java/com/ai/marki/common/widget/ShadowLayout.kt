/*
 * The setters only store values. Nothing redraws until invalidateShadow is called, or until the
 * size changes when that option is on. onDraw paints the shadow shape first and the frame's own
 * drawing after it, so the shadow lies beneath the content.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame that draws a rounded shadow (colour, blur radius, vertical offset dy) under its content. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var dy = 0
    private var cornerRadius = 0
    private var shadowRadius = 0
    private var shadowColor = 0
    private var invalidateOnSizeChanged = false

    init {
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        // Shadow layers on shapes are not drawn by hardware acceleration before Android 9 (API
        // 28), hence the software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setDy(dy: Int) {
        this.dy = dy
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
    }

    fun setShadowRadius(radius: Int) {
        shadowRadius = radius
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
    }

    fun setInvalidateShadowOnSizeChanged(invalidate: Boolean) {
        invalidateOnSizeChanged = invalidate
    }

    fun invalidateShadow() {
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (invalidateOnSizeChanged) invalidateShadow()
    }

    override fun onDraw(canvas: Canvas) {
        // A zero colour (fully transparent) or a radius of zero or less draws no shadow.
        if (shadowColor != 0 && shadowRadius > 0) {
            paint.color = shadowColor
            // The paint's own colour also fills the shape, so the shape itself shows in
            // shadowColor behind the content.
            paint.setShadowLayer(shadowRadius.toFloat(), 0f, dy.toFloat(), shadowColor)
            // The shape is inset by the blur radius on every side so the blur fits in the view: a
            // 200×100 view with radius 10 gets a 180×80 shape starting at (10,10).
            rect.set(shadowRadius.toFloat(), shadowRadius.toFloat(), (width - shadowRadius).toFloat(), (height - shadowRadius).toFloat())
            canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        }
        super.onDraw(canvas)
    }
}
