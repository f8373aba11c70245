/*
 * Parses a JSON location string sent from Flutter into a Location and passes it, with the
 * fromWMEdit flag, to SearchLocationService before replying with an empty string.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.Location

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import tv.athena.core.axis.Axis
import tv.athena.util.JsonParser2

/**
 * 设置搜索位置信息
 */
internal class SetSearchLocationHandler(private val call: MethodCall, private val result: MethodChannel.Result) {

    fun run() {
        val args = call.arguments as Map<String, Any>
        val searchLocation = args["searchLocation"] as String
        val fromWMEdit = args["fromWMEdit"] as Boolean

        // Parsing runs before the service lookup, so it happens even when no service exists.
        val location = JsonParser2.fromJson<Location>(searchLocation, Location::class.java)
        Axis.getService(SearchLocationService::class.java)?.setSearchLocation(location, fromWMEdit)

        result.success("")
    }
}
