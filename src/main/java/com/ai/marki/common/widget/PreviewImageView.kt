package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The thumbnail of the last capture on the camera screen: shows the picture, grows in when a new
 * capture arrives, and carries a red dot while there is a capture not yet looked at.
 */
class PreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** LIGHT: a dark frame for light screens; DARK: a white frame for dark screens. */
    enum class Theme { LIGHT, DARK }

    private var newImage = false
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3B30") }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setTheme(theme: Theme) {
        framePaint.color = if (theme == Theme.DARK) Color.WHITE else Color.parseColor("#33000000")
        invalidate()
    }

    fun setPreviewImageBitmap(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
    }

    /** Shows [bitmap] growing in from a smaller size. */
    fun setTakePicCompleteImageWithAnim(bitmap: Bitmap?) {
        cancelAnimation()
        setImageBitmap(bitmap)
        scaleX = 0.6f
        scaleY = 0.6f
        animate().scaleX(1f).scaleY(1f).setDuration(250).start()
    }

    fun cancelAnimation() {
        animate().cancel()
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
    }

    /** While a capture is being saved: the thumbnail pulses until the capture completes or is cancelled. */
    fun showProgressAnim() {
        cancelAnimation()
        animate().alpha(0.4f).setDuration(400).withEndAction {
            animate().alpha(1f).setDuration(400).start()
        }.start()
    }

    /** The capture is done: the thumbnail pops once (the picture itself comes with setTakePicCompleteImageWithAnim). */
    fun showCapCompleteAnimation() {
        cancelAnimation()
        scaleX = 0.8f
        scaleY = 0.8f
        animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    fun setNewImageFlag(flag: Boolean) {
        newImage = flag
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = width * 0.04f
        framePaint.strokeWidth = stroke
        canvas.drawRect(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2, framePaint)
        if (newImage) {
            val r = width * 0.08f
            canvas.drawCircle(width - r, r, r, dotPaint)
        }
    }
}
