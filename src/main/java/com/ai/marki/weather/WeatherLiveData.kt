/*
 * Keeps one observable weather value, seeded on activation from the latest network result, else
 * the cached one, else an empty placeholder, then refined by a disk cache read and a network fetch
 * launched on the app coroutine scope. While observed it listens on the Sly bus so a regained
 * connection retries the fetch, and on inactivity it unsubscribes and cancels both jobs. A fetch
 * resolves a location, requests weather, maps the raw realtime data into a Weather and, when it
 * has a description, saves, publishes and propagates it.
 */
package com.ai.marki.weather

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.Weather
import com.dralavo.log.TaggedLog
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

class WeatherLiveData : MutableLiveData<Weather?>() {
    /**
     * Holds the last cache read or the last published network result; once non-null,
     * syncCacheWeatherIfNeed skips any further disk read.
     */
    private var cachedWeather: Weather? = null
    /**
     * Set only by a fetch whose result has a description; once set it wins in onActive and makes
     * later cache reads leave the value alone.
     */
    private var netWeather: Weather? = null
    private var defaultWeather: Weather = Weather.empty()
    private val weatherCache = NetCenter.getCacheFactory(ProtocolType.JSON)
            .createStore(Weather::class.java, "weather")
    private var cacheSyncJob: Job? = null
    /**
     * Besides allowing cancellation, this job gates new fetches: canSyncNetWeather refuses while
     * it is still active.
     */
    private var netSyncJob: Job? = null

    @SuppressLint("CheckResult")
    override fun onActive() {
        TaggedLog.info(TAG, "onActive")
        Sly.subscribe(this)

        // For example, with no network result yet but a cached one, the cached weather is
        // published; with neither, the empty placeholder is.
        val currWeather = netWeather ?: cachedWeather ?: defaultWeather
        TaggedLog.info(TAG, "currWeather=$currWeather")
        value = currWeather

        syncCacheWeatherIfNeed()
        syncNetWeatherIfNeed(false)
    }

    override fun onInactive() {
        TaggedLog.info(TAG, "onInactive")
        Sly.unSubscribe(this)

        // Cancelling the fetch while it waits in getLocation ends that suspension, so a late
        // location callback is ignored.
        cacheSyncJob?.cancel()
        netSyncJob?.cancel()
    }

    @MessageBinding
    fun onNetStatusChange(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            TaggedLog.info(TAG, "onNetStatusChange isConnected")
            syncNetWeatherIfNeed(false)
        }
    }

    /**
     * force is true here, but canSyncNetWeather does not read it, so a refresh is still skipped
     * while an earlier fetch job is active.
     */
    fun refreshWeather(manual: Int, from: Int) {
        syncNetWeatherIfNeed(true, manual, from)
    }

    private fun syncCacheWeatherIfNeed() {
        if (cachedWeather != null) {
            return
        }

        cacheSyncJob = AppCoroutineScope.launch {
            val loadedWeather = withContext(Dispatchers.IO) {
                weatherCache.loadCache()
            }
            // A null cache read leaves the current value untouched, and a network result already
            // published is kept.
            if (netWeather == null) {
                cachedWeather = loadedWeather
                cachedWeather?.let {
                    value = it
                }
            }
            TaggedLog.info(TAG, "cacheWeather=$cachedWeather")
        }
    }

    private fun syncNetWeatherIfNeed(force: Boolean, manual: Int = 0, from: Int = 1) {
        if (!canSyncNetWeather(force)) {
            return
        }

        netSyncJob = AppCoroutineScope.launch {
            val location = getLocation()
            // An unusable location ends the fetch without reporting any statistic.
            if (location == null || !location.isVailCoordinate()) {
                TaggedLog.error(TAG, "获取不到有效地址")
                return@launch
            }

            try {
                val weather = getWeather(location.longitude, location.latitude, manual, from)

                // A weather without description is neither cached nor published
                if (weather.desc.isNotEmpty()) {
                    withContext(Dispatchers.IO) {
                        weatherCache.saveCache(weather)
                    }

                    cachedWeather = weather
                    netWeather = weather
                    value = weather

                    val weatherService = Axis.getService(WeatherService::class.java)
                    weatherService?.forceRefreshWeatherV2(3)
                }

                TaggedLog.info(TAG, "netWeather=$weather")

                reportNetResult(true, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                TaggedLog.info(TAG, e, "获取天气失败")
                reportNetResult(false, e.message)
            }
        }
    }

    private fun canSyncNetWeather(force: Boolean): Boolean {
        // True when no fetch was ever started or the previous one has completed or been cancelled.
        val syncJob = netSyncJob ?: return true
        return !syncJob.isActive
    }

    private suspend fun getLocation(): Location? {
        val locationService = Axis.getService(LocationService::class.java)
        if (locationService == null) {
            StatisticManager.instance.reportException(IllegalStateException("WeatherDataSource get LocationService fail"))
            return null
        }

        // A valid recent location is used directly, skipping a fresh locate call.
        val recentLocation = locationService.recent(false)
        if (recentLocation != null && recentLocation.isVailCoordinate()) {
            TaggedLog.info(TAG, "getLocation recent=$recentLocation")
            return recentLocation
        }

        // If the locate callback never fires, this suspension lasts until the job is cancelled; a
        // callback arriving after cancellation is dropped by the isActive check.
        return suspendCancellableCoroutine { cont ->
            locationService.locate(4000L) {
                if (cont.isActive) {
                    TaggedLog.info(TAG, "getLocation locate=${it.location}")
                    cont.resume(it.location)
                }
            }
            cont.invokeOnCancellation {
                TaggedLog.error(TAG, "getLocation cancel")
            }
        }
    }

    private suspend fun getWeather(longitude: Double, latitude: Double, manual: Int, from: Int): Weather {
        // A null result throws here, and the caller's catch block reports it as a failed fetch.
        val weatherResult = WeatherRepository.getWeatherSuspend(longitude, latitude, manual)!!
        // Only manual refreshes report the click, with the caller's from value and "1" or "2" for
        // whether the status was "ok".
        if (manual == 1) {
            StatisticManager.instance.reportClick("140810",
                    hashMapOf("key1" to from.toString(), "key2" to if (weatherResult.status == "ok") "1" else "2"))
        }
        TaggedLog.info(TAG, "getWeather ${ObjectConvertUtils.toJson(weatherResult)}")

        weatherResult.result.realtime.run {
            val skyconDesc = WeatherTextFormatter.getSkyconDescription(skycon)
            val windDirectionDesc = WeatherTextFormatter.getWindDirectionDescription(wind)
            val windSpeedDesc = WeatherTextFormatter.getWindSpeedDescription(wind)
            val ultravioletDesc = WeatherTextFormatter.getUltravioletDescription(life_index.ultraviolet.index)
            // Oversea builds read the US AQI value, others the China value.
            val aqi = if (RuntimeInfo.isOversea) {
                air_quality.aqi.usa
            } else {
                air_quality.aqi.chn
            }

            val aqiDesc = WeatherTextFormatter.getAqiDescription(aqi)

            return Weather(
                    skycon.name,
                    skyconDesc,
                    temperature.toInt(),
                    apparent_temperature.toInt(),
                    pressure.toInt(),
                    (humidity * 100).toInt(),
                    windDirectionDesc,
                    windSpeedDesc,
                    visibility,
                    ultravioletDesc,
                    air_quality.pm25,
                    aqi,
                    aqiDesc
            )
        }
    }

    private fun reportNetResult(success: Boolean, error: String?) {
        val key1 = if (success) "1" else "2"
        // On success key2 is "0"; on failure it is the error message (empty when null) if the
        // network is available, otherwise "1".
        val key2 = if (success) {
            "0"
        } else {
            if (NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                error ?: ""
            } else {
                "1"
            }
        }
        StatisticManager.instance.reportResult("90304",
                mapOf("key1" to key1, "key2" to key2))
    }

    companion object {
        private const val TAG = "WeatherLiveData"
    }
}
