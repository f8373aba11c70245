package com.ai.marki.camera2.exoeffect.detect

import android.graphics.PointF
import com.ai.marki.camera2.exoeffect.detect.utils.RectExpandMode
import kotlin.math.max

/**
 * Grows a detected box (top-left [p1], bottom-right [p2]) to at least [minWidth] x [minHeight];
 * a box already that large is returned as it is.
 */
object RectExpander {

    fun expandRect(p1: PointF, p2: PointF, minWidth: Float, minHeight: Float, mode: RectExpandMode): Pair<PointF, PointF> {
        val width = p2.x - p1.x
        val height = p2.y - p1.y
        if (width >= minWidth && height >= minHeight) return Pair(PointF(p1.x, p1.y), PointF(p2.x, p2.y))
        var newWidth = max(width, minWidth)
        var newHeight = max(height, minHeight)
        if (mode == RectExpandMode.PROPORTIONAL && width > 0f && height > 0f) {
            // One scale for both sides keeps the box's shape.
            val scale = max(minWidth / width, minHeight / height)
            newWidth = width * scale
            newHeight = height * scale
        }
        return when (mode) {
            RectExpandMode.TOP_LEFT -> Pair(PointF(p1.x, p1.y), PointF(p1.x + newWidth, p1.y + newHeight))
            RectExpandMode.BOTTOM_RIGHT -> Pair(PointF(p2.x - newWidth, p2.y - newHeight), PointF(p2.x, p2.y))
            else -> {
                val cx = (p1.x + p2.x) / 2
                val cy = (p1.y + p2.y) / 2
                Pair(PointF(cx - newWidth / 2, cy - newHeight / 2), PointF(cx + newWidth / 2, cy + newHeight / 2))
            }
        }
    }
}
