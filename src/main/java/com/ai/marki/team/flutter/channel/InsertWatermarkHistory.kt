/*
 * Handles a Flutter call that adds a watermark item to history. The map argument goes to
 * WatermarkService with "insert", and 0 is sent back on the main thread.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal suspend fun insertWatermarkHistory(call: MethodCall, result: MethodChannel.Result) {
    val wmItem = call.arguments as Map<*, *>
    val wmService = Axis.getService(WatermarkService::class.java)
    // If no WatermarkService is registered, nothing changes but 0 is still returned.
    wmService?.updateWMItemHistory(wmItem, "insert")
    withContext(Dispatchers.Main) { result.success(0) }
}
