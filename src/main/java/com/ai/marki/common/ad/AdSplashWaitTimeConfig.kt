package com.ai.marki.common.ad

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 启动屏广告超时配置
 */
@Keep
data class AdSplashWaitTimeConfig(
    /**
     * 高端机等待广告超时时间
     */
    @SerializedName("high_device_wait_time")
    val highDeviceWaitTime: Int,
    /**
     * 低端机等待广告超时时间
     */
    @SerializedName("low_device_wait_time")
    val lowDeviceWaitTime: Int
)
