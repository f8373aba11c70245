/*
 * Answers the Flutter call with the newest location the LocationService holds, serialized to JSON,
 * or null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService

import io.flutter.plugin.common.MethodChannel

import tv.athena.core.axis.Axis

/**
 * 当前定位中最新一条定位信息
 */
internal class LocateWithRecentHandler(private val result: MethodChannel.Result) {

    suspend fun run() {
        val service = Axis.getService(LocationService::class.java)
        // Without the service there is nothing to ask, so null is sent and run returns early.
        if (service == null) {
            result.success(null)
            return
        }

        val location = service.locateWithRecent()
        result.success(location?.toJson())
    }
}
