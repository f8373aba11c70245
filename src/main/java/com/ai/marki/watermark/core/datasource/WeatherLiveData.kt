/*
 * Publishes the best weather known for the device's location, trying a network fetch first, then a
 * disk cache, then a built-in default. On activation it subscribes to the message bus, emits that
 * best value at once, and starts two coroutines. One reads the cached weather from disk. The other
 * finds a location, queries the weather service, caches the result and emits it. A later
 * network-connected event retries the fetch, and deactivation unsubscribes and cancels both jobs.
 */
package com.ai.marki.watermark.core.datasource

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.app.isOverseas
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.core.bean.Weather
import com.ai.marki.weather.api.WeatherService

import kit.app.base.common.cache.CacheFactory
import kit.app.base.common.coroutine.AppScope
import kit.app.base.common.report.Monitor
import kit.app.base.watermark.settings.data.WatermarkDefaults
import kit.app.base.watermark.util.weather.defaultWeather
import com.dralavo.log.TaggedLog as Logger

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class WeatherLiveData : MutableLiveData<Weather>() {

    /**
     * Set either by the cache read or by a successful fetch; once non-null, later activations skip
     * the disk read.
     */
    private var cacheWeather: Weather? = null
    /**
     * Set only by a successful fetch with a non-empty description; once set, no further fetch is
     * started for the life of this object.
     */
    private var netWeather: Weather? = null

    /**
     * Kept so onInactive can cancel a pending read or fetch.
     */
    private var cacheSyncJob: Job? = null
    private var netSyncJob: Job? = null

    private val defaultWeather: Weather = WatermarkDefaults.defaultWeather()
    /**
     * Persists a single Weather as JSON under the key "weather"; every read and write runs on the
     * IO dispatcher.
     */
    private val weatherAdapter = CacheFactory.forProtocol(ProtocolType.JSON).create(Weather::class.java, "weather")

    @SuppressLint("CheckResult")
    override fun onActive() {
        Sly.subscribe(this)

        // Example: on first activation both fields are null, so the default weather is emitted
        // until a coroutine replaces it.
        val currWeather = netWeather ?: cacheWeather ?: defaultWeather
        Logger.info(TAG, "currWeather=$currWeather")
        value = currWeather

        syncCacheWeatherIfNeed()
        syncNetWeatherIfNeed()
    }

    override fun onInactive() {
        Logger.info(TAG, "onInactive")

        Sly.unSubscribe(this)
        cacheSyncJob?.cancel()
        netSyncJob?.cancel()
    }

    @MessageBinding
    fun onNetStatusChange(event: NetStatusChangeEvent) {
        // Disconnect events are ignored, and the call returns early when fetched weather is
        // already held.
        if (event.isConnected) {
            syncNetWeatherIfNeed()
        }
    }

    private fun syncNetWeatherIfNeed() {
        if (netWeather != null) return

        netSyncJob = AppScope.launch {
            val location = getLocation()
            val longitude = location?.longitude ?: 0.0
            val latitude = location?.latitude ?: 0.0
            // With no valid location the fetch is abandoned and, unlike a failed request, nothing
            // is reported.
            if (location == null || !location.isVailCoordinate) {
                Logger.error(TAG, "获取不到有效地址")
                // 定位获取失败也不上报
            } else {
                try {
                    val weather = getWeather(longitude, latitude)
                    // An empty description is neither cached nor published, yet it still falls
                    // through and is reported as a success.
                    if (weather.desc.isNotEmpty()) {
                        withContext(Dispatchers.IO) { weatherAdapter.write(weather) }
                        netWeather = weather
                        cacheWeather = weather
                        // 更新数据源
                        value = weather
                    }
                    Logger.info(TAG, "netWeather=$weather")

                    reportWeatherResult(true)
                } catch (cancellation: CancellationException) {
                    // Rethrown so a cancellation from onInactive is not logged or reported as a
                    // failed fetch.
                    throw cancellation
                } catch (throwable: Throwable) {
                    Logger.info(TAG, throwable, "获取天气失败")
                    reportWeatherResult(false, throwable.message)
                }
            }
        }
    }

    private fun syncCacheWeatherIfNeed() {
        if (cacheWeather != null) return

        cacheSyncJob = AppScope.launch {
            val loadedWeather = withContext(Dispatchers.IO) { weatherAdapter.read() }
            // 更新数据源; a fetched result already published is kept.
            if (netWeather == null) {
                cacheWeather = loadedWeather
                // A null read, meaning nothing was cached, leaves the emitted value unchanged.
                cacheWeather?.let {
                    value = it
                }
            }
            Logger.info(TAG, "cacheWeather=$cacheWeather")
        }
    }

    private suspend fun getLocation(): Location? {
        val service = Axis.getService(LocationService::class.java)
        if (service == null) {
            Monitor.reportException(IllegalStateException("$TAG get LocationService fail"))
            return null
        }

        val recentLocation = service.recent()
        // A recent valid fix is reused, which avoids waiting for a fresh locate call.
        if (recentLocation != null && recentLocation.isVailCoordinate) {
            Logger.info(TAG, "getLocation recent=$recentLocation")
            return recentLocation
        }

        // Suspends until the locate callback fires; its location may be null, and the callback is
        // ignored once the coroutine is no longer active.
        return suspendCancellableCoroutine { cont ->
            service.locate(4000L) {
                if (cont.isActive) {
                    Logger.info(TAG, "getLocation locate=${it.location}")
                    cont.resume(it.location)
                }
            }
            cont.invokeOnCancellation {
                Logger.error(TAG, "getLocation cancel")
            }
        }
    }

    private suspend fun getWeather(longitude: Double, latitude: Double): Weather {
        // If the service is missing, the assertion throws; the caller's catch logs this and
        // reports it as a failed fetch.
        val service = Axis.getService(WeatherService::class.java)!!
        val realtime = service.getWeatherSuspend(longitude, latitude).result.realtime

        val desc = service.getDesc(realtime.skycon)
        val windDirection = service.getWindDirection(realtime.wind)
        val windSpeed = service.getWindSpeed(realtime.wind)

        val ultraviolet = service.getUltraviolet(realtime.life_index.ultraviolet.index)

        // 根据地区切换AQI
        val aqi = if (RuntimeInfo.isOverseas()) realtime.air_quality.aqi.usa
        else realtime.air_quality.aqi.chn
        // The AQI is read from the US or the China index depending on region, and its description
        // is derived from that chosen value.
        val aqiDesc = service.getAqiDesc(aqi)

        // Example of scaling: a humidity fraction of 0.65 becomes 65, and the temperatures are
        // truncated, so 23.8 becomes 23.
        return Weather(
            desc = desc,
            temperature = realtime.temperature.toInt(),
            feelLike = realtime.apparent_temperature.toInt(),
            pressure = realtime.pressure.toInt(),
            humidity = (realtime.humidity * 100).toInt(),
            windDirection = windDirection,
            windSpeed = windSpeed,
            visibility = realtime.visibility,
            ultraviolet = ultraviolet,
            pm25 = realtime.air_quality.pm25,
            aqi = aqi,
            aqiDesc = aqiDesc
        )
    }

    /**
     * 实况统计
     */
    private fun reportWeatherResult(isSuccess: Boolean, errorMessage: String? = null) {
        // key1 holds "1" on success and "2" on failure. On failure key2 is "1" when no network is
        // available, otherwise the exception message or an empty string; on success it is "0".
        val errorCode = if (isSuccess) "1" else "2"
        val errorMsg = if (isSuccess) {
            "0"
        } else {
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                "1"
            } else { errorMessage ?: "" }
        }

        val extendInfoMap = mapOf(
            "key1" to errorCode,
            "key2" to errorMsg
        )
        Monitor.reportResult("90304", extendInfoMap)
    }

    companion object {
        private const val TAG = "WeatherDataSource"
    }
}
