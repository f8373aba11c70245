/*
 * Passes the Flutter parameter map to the watermark service and replies with the history JSON it
 * returns, or with null if the service is not registered.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 团队相关Flutter方法: 处理调用平台，获取可选择的本地时间水印列表
 *
 */
suspend fun getWMItemsHistory(paras: Map<*, *>, result: MethodChannel.Result) {
    val service = Axis.getService(WatermarkService::class.java)
    val jsonStr = service?.getWMItemsHistory(paras)
    withContext(Dispatchers.Main) {
        result.success(jsonStr)
    }
}
