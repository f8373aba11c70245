/*
 * Replies to a Flutter method call with the watermark service's map of lock flags, or null when
 * the service is missing.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

suspend fun fetchWatermarkLockStatus(
    result: MethodChannel.Result,
) {
    val lockStatus =
        Axis.getService(WatermarkService::class.java)?.getWatermarkAllLockStatus() as Map<Long, Boolean>?
    result.success(lockStatus)
}
