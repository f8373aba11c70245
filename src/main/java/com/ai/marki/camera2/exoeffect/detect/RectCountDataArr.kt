/*
 * Holds a count together with the detected normalized rectangles.
 */
package com.ai.marki.camera2.exoeffect.detect

data class RectCountDataArr(
    val count: Int,
    val rectArr: Array<NormalizedRect>  // 所有检测到的矩形框
)
