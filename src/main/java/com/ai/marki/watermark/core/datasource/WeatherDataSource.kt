package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.Weather
import tv.athena.core.axis.Axis

/**
 * Obtains the weather stream from WeatherService through Axis.
 */
object WeatherDataSource : SingleDataSource<Weather?>() {

    override fun createLiveData(): LiveData<Weather?> {
        // The !! throws a NullPointerException when the service or its observable is null.
        return Axis.getService(WeatherService::class.java)?.weatherObservable()!!
    }

}
