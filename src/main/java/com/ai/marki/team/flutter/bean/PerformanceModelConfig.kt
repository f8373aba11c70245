package com.ai.marki.team.flutter.bean

import androidx.annotation.Keep

/**
 * 低性能机型配置
 */
@Keep
internal data class PerformanceModelConfig(

    /**
     * 低性能机型配置开关
     */
    val enableLowPerformanceConfig: Int,

    /**
     * 低性能机型表
     */
    val lowPerformanceModels: List<String>
)
