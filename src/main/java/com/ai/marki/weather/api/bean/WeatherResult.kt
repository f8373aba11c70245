/*
 * Response holding a status string, a numeric code and a Result with the realtime reading.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class WeatherResult(var status: String, var code: Int, var result: Result) : Serializable
