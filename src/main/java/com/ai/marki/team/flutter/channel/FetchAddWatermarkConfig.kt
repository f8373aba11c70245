/*
 * Reads the add_watermark_config string from AppConfigCenter and hands it to Flutter, replying
 * with an empty string if the read throws.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppConfigCenter
import io.flutter.plugin.common.MethodChannel

/**
 * 获取水印配置
 */
internal suspend fun fetchAddWatermarkConfig(result: MethodChannel.Result){
    try {
        // 若异常则配置为空
        val param: String = AppConfigCenter.getStringAsync("add_watermark_config", "")
        result.success(param)
    } catch (e: Exception) {
        result.success("")
    }
}
