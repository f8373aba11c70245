/*
 * Holds a guideline's orientation, location and ratio codes plus images, description and aiJson
 * string; all fields default to zero or null.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GuidelineInfo {
    var ori = 0
    var loc = 0

    var ratio = 0
    var images: List<String>? = null
    var desc: String? = null
    var aiJson: String? = null

    companion object {
        /**
         * Groups below start at 1, so 0 is unset everywhere; codes overlap across groups, e.g. 1
         * is both landscape and full body.
         */
        const val UNSET: Int = 0

        // 相机方向
        const val SCREEN_LANDSCAPE: Int = 1
        const val SCREEN_PORTRAIT: Int = 2

        // 识别类型
        const val RECOGNITION_FULL_BODY: Int = 1
        const val RECOGNITION_HALF_BODY: Int = 2

        // 比例
        const val RATIO_4_3: Int = 1
        const val RATIO_16_9: Int = 2
        const val RATIO_1_1: Int = 3
        const val RATIO_FULL_SCREEN: Int = 4

        // 水印位置
        const val WATERMARK_LEFT_BOTTOM: Int = 1
        const val WATERMARK_RIGHT_BOTTOM: Int = 2
        const val WATERMARK_LEFT_TOP: Int = 3
        const val WATERMARK_RIGHT_TOP: Int = 4
        const val WATERMARK_CENTER: Int = 5
    }
}
