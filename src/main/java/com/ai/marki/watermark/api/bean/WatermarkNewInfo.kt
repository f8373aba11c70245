package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

/**
 * 新添加的水印(被删除和自己插入的)
 */
@Keep
data class WatermarkNewInfo(
    var watermarkKey: String,
    var timestamp: Long,
    var isInsert: Boolean = false
)
