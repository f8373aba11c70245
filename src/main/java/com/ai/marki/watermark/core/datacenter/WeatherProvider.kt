/*
 * Forwards WeatherV2 updates from the WeatherService found through Axis to updateValue as JSON
 * while mIsActive is true. If no service is found, observer and removeObserver do nothing.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.WeatherV2
import com.galvolia.prirolia.datacenter.DataCenter
import tv.athena.core.axis.Axis

class WeatherProvider(dataCenter: DataCenter) : IProvider(dataCenter) {

    private fun publishWeather(weather: WeatherV2?) {
        if (mIsActive) {
            // A null weather publishes an empty string rather than the JSON text null.
            val json = if (weather == null) {
                ""
            } else {
                mGson.toJson(weather)
            }

            updateValue("", json)
        }
    }

    private val weatherObserver: Observer<WeatherV2?> = Observer {
        onWeatherChanged(it)
    }

    /**
     * Nothing is published here directly. The first value comes from the observable's own delivery
     * on registration, if it holds one, and removing first keeps one registration.
     */
    override fun observer(subType: String) {
        val weatherService = Axis.getService(WeatherService::class.java)
        weatherService?.weatherV2Observable()?.let {
            it.removeObserver(weatherObserver)
            it.observeForever(weatherObserver)
        }
    }

    override fun removeObserver(subType: String) {
        val weatherService = Axis.getService(WeatherService::class.java)
        weatherService?.weatherV2Observable()?.let {
            it.removeObserver(weatherObserver)
        }
    }

    private fun onWeatherChanged(weather : WeatherV2?) {
        publishWeather(weather)
    }

    override fun getType(): Int {
        return 17
    }
}
