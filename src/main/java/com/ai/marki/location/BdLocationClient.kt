/*
 * Gets the device location from the Baidu location SDK and turns each fix into the app's Location
 * bean, which it passes to handleLocationResult in the base class. start replaces any running SDK
 * client with a new one that reports repeatedly. Each callback does one of three things: it maps
 * the reported fix, it maps the SDK's real location when the fix looks mocked, or it falls back by
 * clearing the recent location or by switching providers and using the cache. The SDK client is
 * the only state held here, and setWorking follows whether one is running.
 */
package com.ai.marki.location

import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationType
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption

import kotlinx.coroutines.launch

import base.app.core.ext.coroutine.AppScope
import base.util.storage.prefs.SpUtils
import base.util.log.LogUtils

import s.a.x0

import tv.athena.util.RuntimeInfo

class BdLocationClient : BaseLocationClient() {
    /**
     * Non-null only between start and stop; stopLocationClient stops and clears it.
     */
    private var locationClient: com.baidu.location.LocationClient? = null

    /**
     * Only GPS, offline and network fixes are mapped into a Location; any other type counts as a
     * failure.
     */
    private fun isAllowedLocType(locType: Int) = when (locType) {
        BDLocation.TypeGpsLocation, BDLocation.TypeOffLineLocation, BDLocation.TypeNetWorkLocation -> true
        else -> false
    }

    private fun stopLocationClient() {
        locationClient?.stop()
        locationClient = null
        setWorking(false)
    }

    override fun start() {
        super.start()
        // Stopping first means a second start never leaves two SDK clients reporting;
        // setWorking(true) must come after it because stopLocationClient sets it back to false.
        stopLocationClient()
        LogUtils.info("LocationClient", "BdLocationClient start")
        setWorking(true)
        val locationOption = LocationClientOption().apply {
            coorType = "bd09ll"
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setLocationNotify(true)
            // Asks the SDK for a fix every 3000 ms, so onReceiveLocation runs repeatedly and each
            // later fix goes through the same handling.
            setScanSpan(3000)
            setNeedNewVersionRgc(true)
            setIsNeedAddress(true)
            setIsNeedLocationPoiList(true)
            setIsNeedAltitude(true)
            setIsNeedLocationDescribe(false)
            setWifiCacheTimeOut(1000)
            setOpenGps(true)

            enableSimulateGps = false
        }
        val client = com.baidu.location.LocationClient(RuntimeInfo.getAppContext()).apply {
            setLocOption(locationOption)
            registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(bdLocation: BDLocation?) {
                    // A null location becomes code -1 with the fallback message; isAllowedLocType
                    // rejects that code, so the callback ends as a failure.
                    val code = bdLocation?.locType ?: -1
                    val msg = bdLocation?.locTypeDescription ?: "未知错误"
                    var location: Location? = null

                    val originalBdLocation = bdLocation?.reallLocation
                    LogUtils.error("LocationClient", "百度定位结果 mockGpsProbability ${bdLocation?.mockGpsProbability ?: 0},${bdLocation?.disToRealLocation ?: 0.0},${bdLocation?.mockGpsStrategy.toString()},mAllowMockLocation $mAllowMockLocation")

                    // A mock probability of 3 or more is treated as a faked position unless
                    // mAllowMockLocation is set; a missing probability counts as 0.
                    if ((bdLocation?.mockGpsProbability ?: 0) >= 3 && !mAllowMockLocation) { // 伪造位置
                        // The real location is used only when the SDK provides one and the
                        // reported type is allowed; the POI name still comes from the reported
                        // location.
                        if (originalBdLocation != null && isAllowedLocType(code)) {
                            LogUtils.error("LocationClient", "百度定位结果 realLoc $originalBdLocation")
                            val latitude = originalBdLocation.latitude
                            val longitude = originalBdLocation.longitude
                            val altitude = originalBdLocation.altitude
                            val address = originalBdLocation.address?.address ?: ""
                            val country = originalBdLocation.country ?: ""
                            val province = originalBdLocation.province ?: ""
                            val city = originalBdLocation.city ?: ""
                            val town = originalBdLocation.town ?: ""
                            val subLocality = originalBdLocation.district ?: ""
                            val street = originalBdLocation.street ?: ""
                            val streetNumber = originalBdLocation.streetNumber ?: ""

                            MetricsReportHelper.reportLocation(
                                "marki/locate/baidu",
                                0L
                            )
                            location = Location(
                                latitude,
                                longitude,
                                altitude,
                                address,
                                country,
                                province,
                                city,
                                subLocality,
                                town,
                                street,
                                streetNumber,
                                bdLocation?.poiList?.firstOrNull()?.name ?: ""
                            )
                        } else {
                            // With no usable real location, the client either stays on Baidu and
                            // clears the recent location, or stops itself, saves the correction
                            // flag in preferences in the background and reports the cached
                            // location instead.
                            val nextClient = LocationManager.getNextLocationFrom()
                            LogUtils.error("LocationClient", "百度定位结果 switchNextClient $nextClient")
                            if (nextClient == LocationFrom.BAIDU) {
                                clearRecentLocation()
                            } else {
                                // This clears locationClient from inside its own callback;
                                // handleLocationResult below still runs with the cached value.
                                this@BdLocationClient.stop()
                                AppScope.launch(x0.b()) {
                                    SpUtils.putBoolean(R.string.sp_correct_location, true)
                                }
                                location = getCachedLocation()
                            }
                        }
                    } else { // 正相应
                        // On the normal path, the reported fix is mapped field by field, with
                        // empty strings for missing address parts.
                        if (bdLocation != null && isAllowedLocType(code)) {
                            val latitude = bdLocation.latitude
                            val longitude = bdLocation.longitude
                            val altitude = bdLocation.altitude
                            val address = bdLocation.address?.address ?: ""
                            val country = bdLocation.country ?: ""
                            val province = bdLocation.province ?: ""
                            val city = bdLocation.city ?: ""
                            val town = bdLocation.town ?: ""
                            val subLocality = bdLocation.district ?: ""
                            val street = bdLocation.street ?: ""
                            val streetNumber = bdLocation.streetNumber ?: ""

                            MetricsReportHelper.reportLocation(
                                "marki/locate/baidu",
                                0L
                            )
                            location = Location(
                                latitude,
                                longitude,
                                altitude,
                                address,
                                country,
                                province,
                                city,
                                subLocality,
                                town,
                                street,
                                streetNumber,
                                bdLocation?.poiList?.firstOrNull()?.name ?: ""
                            )
                        } else {
                            // A failure reports the SDK location type as its reason, and location
                            // stays null.
                            MetricsReportHelper.reportLocationFailure(
                                "marki/locate/baidu",
                                0L, code.toString()
                            )
                        }
                    }
                    LogUtils.info("LocationClient", "百度定位结果 code=$code msg=$msg location=$location")
                    // Runs on every callback, with a null location when no fix was accepted, so
                    // the base class sees both successes and failures.
                    handleLocationResult(code, msg, null, location, LocationFlavor.BAIDU)
                }
            })
        }
        locationClient = client
        client.start()
    }

    override fun stop() {
        LogUtils.info("LocationClient", "BdLocationClient stop")
        stopLocationClient()
    }

    override fun getCacheKey(): String {
        return "bd_location_cache"
    }

    override fun getLocationFrom(): LocationFrom {
        return LocationFrom.BAIDU
    }

    /**
     * The errorCode argument is matched against BDLocation type constants: TypeGpsLocation maps to
     * GPS, for example, and any failure code maps to OTHER.
     */
    override fun getLocationType(errorCode: Int, locationType: String): LocationType {
        return when(errorCode) {
            BDLocation.TypeNetWorkLocation -> LocationType.NETWORK

            BDLocation.TypeOffLineLocation -> LocationType.OFFLINE
            BDLocation.TypeGpsLocation -> LocationType.GPS
            else -> LocationType.OTHER
        }
    }
}
