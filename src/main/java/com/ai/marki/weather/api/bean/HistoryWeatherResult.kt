/*
 * Response wrapper with a message, a code and a nullable HistoryWeatherData that callers must
 * null-check.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class HistoryWeatherResult(
    var msg: String,
    var code: Int,
    var data: HistoryWeatherData?
) : Serializable
