/*
 * Turns a location lookup into a Flutter method reply: each instance wraps one
 * MethodChannel.Result and is passed as a (LocationResult) -> Unit callback that answers with the
 * city, district and town region address.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.RegionLevel
import io.flutter.plugin.common.MethodChannel

/**
 * Invoke each instance only once, because a MethodChannel.Result accepts a single reply.
 */
class CommonChannelLocationCallback(val result: MethodChannel.Result) : (LocationResult) -> Unit {
    override fun invoke(locationResult: LocationResult) {
        // Always replies; a failure or a success without a location sends null.
        if (locationResult.isSuccess()) {
            val data = locationResult.location?.getRegionAddress(RegionLevel.CityDistrictTown)
            result.success(data)
        } else {
            result.success(null)
        }
    }
}
