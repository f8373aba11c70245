/*
 * Renders the shared weather LiveData as text in one of four formats chosen by WeatherShowType.
 * The show type comes from the view spec at construction and can be changed with
 * setWeatherShowType. Each onActiveChanged uses the same WeatherSources LiveData; when active, it
 * observes that source and applies its current value at once. A missing weather value or an empty
 * description gives a dash placeholder shaped like the chosen format.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.Weather
import com.ai.marki.watermark.core.bean.WeatherShowType
import shared.app.common.watermark.widget.source.WeatherSources
import shared.app.common.watermark.widget.spec.WeatherViewSpec
import java.util.Locale

class WeatherView(
    context: Context,
    owner: LifecycleOwner,
    viewSpec: WeatherViewSpec
) : WmTextView(context, owner, viewSpec) {

    /**
     * This default is replaced in init by the spec's show type.
     */
    private var showType: WeatherShowType = WeatherShowType.DESC_TEMP

    private val weatherObserver = Observer<Weather> {
        setWeather(it)
    }

    init {
        setWeatherShowType(viewSpec.weatherShowType)
    }

    private fun setWeather(weather: Weather?) {
        if (!isTextEnabled) return

        // For example, null weather with TEMP shows "--°C", and desc "Sunny" with temp 23 under
        // DESC_TEMP shows "Sunny 23°C"; Locale.US keeps the digits ASCII on any device locale.
        text = if (weather == null || weather.desc.isEmpty()) {
            when (showType) {
                WeatherShowType.DESC_TEMP -> "-- -°C"
                WeatherShowType.DESC -> "--"
                WeatherShowType.TEMP -> "--°C"
                WeatherShowType.TEMP_LITE -> "--°"
            }
        } else {
            when (showType) {
                WeatherShowType.DESC_TEMP -> String.format(Locale.US, "%s %d°C", weather.desc, weather.temp)
                WeatherShowType.DESC -> String.format(Locale.US, "%s", weather.desc)
                WeatherShowType.TEMP -> String.format(Locale.US, "%d°C", weather.temp)
                WeatherShowType.TEMP_LITE -> String.format(Locale.US, "%d°", weather.temp)
            }
        }
    }

    /**
     * The current text is not re-rendered here; the new format appears on the next setWeather.
     */
    fun setWeatherShowType(showType: WeatherShowType) {
        this.showType = showType
    }

    override fun onActiveChanged(active: Boolean) {
        val source = WeatherSources.key.getLiveData()

        // No field records the source; the same source gets weatherObserver through b on every
        // call, deactivation included, before any new observe.
        source.b(weatherObserver)

        if (active) {
            source.observe(owner, weatherObserver)
            // do update first time
            setWeather(source.a())
        }
    }
}
