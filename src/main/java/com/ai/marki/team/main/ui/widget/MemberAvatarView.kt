/*
 * Draws a circular avatar as two concentric filled circles, with an outer ring color and an inner
 * fill inset by borderPx, plus optional text centered on top. Each setter changes one paint or
 * field and then calls invalidate, so onDraw reads the current state on the next frame.
 */
package com.ai.marki.team.main.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.dralavo.commonutil.util.DisplayUtil2
import kotlin.math.max
import kotlin.math.min

class MemberAvatarView : View {

    private val borderColorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#F5F6FA")
    }

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#755EFE")
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = DisplayUtil2.dpToPixels(10f).toFloat()
        isFakeBoldText = true
    }

    private var borderPx = DisplayUtil2.dpToPixels(2f)
    private var text: String = ""

    private val textBounds = Rect()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius fits the shorter side, e.g. a 40x30 view gives outerR 15 centered at (20,
        // 15).
        val outerR = min(width, height) / 2f
        canvas.drawCircle(cx, cy, outerR, borderColorPaint)
        // Clamped at zero so a border wider than the radius, e.g. borderPx 20 with outerR 15,
        // hides the inner circle instead of giving a negative radius.
        val innerR = max(0f, outerR - borderPx)
        canvas.drawCircle(cx, cy, innerR, innerPaint)
        // draw text
        if (text.isNotEmpty()) {
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            // ascent is negative and descent positive, so moving the baseline by minus their mean
            // centers the glyph box on cy; e.g. ascent -10 and descent 3 give offset -3.5 and a
            // baseline at cy + 3.5.
            val offset = (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2f
            canvas.drawText(text, cx, cy - offset, textPaint)
        }
    }

    fun setBorderDp(dp: Float) {
        borderPx = DisplayUtil2.dpToPixels(dp)
        invalidate()
    }

    fun setOuterColor(color: Int) {
        borderColorPaint.color = color
        invalidate()
    }

    fun setInnerColor(color: Int) {
        innerPaint.color = color
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    fun setTextSizeSp(sp: Float) {
        // Scales by scaledDensity so the size follows the user's font scale, unlike the initial
        // size, which is converted from dp.
        textPaint.textSize = sp * resources.displayMetrics.scaledDensity
        invalidate()
    }
}
