/*
 * Drives an AMap SDK location client and turns each callback into a Location passed to
 * handleLocationResult. start releases any earlier client, marks this one working, builds a
 * high-accuracy option that repeats every 3000 ms with address lookup, registers the listener, and
 * then stores and starts the client. stop and releaseClient stop and destroy the client and clear
 * the working flag. Each callback is handled on AppScope. Failures are reported as metrics, and a
 * daily-quota auth failure either clears the recent location or stops this client and falls back
 * to the cached one, depending on the source LocationManager reports.
 */
package com.ai.marki.location

import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationType
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.CoordinateConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.app.common.async.scope.AppScope
import shared.app.common.location.GpsUtil
import shared.base.log.LogUtils
import shared.base.util.sp.SpUtils
import tv.athena.util.RuntimeInfo

/**
 * @Desc 高德client
 */
internal class GdLocationClient : BaseLocationClient() {

    /**
     * Holds the client created by the latest start; releaseClient stops and destroys it without
     * clearing this reference.
     */
    var locationClient: AMapLocationClient? = null

    override fun getLocationFrom(): LocationFrom {
        return LocationFrom.GAODE
    }

    /**
     * 定位方式
     */
    override fun getLocationType(code: Int, locationType: String): LocationType {
        // Maps the SDK's numeric result type: 1 is GPS, 5 and 6 are network, and 8 is offline. Any
        // other code, including 0 for failure, yields OTHER, and the locationType string is not
        // read.
        return when (code) {
            1 -> LocationType.GPS
            6 -> LocationType.NETWORK
            5 -> LocationType.NETWORK
            8 -> LocationType.OFFLINE
            else -> LocationType.OTHER
        }
    }

    override fun getCacheKey(): String {
        return "gd_location_cache"
    }

    override fun start() {
        super.start()
        // Releases the client from any earlier start before creating a new one, so repeated start
        // calls do not leave two SDK clients running.
        releaseClient()

        LogUtils.info("LocationClient", "GdLocationClient start")
        setWorking(true)

        val option = AMapLocationClientOption()
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isLocationCacheEnable = true
        //可选，设置定位间隔
        option.interval = 3000

        //可选，设置是否返回逆地理地址信息
        option.isNeedAddress = true

        option.httpTimeOut = 12000

        //可选，设置是否使用系统wifi扫描结果进行定位
        option.isWifiScan = true
        //可选，设置是否使用传感器
        option.isSensorEnable = true
        option.isMockEnable = false

        val client = AMapLocationClient(RuntimeInfo.getAppContext())
        client.setLocationOption(option)

        // The listener only launches a coroutine on AppScope, so conversion, metrics and result
        // handling run there rather than inside the SDK callback.
        client.setLocationListener {
            //方法作为类AMapLocationListener的函数也可以

            AppScope.launch {
                // Stays null on every failure except the quota case on a non-GAODE source, where
                // it becomes the cached location.
                var location: Location? = null
                val code = it.errorCode
                val msg = it.errorInfo
                if (code != AMapLocation.LOCATION_SUCCESS) {
                    MetricsReportHelper.reportFailure("marki/locate/gaode", 0L, code.toString())

                    // Only a daily query limit auth failure triggers this fallback; all other
                    // failures pass on a null location.
                    if (code == AMapLocation.ERROR_CODE_FAILURE_AUTH
                        && msg?.contains("USER_DAILY_QUERY_OVER_LIMIT") == true
                    ) {
                        val curFrom = LocationManager.manager.currentLocationFrom()
                        LogUtils.warn("LocationClient",
                            "高德定位结果 USER_DAILY_QUERY_OVER_LIMIT switchNextClient $curFrom")
                        // If GAODE is the current source, only the recent location is cleared.
                        // Otherwise this client stops, a preference flag is set on the main
                        // thread, and the cached location is reported.
                        if (curFrom == LocationFrom.GAODE) {
                            clearRecentLocation()
                        } else {
                            stop()
                            AppScope.launch(Dispatchers.Main) {
                                SpUtils.put(R.string.sp_correct_location, true)
                            }

                            location = getCachedLocation()
                        }
                    }
                } else {
                    //定位成功回调信息，设置相关消息
                    // 仅在高德数据可用的区域内转换坐标
                    val changeData = if (!CoordinateConverter.isAMapDataAvailable(it.latitude, it.longitude)) {
                        // Coordinates outside the region with AMap data are kept unchanged; only
                        // inside it does GpsUtil.changeData convert them.
                        it.latitude to it.longitude
                    } else {
                        GpsUtil.changeData(it.latitude, it.longitude)
                    }
                    MetricsReportHelper.reportSuccess("marki/locate/gaode", 0L)
                    location = Location(
                        changeData.first,
                        changeData.second,
                        getCorrectAltitude(it.altitude),
                        it.address,
                        it.country,
                        it.province,
                        it.city,
                        it.district,
                        "",
                        it.street,
                        it.streetNum,
                        it.poiName ?: ""
                    )
                }
                LogUtils.info("LocationClient",
                    "高德定位结果 code=$code msg=$msg  locationType=${describeResultCode(it.locationType)} location=$location")
                // Every callback, successful or not, reaches handleLocationResult with the SDK's
                // raw error code and message.
                handleLocationResult(code, msg, location = location, flavor = LocationFlavor.GD)
            }
        }
        locationClient = client
        client.startLocation()
    }

    override fun stop() {
        LogUtils.info("LocationClient", "GdLocationClient stop")
        releaseClient()
    }

    private fun releaseClient() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        setWorking(false)
    }

    /**
     * Gives a Chinese label for the SDK result type, used only in the log line; 0 means failure
     * and unlisted values get the unknown label.
     */
    private fun describeResultCode(locationType: Int): String {
        return when (locationType) {
            1 -> "GPS定位"
            2 -> "前次定位"
            4 -> "缓存定位"
            5 -> "Wifi定位"
            6 -> "基站定位"
            8 -> "离线定位"
            9 -> "最后位置"
            0 -> "定位失败"
            else -> "未知"
        }
    }
}
