package com.ai.marki.watermark.bean

import androidx.annotation.Keep

/**
 * ══════════════════════════════════════════════════════════════
 * ║
 * ║   服务端扩展配置
 * ║
 * ══════════════════════════════════════════════════════════════
 */
@Keep
class WatermarkExtendConfig(
    val theme: String? = null
)
