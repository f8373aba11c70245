/*
 * Implements the weather service by delegating. Push-permission reads and writes go to
 * WeatherRepository on the IO dispatcher. Current and historical weather queries return the
 * repository's Observables unchanged, and text descriptions come from WeatherTextFormatter. Two
 * lazily built LiveData holders are shared between the refresh methods and the observable getters,
 * so a forced refresh reaches those getters' observers. Push-status failures are logged and
 * reported as false rather than thrown.
 */
package com.ai.marki.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.HistoryWeatherResult
import com.ai.marki.weather.api.bean.Skycon
import com.ai.marki.weather.api.bean.Weather
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.WeatherV2
import com.ai.marki.weather.api.bean.Wind
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.annotation.ServiceRegister

/**
 * 天气服务接口实现。
 *
 */
@ServiceRegister(serviceInterface = WeatherService::class)
class WeatherServiceImpl : WeatherService {
    companion object {
        const val TAG = "WeatherService"
    }

    /**
     * Built on first use by either a refresh or weatherObservable, then reused; the V2 holder
     * below follows the same rule.
     */
    private val weatherLiveData = kotlin.lazy { WeatherLiveData() }

    private val weatherV2LiveData = kotlin.lazy { WeatherV2LiveData() }

    private fun getWeatherLiveData() = weatherLiveData.value

    private fun getWeatherV2LiveData() = weatherV2LiveData.value

    override suspend fun getWeatherPushStatus(): Boolean {
        return try {
            val rsp = withContext(Dispatchers.IO) {
                // The !! turns a null response into an exception, which the catch below turns into
                // false.
                WeatherRepository.getDevPermission()!!
            }

            // A nonzero code counts as failure; throwing routes its message to the log through the
            // shared catch.
            if (rsp.code != 0) {
                throw RuntimeException(rsp.msg)
            }

            // Only openFlag 1 means enabled; 0 or any other value yields false.
            rsp.openFlag == 1
        } catch (e: Exception) {
            TaggedLog.error(TAG, e)
            false
        }
    }

    override suspend fun setWeatherPushStatus(isOpen: Boolean): Boolean {
        return try {
            val rsp = withContext(Dispatchers.IO) {
                // Sends true as 1 and false as 0.
                WeatherRepository.modDevPermission(if (isOpen) 1 else 0)!!
            }

            if (rsp.code != 0) {
                throw RuntimeException(rsp.msg)
            }

            // Always true here, since nonzero codes threw above.
            rsp.code == 0
        } catch (e: Exception) {
            TaggedLog.error(TAG, e)
            false
        }
    }

    override fun forceRefreshWeather(manual: Int, from: Int) {
        getWeatherLiveData().refreshWeather(manual = manual, from = from)
    }

    override fun forceRefreshWeatherV2(from: Int, isLimitScene: Boolean) {
        getWeatherV2LiveData().forceSync(from, isLimitScene)
    }

    override fun getAqiDesc(aqi: Int) = WeatherTextFormatter.getAqiDescription(aqi)

    override fun getDesc(skycon: Skycon): String = WeatherTextFormatter.getSkyconDescription(skycon)

    override fun getHistoryWeather(longitude: Double, latitude: Double, month: Int, day: Int): io.reactivex.Observable<HistoryWeatherResult?> {
        return WeatherRepository.getHistoryWeather(
            longitude = longitude,
            latitude = latitude,
            month = month,
            day = day
        )
    }

    override fun getUltraviolet(ultraviolet: Int) = WeatherTextFormatter.getUltravioletDescription(ultraviolet)

    override fun getWeatherNow(longitude: Double, latitude: Double, manual: Int): io.reactivex.Observable<WeatherResult?> {
        return WeatherRepository.getWeather(
            longitude = longitude,
            latitude = latitude,
            manual = manual
        )
    }

    override fun getWindDirection(wind: Wind) = WeatherTextFormatter.getWindDirectionDescription(wind)

    override fun getWindSpeed(wind: Wind) = WeatherTextFormatter.getWindSpeedDescription(wind)

    /**
     * Returns the same instance forceRefreshWeather updates, so observers receive refreshed
     * values.
     */
    override fun weatherObservable(): MutableLiveData<Weather?> = getWeatherLiveData()

    override fun weatherV2Observable(): LiveData<WeatherV2?> = getWeatherV2LiveData()
}
