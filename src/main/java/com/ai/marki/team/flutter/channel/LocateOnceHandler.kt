/*
 * Requests one location from the LocationService obtained through Axis and answers the Flutter
 * call with its JSON, or with an empty string on any failure.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService

import com.dralavo.log.TaggedLog

import io.flutter.plugin.common.MethodChannel

import tv.athena.core.axis.Axis

/**
 * 触发一次定位，定位失败时返回空字符串
 */
internal class LocateOnceHandler(private val result: MethodChannel.Result) {

    suspend fun run() {
        try {
            val service = Axis.getService(LocationService::class.java)
            val cache = service?.locate(5 * 1000)

            // A missing service, a null cache or a null location all fall to the elvis branch and
            // send an empty string.
            cache?.location?.let {
                result.success(it.toJson())
            } ?: result.success("")
        } catch (e: Exception) {
            TaggedLog.error(
                "LocationSearchChannel",
                "locateOnce Exception ${e.message}"
            )
            result.success("")
        }
    }
}
