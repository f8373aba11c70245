/*
 * Declares the weather module's contract. It turns raw air quality, wind, sky condition and
 * ultraviolet values into text, and fetches current and historical weather by coordinates as Rx
 * Observables. Suspend calls set and read the push-notification switch. LiveData holders let
 * observers watch the current weather and the V2 weather, and the refresh methods take no
 * coordinates and return nothing.
 */
package com.ai.marki.weather.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ai.marki.weather.api.bean.HistoryWeatherResult
import com.ai.marki.weather.api.bean.Skycon
import com.ai.marki.weather.api.bean.Weather
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.WeatherV2
import com.ai.marki.weather.api.bean.Wind

import io.reactivex.Observable

/**
 * 天气模块的功能提供方
 */
interface WeatherService {
    fun getAqiDesc(aqi: Int): String
    fun getWindDirection(wind: Wind): String
    fun getWindSpeed(wind: Wind): String
    fun getDesc(skycon: Skycon): String
    fun getUltraviolet(ultraviolet: Int): String
    /**
     * Returns a MutableLiveData, so holders of the service can also post values into it, unlike
     * the read-only LiveData from weatherV2Observable.
     */
    fun weatherObservable(): MutableLiveData<Weather?>

    /**
     * 天气实况
     */
    fun getWeatherNow(longitude: Double, latitude: Double, manual: Int = 0): Observable<WeatherResult?>
    suspend fun setWeatherPushStatus(isOpen: Boolean): Boolean
    suspend fun getWeatherPushStatus(): Boolean

    /**
     * 历史天气
     */
    fun getHistoryWeather(
        longitude: Double,
        latitude: Double,
        month: Int,
        day: Int
    ): Observable<HistoryWeatherResult?>

    fun weatherV2Observable(): LiveData<WeatherV2?>
    fun forceRefreshWeatherV2(from: Int = 0, isLimitScene: Boolean = true)

    fun forceRefreshWeather(manual: Int = 0, from: Int = 0)
}
