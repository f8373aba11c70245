package com.ai.marki.live_ai

import androidx.annotation.Keep

/**
 * 模型配置项，通过Config传过来的配置
 */
@Keep
data class Config(
    val detItems: List<DetItem> = emptyList(),
    val models: List<ModelInfo> = emptyList()
)
