/*
 * Turns location results from the LocationService found through Axis into AltitudeData and hands
 * them to one AltitudeCallback. startObserving first runs the LiveData's current value through
 * onLocationResult and then registers the observer forever, so setCallback should come first or
 * that first value reaches no callback; stopObserving removes that observer again. Each result
 * overwrites the cached locationType and is skipped unless that type is GPS, NETWORK or OTHER. A
 * result that passes has its altitude rounded near zero and its source chosen from the type.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import androidx.lifecycle.Observer
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.dralavo.log.TaggedLog
import kotlin.math.abs
import tv.athena.core.axis.Axis

/**
 * 从 Location SDK 获取高度信息
 */
class AltitudeBySdk(private val context: Context) {

    private var altitudeCallback: AltitudeCallback? = null
    
    // 缓存的 LocationType，用于区分高度数据来源
    private var locationType: LocationType = LocationType.OTHER

    /**
     * Kept as one field so stopObserving can remove the exact instance that startObserving
     * registered.
     */
    private val locationObserver = Observer<LocationResult?> {
        onLocationResult(it)
    }

    /**
     * 启动 SDK 观察，获取海拔数据
     */
    fun startObserving() {
        val locationService = Axis.getService(LocationService::class.java)
        val liveData = locationService?.observable()
        if (liveData != null) {
            onLocationResult(liveData.value)
            // observeForever ties the observer to no lifecycle, so it stays registered until
            // stopObserving runs.
            liveData.observeForever(locationObserver)
        }
    }

    /**
     * 停止观察高度
     */
    fun stopObserving() {
        val locationService = Axis.getService(LocationService::class.java)
        val liveData = locationService?.observable()
        if (liveData != null) {
            liveData.removeObserver(locationObserver)
        }
    }

    /**
     * 设置高度回调
     */
    fun setCallback(callback: AltitudeCallback) {
        altitudeCallback = callback
    }

    /**
     * 处理定位结果，提取海拔数据
     */
    private fun onLocationResult(result: LocationResult?) {
        if (result == null) return
        TaggedLog.debug("AltitudeBySDK", "dealLocationResult: $result")
        
        // 缓存 LocationType
        this.locationType = result.locationType
        
        // 判断 LocationType 是否支持，如果不支持则直接 return
        if (!isLocationTypeSupported()) {
            return
        }
        
        // A result without a location still updates the cached type but sends nothing.
        result.location?.let { location ->
            var altitude = location.altitude
            // 如果海拔绝对值小于0.01米，输出0米
            if (abs(altitude) < 0.01) {
                // For example -0.004 m is reported as 0.0, while 0.01 m is kept as is.
                altitude = 0.0
            }
            
            // 根据 locationType 来区分数据来源
            val source = when (locationType) {
                // GPS maps to GPS_LIVE and NETWORK to NETWORK_LIVE; OTHER is the only other type
                // that passes the support check and maps to Source.OTHER.
                LocationType.GPS -> Source.GPS_LIVE
                LocationType.NETWORK -> Source.NETWORK_LIVE
                else -> Source.OTHER
            }
            
            altitudeCallback?.onAltitudeChanged(
                AltitudeData(
                    altitude = altitude, 
                    from = From.SDK, 
                    source = source,
                    latitude = result.location?.latitude,
                    longitude = result.location?.longitude
                )
            )
        }
    }

    /**
     * 判断当前 LocationType 是否支持
     */
    private fun isLocationTypeSupported(): Boolean {
        // 如果不是 GPS/NETWORK/OTHER，不处理
        return locationType == LocationType.GPS || locationType == LocationType.NETWORK || locationType == LocationType.OTHER
    }
}
