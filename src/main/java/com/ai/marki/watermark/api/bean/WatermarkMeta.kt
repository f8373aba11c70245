package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

/**
 * Data class for parsing meta string
 */
@Keep
data class WatermarkMeta(
    val key: String,
    val name: String,
    val meta: String = "",
    val logoUrl: String? = null,
    val teamId: Long = 0L,
    /**
     * 安全码
     */
    val securityCode: String = "",
    /**
     * 水印支持的标签
     */
    val watermarkTags: String? = null
)
