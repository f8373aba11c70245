package com.ai.prirolia

import androidx.annotation.Keep

@Keep
data class DetectBox(
    // 左上角x
    var x1: Float,
    // 左上角y
    var y1: Float,
    // 右下角x
    var x2: Float,
    // 右下角y
    var y2: Float,
    var label: String,
    // 得分
    var prop: Float
)
