/*
 * Groups screen orientation, watermark position and aspect-ratio codes in one enum, each with an
 * integer value and a display label.
 */
package com.ai.marki.camera2.api.bean

/**
 * Values restart at 1 in each group, so value 1 fits SCREEN_LANDSCAPE, WATERMARK_LEFT_BOTTOM and
 * RATIO_4_3 alike.
 */
enum class CapStdDetValue(val value: Int) {
    SCREEN_LANDSCAPE(1),
    SCREEN_PORTRAIT(2),
    WATERMARK_LEFT_BOTTOM(1),
    WATERMARK_RIGHT_BOTTOM(2),
    WATERMARK_LEFT_TOP(3),
    WATERMARK_RIGHT_TOP(4),
    WATERMARK_CENTER(5),
    RATIO_4_3(1),
    RATIO_16_9(2),
    RATIO_1_1(3),
    RATIO_FULL_SCREEN(4);

    fun convertStr(): String {
        return when (this) {
            SCREEN_LANDSCAPE -> "横屏"
            SCREEN_PORTRAIT -> "竖屏"
            WATERMARK_LEFT_BOTTOM -> "左下角"
            WATERMARK_RIGHT_BOTTOM -> "右下角"
            WATERMARK_LEFT_TOP -> "左上角"
            WATERMARK_RIGHT_TOP -> "右上角"
            WATERMARK_CENTER -> "中间区域"
            RATIO_4_3 -> "4:3"
            RATIO_16_9 -> "16:9"
            RATIO_1_1 -> "1:1"
            RATIO_FULL_SCREEN -> "全屏"
            else -> ""
        }
    }
}
