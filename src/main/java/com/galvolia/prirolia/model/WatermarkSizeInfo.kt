/*
 * Combines main and outer layout sizes and their margins into the total width and height of a
 * watermark.
 */
package com.galvolia.prirolia.model

data class WatermarkSizeInfo(
    val mainLayoutSize: Size,
    val mainLayoutMarginSize: MarginSize,
    val outerLayoutSize: Size,
    val outerLayoutMarginSize: MarginSize
) {
    /**
     * Width counts only the main layout and its side margins, while height also stacks the outer
     * layout below.
     */
    val width: Float
        get() = mainLayoutSize.width + mainLayoutMarginSize.left + mainLayoutMarginSize.right
    val height: Float
        get() = mainLayoutSize.height + mainLayoutMarginSize.top + mainLayoutMarginSize.bottom +
                outerLayoutSize.height + outerLayoutMarginSize.top + outerLayoutMarginSize.bottom

    fun outerNotEmpty(): Boolean = outerLayoutSize.width > 0f && outerLayoutSize.height > 0f
}
