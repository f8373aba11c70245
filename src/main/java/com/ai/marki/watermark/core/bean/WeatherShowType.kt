package com.ai.marki.watermark.core.bean

import androidx.annotation.Keep

@Keep
enum class WeatherShowType {
    DESC_TEMP, // 天气状况 气温
    DESC, // 天气状况
    TEMP, // 气温
    TEMP_LITE, // 气温(简略)
    APPARENT_TEMP, // 体感温度
    APPARENT_TEMP_LITE, // 体感温度(简略)
    PRESSURE, // 气压
    HUMIDITY, // 湿度
    WIND, // 风速
    VISIBILITY, // 能见度
    ULTRAVIOLET, // 紫外线
    PM25, // pm2.5
    AQI, // 空气质量
}
