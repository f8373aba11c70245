/*
 * Periodically fetches a weather summary for the current location and publishes it as text such as
 * "<weather> <temp>°" on a LiveData. start registers a location observer and a Sly subscription,
 * then launches an IO coroutine. Every 30 minutes that coroutine asks WeatherService for the
 * summary at cachedLocation and persists the location with a timestamp in KeyValueStore. If no fix
 * has arrived yet, the job falls back to a stored location no older than 30 minutes. Network
 * changes cancel the job and relaunch it only when connected, and a first valid fix restarts a
 * running job; stop undoes all of this and clears the location.
 */
package com.ai.marki.camera2.biz.weather

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import base.app.common.location.bean.LocationCache
import base.app.common.util.json.JsonUtils
import base.framework.log.Logger
import base.framework.storage.pref.KeyValueStore
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.weather.api.WeatherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object WeatherSummaryExecutor {

    /**
     * The observer writes this and the job coroutine reads it on each pass; it stays null until a
     * valid fix arrives or a fresh stored location is loaded.
     */
    private var cachedLocation: Location? = null
    /**
     * The IO coroutine writes here with postValue, so observers receive the values on the main
     * thread.
     */
    private val summaryLiveData = MutableLiveData<String>()
    private val locationObserver = LocationObserver
    private var weatherJob: Job? = null

    fun start() {
        // While a job reference exists, start returns without registering anything again.
        if (weatherJob != null) return
        Axis.getService(LocationService::class.java)
            ?.observable()
            ?.observeForever(
                locationObserver
            )
        // Subscribing routes NetStatusChangeEvent to onNetworkChangeEvent.
        Sly.subscribe(this)
        startJob()
    }

    private fun loadCachedLocation(): Location? {
        val locationCacheJsonString = KeyValueStore.getString(LOCATION_SUMMARY_KEY, "")
        if (locationCacheJsonString.isNullOrEmpty()) {
            return null
        }
        val locationCache: LocationCache = JsonUtils.fromJson(locationCacheJsonString, LocationCache::class.java)
        // This is the age in ms. For example, an entry saved 40 minutes ago gives 2,400,000, which
        // exceeds 1,800,000, so it is discarded.
        val timeFlag = System.currentTimeMillis() - locationCache.savedTime
        if (timeFlag > REQUEST_WEATHER_INTERVAL) {
            //已经超过30min的有效限制
            return null
        }
        return Location(
            locationCache.lng,
            locationCache.lat
        )
    }

    fun getWeatherSummaryLiveData(): MutableLiveData<String> {
        return summaryLiveData
    }

    /**
     * Saves the held location with the current time so loadCachedLocation can reuse it for 30
     * minutes. It does nothing when no location is held.
     */
    private fun cacheLocation() {
        val location = cachedLocation
        if (location != null) {
            val locationCache = LocationCache(
                lng = location.longitude, lat = location.latitude,
                savedTime = System.currentTimeMillis()
            )
            KeyValueStore.putString(
                LOCATION_SUMMARY_KEY,
                JsonUtils.toJson(locationCache)
            )
        }
    }

    private fun startJob() {
        // GlobalScope ties the job to no lifecycle, so only stopJob cancels it.
        weatherJob = GlobalScope.launch(Dispatchers.IO) {
            Logger.info("WeatherSummaryExecutor", "天气概要任务开始")
            // Storage is consulted only when no fix is held yet; a missing or stale entry leaves
            // the location null.
            if (cachedLocation == null) {
                val locationCache = loadCachedLocation()
                Logger.info("WeatherSummaryExecutor", "定位获取失败，获取定位缓存\n" + "location(lat: ${locationCache?.latitude}, lng: ${locationCache?.longitude})")
                cachedLocation = locationCache
            }
            // Each pass fetches at most once and then sleeps 30 minutes. With no location it only
            // sleeps, and a later fix triggers the observer's restart instead.
            while (isActive) {
                cachedLocation?.let {
                    if (!isActive) {
                        Logger.info("WeatherSummaryExecutor", "该天气概要任务已停止，直接返回")
                        return@launch
                    }
                    Logger.info("WeatherSummaryExecutor", "天气概要任务进行中…\n" + "location(lat: ${it.latitude}, lng: ${it.longitude})")
                    // If the service is missing or the summary is null, nothing is posted, but the
                    // location is still stored and the delay still runs.
                    Axis.getService<WeatherService>(WeatherService::class.java)
                        ?.getWeatherSummary(it.longitude, it.latitude)
                        ?.let {
                            Logger.info("WeatherSummaryExecutor", "当前天气概要：\n" + "天气:${it.weather}, 温度:${it.temperature}")
                            // toInt truncates the temperature, so weather "Sunny" with 23.7 posts
                            // "Sunny 23°".
                            summaryLiveData.postValue(it.weather + " " + it.temperature.toInt() + "°")
                        }
                    // Saving on every cycle keeps the stored timestamp inside the 30-minute
                    // freshness window while the job runs.
                    cacheLocation()
                    //halt 30mins
                    delay(REQUEST_WEATHER_INTERVAL)
                } ?: delay(REQUEST_WEATHER_INTERVAL)
            }
        }
    }

    private fun stopJob() {
        Logger.info("WeatherSummaryExecutor", "天气概要任务关闭")
        weatherJob?.cancel()
        weatherJob = null
    }

    @MessageBinding
    fun onNetworkChangeEvent(event: NetStatusChangeEvent) {
        // Every network change cancels the job. A new one starts only when connected, so no job
        // runs while offline.
        stopJob()
        if (event.isConnected) startJob()
    }

    fun stop() {
        Logger.info("WeatherSummaryExecutor", "天气概要任务结束")
        // Removing both subscriptions before stopJob means neither can launch a new job
        // afterwards.
        Sly.unSubscribe(this)
        Axis.getService(LocationService::class.java)
            ?.observable()
            ?.removeObserver(
                locationObserver
            )
        stopJob()
        // Clearing the location makes the next start fall back to storage.
        cachedLocation = null
    }

    /**
     * It is registered with observeForever, so it receives updates regardless of lifecycle until
     * stop removes it.
     */
    private object LocationObserver : Observer<LocationResult> {

        override fun onChanged(t: LocationResult?) {
            val location = t?.location
            // Null results and locations that fail isVail are ignored, and the previous location
            // is kept.
            if (t != null && location?.isVail() == true) {
                val hadLocation = cachedLocation != null
                cachedLocation = t.location
                // A first fix restarts a running job so it fetches at once instead of waiting.
                if (!hadLocation && weatherJob != null) {
                    stopJob()
                    startJob()
                }
            }
        }
    }

    /**
     * 30 × 60 × 1000 = 1,800,000 ms. It serves as both the polling period and the storage
     * freshness limit.
     */
    private const val REQUEST_WEATHER_INTERVAL = 30 * 60 * 1000L

    private const val LOCATION_SUMMARY_KEY = "key_weather_location_summary"
}
