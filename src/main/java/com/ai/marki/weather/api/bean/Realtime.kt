/*
 * Serializable current conditions: sky, actual and apparent temperature, pressure, humidity, wind,
 * visibility, life index and air quality.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class Realtime(
    var skycon: Skycon, var temperature: Float, var apparent_temperature: Float,
    var pressure: Float, var humidity: Float, var wind: Wind, var visibility: Float,
    var life_index: LifeIndex, var air_quality: AirQuality
) : Serializable
