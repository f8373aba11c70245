package com.ai.marki.weather.api.bean

import androidx.annotation.Keep

@Keep
class AirLevel(
    var airLevelColor: String,
    var airLevelNum: String,
    var airLevelType: String,
    var value: Float
)
