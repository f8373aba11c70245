/*
 * Holds splash ad timeouts parsed by Gson, with separate SDK request and business wait values for
 * high-end and low-end devices.
 */
package com.ai.marki.common.gromore.splash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashConfigTimeout(
    @SerializedName("high_device_sdk_timeout")
    val highDeviceSdkTimeout: Long, // SDK请求超时时间

    @SerializedName("high_device_biz_timeout")
    val highDeviceBizTimeout: Long, // 业务等待广告分发超时时间

    @SerializedName("low_device_sdk_timeout")
    val lowDeviceSdkTimeout: Long, // SDK请求超时时间

    @SerializedName("low_device_biz_timeout")
    val lowDeviceBizTimeout: Long, // 业务等待广告分发超时时间

    @SerializedName("hot_high_device_sdk_timeout")
    val hotHighDeviceSdkTimeout: Long?, // 热启动 高端机 SDK请求超时时间

    @SerializedName("hot_high_device_biz_timeout")
    val hotHighDeviceBizTimeout: Long?, // 热启动 高端机 业务等待广告分发超时时间

    @SerializedName("hot_low_device_sdk_timeout")
    val hotLowDeviceSdkTimeout: Long?, // 热启动 低端机 SDK请求超时时间

    @SerializedName("hot_low_device_biz_timeout")
    val hotLowDeviceBizTimeout: Long? // 热启动 低端机 业务等待广告分发超时时间
)
