package com.ai.marki.weather.api

import com.ai.marki.weather.WeatherServiceImpl

import tv.athena.core.axis.AxisProvider

/** What @ServiceRegister on WeatherServiceImpl stands for: Axis builds the weather service through this binder. */
class `WeatherService$$AxisBinder` : AxisProvider<WeatherService> {
    override fun buildAxisPoint(clazz: Class<WeatherService>): WeatherService = WeatherServiceImpl()
}
