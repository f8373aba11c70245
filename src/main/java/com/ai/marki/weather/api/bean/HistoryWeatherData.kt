package com.ai.marki.weather.api.bean

import androidx.annotation.Keep

import java.io.Serializable

/**
 * @Description: 可能有参数为null的情况
 */
@Keep
class HistoryWeatherData(var list: List<HistoryWeather>?) : Serializable
