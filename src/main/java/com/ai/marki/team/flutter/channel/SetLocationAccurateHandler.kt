/*
 * Passes the accuracy name sent from Flutter to SearchLocationService and acknowledges with an
 * empty string.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.LocationAccurate

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import tv.athena.core.axis.Axis

/**
 * 设置定位精度
 */
internal class SetLocationAccurateHandler(private val call: MethodCall, private val result: MethodChannel.Result) {

    fun run() {
        // valueOf runs only when the service exists; it needs a String equal to a LocationAccurate
        // constant name, else it throws and no reply is sent.
        Axis.getService(SearchLocationService::class.java)?.setLocationAccurate(LocationAccurate.valueOf(call.arguments as String))
        result.success("")
    }
}
