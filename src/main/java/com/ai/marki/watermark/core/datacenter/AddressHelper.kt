/*
 * Shared address helpers. One reports how long the first real address took, at most once until
 * locationStarted is reset. The other builds Address JSON from a plain location string, without
 * the scene or loading handling the providers use.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.Address
import com.ai.marki.common.util.LocationPermissionUtil
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

object AddressHelper {
    /**
     * Acts only for a null code, a positive locStartTime and locationStarted false. Example: a
     * locStartTime of 1000 and a current time of 3500 reports "2500" under 40028, then sets
     * locationStarted so later calls skip.
     */
    fun reportLocationLatency(code: Int?) {
        if (code == null) {
            LiveTimeDataCenterImpl.let {
                if (it.locStartTime > 0 && !it.locationStarted) {
                    val consumeDuration = System.currentTimeMillis() - it.locStartTime
                    StatisticManager.reportResult(
                        "40028",
                        "key1",
                        consumeDuration.toString()
                    )
                    it.locationStarted = true
                    TaggedLog.info("AddressProvider", "reportGetLocTime consumeDuration = $consumeDuration, code=$code")
                }
            }
        }
    }

    fun buildAddressJson(gson: Gson, location: String?): String {
        var address = location
        var code: Int? = null
        var tips = ""

        // A null or empty location becomes an empty address: code -103 when location is
        // unavailable, otherwise -102. A non-empty location keeps its text and a null code unless
        // the trust check below sets -101.
        if (address.isNullOrEmpty()) {
            if (!LocationPermissionUtil.isLocationAvailable()) {
                code = -103
                address = ""
                tips = RuntimeInfo.getAppContext().getString(R.string.wm_permission_error_location)
            } else {
                code = -102
                address = ""
                tips = RuntimeInfo.getAppContext().getString(R.string.wm_unknown_location)
            }
        }

        // 判断地址真实性
        val locationService = Axis.getService(LocationService::class.java)
        val trustedLevel = locationService?.getTrustedLevel()?.value
        if (trustedLevel == "bad") {
            code = -101
        }

        return gson.toJson(Address(address, tips, code))
    }
}
