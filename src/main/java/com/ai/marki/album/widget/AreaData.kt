/*
 * Describes a rectangle as fractions of its container, with an optional type and logo. addPadding
 * enlarges it by a margin on every side and clamps the result to the 0 to 1 range.
 */
package com.ai.marki.album.widget

import androidx.annotation.Keep
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

@Keep
data class AreaData(
    // 0 - 1f
    var x: Float,
    // 0 - 1f
    var y: Float,
    // 0 - 1f
    var w: Float,
    // 0 - 1f
    var h: Float,
    // area type
    var type: String? = null,
    // area logo
    var logo: String? = null,
) {
    /**
     * Width and height grow by twice the padding, and x and y move back by one padding. For
     * example, x=0.05, w=0.9 and padding 0.1 give x=0 and w=1.
     */
    fun addPadding(padding: Float) {
        val paddingSpace = padding * 2
        w = (w + paddingSpace).coerceAtMost(1f)
        h = (h + paddingSpace).coerceAtMost(1f)
        x = (x - padding).coerceAtLeast(0f)
        y = (y - padding).coerceAtLeast(0f)
    }
}
