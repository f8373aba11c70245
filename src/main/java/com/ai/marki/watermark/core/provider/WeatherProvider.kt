/*
 * Turns the shared weather LiveData into formatted watermark text. The format pattern is resolved
 * once and wrapped in a WeatherFormatter. onActiveChanged attaches the observer while active and
 * pushes the current value at once. A null weather yields an empty string, which clears the old
 * text.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ai.marki.watermark.api.BaseValueProvider
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.bean.WeatherShowType
import com.ai.marki.weather.api.bean.Weather

import app.shared.module.watermark.core.data.WeatherRepository
import app.shared.module.watermark.core.spec.WeatherData
import app.shared.module.watermark.core.format.WeatherFormatter

/**
 * 天气数据Provider
 */
class WeatherProvider(
    private val lifecycleOwner: LifecycleOwner,
    val viewSpec: WeatherData,
    private val itemContext: WatermarkItemContext?) : BaseValueProvider<String>() {

    /**
     * A configurable WEATHER item with non-empty configured content uses that content, and
     * otherwise the spec's format is used. An empty result falls back to the default pattern.
     */
    private val format: String by lazy {
        (if( itemContext?.type == ItemType.WEATHER &&  viewSpec.isConfigurable()) {
            if(itemContext?.config?.content?.isNotEmpty() == true) { itemContext?.config?.content!! }
            else { viewSpec.format() }
        } else { viewSpec.format() }).let {
            if (it.isEmpty()) { "D T'°C'" }
            else {
                // A value naming a WeatherShowType constant maps to its pattern. Any other string
                // makes valueOf throw and is used as a raw pattern.
                try { WeatherData.formatOf(WeatherShowType.valueOf(it)) } catch (e: Exception) { it }
            }
        }
    }

    /**
     * This is built at construction, so the lazy format is resolved when the provider is created.
     */
    private var formatter: WeatherFormatter = WeatherFormatter(format)

    private val observer: Observer<Weather> = Observer<Weather> { weather ->
        updateWeather(weather)
    }

    override fun onActiveChanged(active: Boolean) {
        val liveData = WeatherRepository.weatherLiveData()
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(lifecycleOwner, observer)
            updateWeather(liveData.value)
        }
    }

    private fun updateWeather(weather: Weather?) {
        if(!isActive()) {
            return
        }
        val displayWeather = if(weather == null){ "" }
        else { formatter.format(weather) }
        displayWeather?.let { value -> setValue(value) }
    }
}
