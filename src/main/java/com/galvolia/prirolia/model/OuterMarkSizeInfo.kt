/*
 * Builds WatermarkSizeInfo from a bitmap's pixel size and an outer layout size:
 * calculateWatermarkSize adds proportional margins and shrinks the outer area by 25/26, while
 * getNormalWatermarkSize uses zero margins and the sizes as given.
 */
package com.galvolia.prirolia.model

import android.graphics.Bitmap

fun calculateWatermarkSize(
    mainLayout: Bitmap, outerLayoutSize: Size
): WatermarkSizeInfo {
    val mainLayoutSize = Size(mainLayout.width.toFloat(), mainLayout.height.toFloat())
    // Side margin scales with bitmap width; for example, width 3900 gives 3900 * 40/39 * 0.0125 =
    // 50.
    val horizontalMargin =
        mainLayoutSize.width * (40f / 39f) * 0.0125f
    val mainLayoutMarginSize = MarginSize(
        horizontalMargin, horizontalMargin, horizontalMargin, 0f
    )

    val outerLayoutMainSize = Size(
        outerLayoutSize.width * (25f / 26f), (outerLayoutSize.height) * (25f / 26f)
    )
    // Each outer side margin adds 1/52 of the outer width to the matching main margin, and the
    // other two values take 1/26 of that width.
    val outerLayoutMarginSize = MarginSize(
        mainLayoutMarginSize.left + outerLayoutSize.width * 0.01923077f,
        outerLayoutSize.width * 0.03846154f,
        mainLayoutMarginSize.right + outerLayoutSize.width * 0.01923077f,
        outerLayoutSize.width * 0.03846154f
    )

    return WatermarkSizeInfo(
        mainLayoutSize = mainLayoutSize,
        mainLayoutMarginSize = mainLayoutMarginSize,
        outerLayoutSize = outerLayoutMainSize,
        outerLayoutMarginSize = outerLayoutMarginSize
    )
}

fun getNormalWatermarkSize(
    mainLayout: Bitmap, outerLayoutSize: Size
): WatermarkSizeInfo {
    return WatermarkSizeInfo(
        mainLayoutSize = Size(mainLayout.width.toFloat(), mainLayout.height.toFloat()),
        mainLayoutMarginSize = MarginSize(0f, 0f, 0f, 0f),
        outerLayoutSize = outerLayoutSize,
        outerLayoutMarginSize = MarginSize(0f, 0f, 0f, 0f)
    )
}
