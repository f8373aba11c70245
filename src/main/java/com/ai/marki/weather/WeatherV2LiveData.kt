/*
 * Keeps the latest weather for observers, built from the new weather interface. When it gains an
 * observer it publishes the in-memory result or a sample, subscribes to Sly messages and starts a
 * sync; losing all observers unsubscribes and cancels the jobs. A sync runs only when an
 * atmosphere watermark is in use (unless the caller lifts that limit) and no earlier sync is still
 * running. It then gets a location, fetches and maps the response, saves it to the store,
 * publishes it here and to the v1 weather observable, and reports the outcome.
 */
package com.ai.marki.weather

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import repository.Store
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NetworkErrorToastUtil
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.WeatherV2
import com.dralavo.log.TaggedLog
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
import java.util.Locale
import kotlin.coroutines.resume

/**
 * 基于新天气接口获取天气信息
 */
class WeatherV2LiveData : MutableLiveData<WeatherV2?>() {

    /**
     * Last weather fetched by this instance; it is set only after a sync whose description is
     * non-empty, so an empty result never replaces it.
     */
    private var cachedWeather: WeatherV2? = null
    /**
     * Published on activation when nothing has been fetched yet, so observers get a value before
     * the network answers.
     */
    private var defaultWeather = WeatherV2.sample()

    /**
     * Written after each successful sync; this class only saves to it and never reads it back, so
     * cachedWeather starts empty in every new instance.
     */
    private var weatherCache: Store<WeatherV2> =
        NetCenter.getCacheFactory(ProtocolType.JSON).createStore(WeatherV2::class.java, "WeatherV2")
    private var pendingJob: Job? = null
    private var syncJob: Job? = null

    @SuppressLint("CheckResult")
    override fun onActive() {
        TaggedLog.info(TAG, "onActive")
        Sly.subscribe(this)
        val currWeather = cachedWeather ?: defaultWeather
        TaggedLog.info(TAG, "currWeather=$currWeather")
        value = currWeather

        // Non-forced sync, still limited to the atmosphere watermark scene.
        syncNetWeatherIfNeed(false)
    }

    override fun onInactive() {
        TaggedLog.info(TAG, "onInactive")
        Sly.unSubscribe(this)
        // Cancelling syncJob stops a running location lookup or request, so a later onActive can
        // start a fresh sync because isSyncIdle then sees the job as inactive.
        pendingJob?.cancel()
        syncJob?.cancel()
    }

    @MessageBinding
    fun onNetStatusChange(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            TaggedLog.info(TAG, "onNetStatusChange isConnected")
            syncNetWeatherIfNeed(false)
        }
    }

    /**
     * from is passed on to fetchWeather, where a value above zero adds a click report; passing
     * isLimitScene=false syncs even when no atmosphere watermark is selected.
     */
    fun forceSync(from: Int, isLimitScene: Boolean) {
        syncNetWeatherIfNeed(true, from, isLimitScene)
    }

    private fun syncNetWeatherIfNeed(force: Boolean, from: Int = 0, isLimitScene: Boolean = true) {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        // Skips the sync only when neither the REC nor the CAM scene shows the atmosphere alias;
        // if the watermark service or a scene is missing, its comparison becomes null != alias,
        // which counts as not atmosphere.
        if (isLimitScene &&
            watermarkService?.getScene(SCENE_REC)?.getWatermarkCell()?.alias != ALIAS_ATMOSPHERE &&
            watermarkService?.getScene(SCENE_CAM)?.getWatermarkCell()?.alias != ALIAS_ATMOSPHERE
        ) {
            TaggedLog.info(TAG, "不是大气水印，不请求天气接口")
            return
        }
        // force does not bypass this check, so even forceSync is dropped while a sync job is still
        // active.
        if (!isSyncIdle(force)) return
        syncJob = AppCoroutineScope.appScope.launch {
            val location = getLocation()
            if (location == null || !location.isVailCoordinate()) {
                TaggedLog.error(TAG, "获取不到有效地址")
                return@launch
            }
            try {
                val netWeather = fetchWeather(location.longitude, location.latitude, from)
                // An empty description leaves the store, cachedWeather and both observables
                // untouched, yet the sync is still reported as a success.
                if (netWeather.desc.isNotEmpty()) {
                    withContext(Dispatchers.IO) {
                        // The disk write is moved to the IO dispatcher and finishes before the new
                        // value is published.
                        weatherCache.saveCache(netWeather)
                    }
                    cachedWeather = netWeather
                    value = netWeather
                    // 此处是为了兼容v1接口
                    val weatherService = Axis.getService(WeatherService::class.java)
                    weatherService?.weatherObservable()?.value = netWeather.convertToWeatherV1()
                }
                TaggedLog.info(TAG, "netWeather=$netWeather")
                reportSyncResult(true, null)
            } catch (e: Throwable) {
                TaggedLog.info(TAG, e, "获取天气失败")
                reportSyncResult(false, e.message)
            }
        }
    }

    // 上一次同步任务未在运行时才允许发起新的同步
    private fun isSyncIdle(force: Boolean): Boolean {
        // A null job, meaning no sync has started yet, counts as idle.
        return syncJob?.isActive != true
    }

    private fun reportSyncResult(isSuccess: Boolean, errMsg: String?) {
        // 请求结果
        val result = when {
            isSuccess -> "1"
            else -> "2"
        }
        // Example: a failure while offline reports result "2" with network "1"; a failure while
        // online with message "reset" reports "2" and "reset"; a null message gives "".
        val netWork = when {
            isSuccess -> "0" // 接口返回的时候，网络是通的为0
            !NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext()) -> "1"// 接口返回时，网络不通为1
            else -> errMsg ?: ""
        }
        val map = mapOf(
            KEY1 to result,
            KEY2 to netWork
        )
        StatisticManager.reportResult(WEATHER_SYNC, map)
    }

    private suspend fun getLocation(): Location? {
        val locationService = Axis.getService(LocationService::class.java)
        if (locationService == null) {
            StatisticManager
                .reportException(IllegalStateException("WeatherDataSource get LocationService fail"))
            return null
        }
        // A recent location with valid coordinates is used directly and skips a fresh locate.
        val recent = locationService.recent(false)
        if (recent != null && recent.isVailCoordinate()) {
            TaggedLog.info(TAG, "getLocation recent=$recent")
            return recent
        }

        return suspendCancellableCoroutine<Location?> { cont ->
            locationService.locate(4000L) {
                // The callback resumes the coroutine only while it is still active; a callback
                // that arrives after cancellation is ignored.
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

    /**
     * 请求新天气接口
     */
    private suspend fun fetchWeather(longitude: Double, latitude: Double, from: Int): WeatherV2 {
        // 检查网络是否可用
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            // Being offline only shows a toast; the request still goes out, and its failure is
            // left to the caller's catch.
            NetworkErrorToastUtil.showNetworkErrorToast()
        }
        val resp = WeatherRepository.getWeatherV2Suspend(longitude, latitude)!!
        // 上报请求结果
        run {
            // Only callers passing a positive from get a click report; background syncs pass 0 and
            // skip it. A response code of 0 or above maps to "1", a negative code to "2".
            if (from > 0) {
                val reportResult = when {
                    resp.code >= 0 -> "1"
                    else -> "2"
                }
                StatisticManager.reportClick(
                    BUTTON_140810,
                    hashMapOf(
                        KEY1 to from.toString(),
                        KEY2 to reportResult
                    )
                )
            }
        }

        TaggedLog.info(TAG, "getWeatherV2 ${resp.toJson()}")

        val d = resp.data
        val airQualityData = d.airQuality
        val weather = WeatherTextFormatter.getSkyconDescription(d.skycon)
        val direction = WeatherTextFormatter.getWindDirectionDescription(d.wind)
        val windSpeed = WeatherTextFormatter.getWindSpeedDescription(d.wind)
        val ultraviolet = WeatherTextFormatter.getUltravioletDescription(d.life_index.ultraviolet.index)
        // Oversea builds use the US AQI value and others the China value; the chosen number feeds
        // both aqi and aqiDesc.
        val aqi = if (RuntimeInfo.isOversea) {
            airQualityData.aqi.usa
        } else {
            airQualityData.aqi.chn
        }
        val airQuality = WeatherTextFormatter.getAqiDescription(aqi)
        // Numeric fields are truncated by toInt, e.g. a temperature of 23.8 gives 23 and a
        // humidity of 0.654 gives 65 after scaling by 100. The skycon name is lowercased with
        // Locale.US so the string does not depend on the device locale.
        return WeatherV2(
            skyconStr = d.skycon.name.lowercase(Locale.US),
            desc = weather,
            temp = d.temperature.toInt(),
            apparentTemp = d.apparent_temperature.toInt(),
            pressure = d.pressure.toInt(),
            humidity = (d.humidity * 100).toInt(),
            windDirection = direction,
            windSpeed = windSpeed,
            visibility = d.visibility,
            ultraviolet = ultraviolet,
            aqi = aqi,
            aqiDesc = airQuality,
            co = airQualityData.co.value,
            coDesc = airQualityData.co.airLevelType,
            no2 = airQualityData.no2.value,
            no2Desc = airQualityData.no2.airLevelType,
            o3 = airQualityData.o3.value,
            o3Desc = airQualityData.o3.airLevelType,
            pm10 = airQualityData.pm10.value,
            pm10Desc = airQualityData.pm10.airLevelType,
            pm25 = airQualityData.pm25.value,
            pm25Desc = airQualityData.pm25.airLevelType,
            so2 = airQualityData.so2.value,
            so2Desc = airQualityData.so2.airLevelType,
        )
    }

    companion object {
        const val TAG = "WeatherV2LiveData"
        private const val WEATHER_SYNC = "90304"
        /**
         * Scene ids queried from WatermarkService when deciding whether a sync is needed.
         */
        private const val SCENE_REC = 1
        private const val SCENE_CAM = 2
        private const val ALIAS_ATMOSPHERE = "watermark_atmosphere"
        private const val BUTTON_140810 = "140810"
        private const val KEY1 = "key1"
        private const val KEY2 = "key2"
    }
}
