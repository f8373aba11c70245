package com.ai.marki.camera2.biz.config

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A clear background whose outline is its bounds with corners rounded by [radius] (px), so that a
 * view with clipToOutline shows its image with rounded corners.
 */
class RoundCornerDrawable(private val radius: Int) : Drawable() {

    override fun draw(canvas: Canvas) {
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, radius.toFloat())
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
