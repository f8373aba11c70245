/*
 * Wraps one Realtime reading, Serializable so it can travel inside WeatherResult.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class Result(
    var realtime: Realtime
) : Serializable
