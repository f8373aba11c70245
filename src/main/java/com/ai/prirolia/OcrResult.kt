/*
 * One OCR result returned by OcrDetector: a score, a text label and four x/y point pairs.
 */
package com.ai.prirolia

import androidx.annotation.Keep

/**
 * OCR结果
 */
@Keep
class OcrResult {
    var prob: Float = 0f // 置信率
    var label: String = "" // 名字

    var x0 = 0f
    var y0 = 0f
    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f
    var x3 = 0f
    var y3 = 0f
}
