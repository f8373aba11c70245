/*
 * Handles a Flutter call that removes a watermark item from history. The map argument goes to
 * WatermarkService with "delete", and 0 is sent back on the main thread.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal suspend fun deleteWatermarkHistory(call: MethodCall, result: MethodChannel.Result) {
    val wmItem = call.arguments as Map<*, *>
    val wmService = Axis.getService(WatermarkService::class.java)
    // If no WatermarkService is registered, nothing changes but 0 is still returned.
    wmService?.updateWMItemHistory(wmItem, "delete")
    withContext(Dispatchers.Main) { result.success(0) }
}
