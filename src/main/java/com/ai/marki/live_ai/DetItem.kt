package com.ai.marki.live_ai

import androidx.annotation.Keep

/**
 * 检测项配置
 */
@Keep
data class DetItem(
    val name: String = "",
    val desc: String? = null,
    val boxConf: Float = 0.0f
)
