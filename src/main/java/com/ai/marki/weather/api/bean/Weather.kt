package com.ai.marki.weather.api.bean

import androidx.annotation.Keep

@Keep
data class Weather(
    val skyconStr: String?,             //天气描述符号
    val desc: String,                   //天气描述
    val temp: Int,                      //气温
    val apparentTemp: Int,              //体感温度
    val pressure: Int,                  //压强
    val humidity: Int,                  //湿度
    val windDirection: String,          //风向
    val windSpeed: String,              //风速
    val visibility: Float,              //能见度
    val ultraviolet: String,            //紫外线指数
    val pm25: Int,                      //pm2.5
    val aqi: Int,                       //空气质量指数
    val aqiDesc: String                 //空气质量描述
) {
    companion object {
        /** No weather known yet: no description, so it is never cached or shown as current weather. */
        fun empty() = Weather(null, "", 0, 0, 0, 0, "", "", 0f, "", 0, 0, "")

        /**
         * Fixed example values, e.g. pressure 102266 and visibility 28.02f; arguments are
         * positional, so order must match the constructor.
         */
        fun sample(): Weather {
            return Weather(
                "cloudy",
                "多云",
                25,
                20,
                102266,
                71,
                "西北风",
                "2级",
                28.02f,
                "30",
                13,
                99,
                "优"
            )
        }
    }

}
