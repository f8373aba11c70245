/*
 * Serializable air quality index with chn and usa values, plus level strings.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class AQI(
    var chn: Int, var usa: Int, var airLevelColor: String = "",
    var airLevelNum: String = "", var airLevelType: String = ""
) : Serializable
