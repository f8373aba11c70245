/*
 * Serializable air quality that pairs an integer PM2.5 value with an AQI index.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class AirQuality(var pm25: Int, var aqi: AQI) : Serializable
