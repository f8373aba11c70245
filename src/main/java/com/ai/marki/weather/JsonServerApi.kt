/*
 * Declares Retrofit GET endpoints for weather data, each sending longitude and latitude as the lng
 * and lat query parameters. The ori_real path is offered both as a suspend call and as an RxJava
 * Observable, and every response type is nullable.
 */
package com.ai.marki.weather

import com.ai.marki.weather.api.bean.HistoryWeatherResult
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.WeatherResultV2

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

internal interface JsonServerApi {
    @GET("/api/v1/wt/ori_real")
    suspend fun getWeatherSuspend(
        @Query("lng") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("manual") manual: Int
    ): WeatherResult?

    @GET("/api/v1/wt/getWeatherInfo")
    suspend fun getWeatherV2Suspend(
        @Query("lng") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("needReal") needReal: Int
    ): WeatherResultV2?

    @GET("/api/v1/wt/ori_real")
    fun getWeather(
        @Query("lng") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("manual") manual: Int
    ): Observable<WeatherResult?>

    /**
     * Sends month and day along with the coordinates; no year is passed.
     */
    @GET("/api/v1/getHistoryWeather")
    fun getHistoryWeather(
        @Query("lng") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("month") month: Int,
        @Query("day") day: Int
    ): Observable<HistoryWeatherResult?>
}
