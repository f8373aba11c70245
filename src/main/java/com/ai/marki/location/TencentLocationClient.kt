/*
 * Receives fixes from the Tencent location SDK and turns each into the app's Location model. Every
 * callback, success or failure, is passed to handleLocationResult with the TENCENT flavor. start()
 * first clears any earlier registration, sets privacy consent, takes the manager instance and
 * registers this object as listener with a request that is built once. stop() and a failed start
 * undo that registration and clear working. onLocationChanged moves its work onto an AppScope
 * coroutine, reports a success or failure metric, cleans the address fields and logs the result.
 */
package com.ai.marki.location

import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationType
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import app.base.core.coroutine.scope.AppScope
import app.base.core.geo.CoordinateUtils
import app.logging.util.LogUtils
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo

class TencentLocationClient : BaseLocationClient(), TencentLocationListener {

    private var locationManager: TencentLocationManager? = null

    /**
     * Built lazily on first start and reused by every later registration; the interval, level and
     * mode values are passed to the SDK unchanged.
     */
    private val request: Lazy<TencentLocationRequest> = lazy {
        TencentLocationRequest.create().apply {
            interval = 3000
            requestLevel = 4
            isAllowGPS = true
            setIndoorLocationMode(true)
            setLocMode(10)
        }
    }

    /**
     * Reading this forces the lazy request to be created.
     */
    private val getRequest: TencentLocationRequest
        get() = request.value

    override fun getLocationFrom(): LocationFrom = LocationFrom.TENCENT

    override fun getCacheKey(): String = "tencent_location_cache"

    /**
     * Only the provider string decides the type; code is ignored. For example "gps" gives GPS and
     * "wifi" gives OTHER.
     */
    override fun getLocationType(code: Int, locationType: String): LocationType {
        return when (locationType) {
            "gps" -> LocationType.GPS
            "network" -> LocationType.NETWORK
            else -> LocationType.OTHER
        }
    }

    /**
     * The only success path is error 0 with a non-null loc; any other case builds no Location but
     * is still passed on with a null location.
     */
    override fun onLocationChanged(loc: TencentLocation?, error: Int, reason: String?) {
        // The mapping runs in a coroutine on AppScope, so the SDK callback returns before the
        // result is handled.
        AppScope.launch {
            val msg = reason ?: ""
            var location: Location? = null
            if (error == 0 && loc != null) {
                MetricsReportHelper.reportSuccess(
                    "marki/locate/gaode",
                    0
                )
                // The source provider and the fake fields are only logged and do not affect the
                // result.
                val sourceProvider = loc.sourceProvider
                LogUtils.debug(TAG, "TencentLocationClient sourceProvider $sourceProvider,fakeReason ${loc.fakeReason},fakeProbability ${loc.fakeProbability}")
                val bdPoint = CoordinateUtils.convert(loc.latitude, loc.longitude)

                // A null nation falls back to a fixed default. replace removes the substring
                // "Unknown" anywhere in a value, so a field that is exactly "Unknown" becomes
                // empty.
                val nation = (loc.nation ?: "中国").replace("Unknown", "")
                val province = loc.province?.replace("Unknown", "") ?: ""
                val city = loc.city?.replace("Unknown", "") ?: ""
                val district = loc.district?.replace("Unknown", "") ?: ""
                // Town and village are joined before stripping; town "X" with a null village gives
                // "X".
                val townVillage = ((loc.town ?: "") + (loc.village ?: "")).replace("Unknown", "")
                val street = loc.street?.replace("Unknown", "") ?: ""
                val streetNo = loc.streetNo?.replace("Unknown", "") ?: ""
                var address = loc.address?.replace("Unknown", "") ?: ""
                // If the SDK address is empty after stripping, the parts are joined with no
                // separator. Province "P" and city "C" with the rest empty give "PC".
                if (address.isEmpty()) {
                    address = province + city + district + townVillage + street + streetNo
                }
                // Coordinates are the pair returned by CoordinateUtils.convert. Altitude goes
                // through getCorrectAltitude. The POI name is the first entry's name, or empty
                // when the list is null or empty.
                location = Location(
                    bdPoint.first,
                    bdPoint.second,
                    getCorrectAltitude(loc.altitude),
                    address,
                    nation,
                    province,
                    city,
                    district,
                    townVillage,
                    street,
                    streetNo,
                    loc.poiList?.firstOrNull()?.name ?: ""
                )
            } else {
                // The failure metric carries the SDK error code as a string.
                MetricsReportHelper.reportFailure(
                    "marki/locate/gaode",
                    0,
                    error.toString()
                )
            }
            // provider, not sourceProvider, is the type string passed on. It is empty when loc is
            // null, which logs as unknown.
            val arg = loc?.provider ?: ""
            LogUtils.info(TAG, "腾讯定位结果 code=$error msg=$msg " + " locationType=${describeLocationType(arg)} location=$location")
            handleLocationResult(error, msg, arg, location, LocationFlavor.TENCENT)
        }
    }

    /**
     * Status updates are only logged.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        LogUtils.debug(TAG, "TencentLocationClient onStatusUpdate name=$name status=$status desc=$desc")
    }

    /**
     * stopUpdates runs first, so calling start twice removes the listener from the previous
     * manager before registering again. Consent is set before getInstance. If any step throws,
     * working is reset and the error is logged.
     */
    override fun start() {
        try {
            super.start()
            stopUpdates()
            LogUtils.info(TAG, "TencentLocationClient start")
            TencentLocationManager.setUserAgreePrivacy(true)
            working = true
            locationManager = TencentLocationManager.getInstance(RuntimeInfo.sAppContext)
            // The SDK's return code is only logged and not checked here.
            val res = locationManager?.requestLocationUpdates(getRequest, this)
            LogUtils.debug(TAG, "TencentLocationClient requestLocationUpdates res=${res.toString()}")
        } catch (e: Exception) {
            working = false
            LogUtils.error(TAG, e, "TencentLocationClient start failed")
        }

    }

    override fun stop() {
        LogUtils.debug(TAG, "TencentLocationClient stop")
        stopUpdates()
    }

    /**
     * With a null manager nothing is removed, so this can run before any start; working is always
     * cleared.
     */
    private fun stopUpdates() {
        locationManager?.removeUpdates(this)
        locationManager = null
        working = false
    }


    private fun describeLocationType(locationType: String): String {
        return when (locationType) {
            "gps" -> "GPS定位"
            "network" -> "网络定位"
            else -> "未知"
        }
    }

}
