package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.SoundData
import com.ai.marki.watermark.core.datasource.SoundDataSource
import com.ai.marki.watermark.core.datasource.SpeedDataSource
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.Weather
import com.galvolia.prirolia.datacenter.DataCenter
import tv.athena.core.axis.Axis

/**
 * Publishes each value of one LiveData under its type, as text from format; the current value is
 * published at once when observing starts. Nothing is written while inactive.
 */
abstract class LiveValueProvider<T>(dataCenter: DataCenter, private val type: Int) : IProvider(dataCenter) {

    abstract fun source(): LiveData<T>?

    abstract fun format(value: T?): String

    override fun getType(): Int = type

    private val valueObserver = Observer<T> { publish(it) }

    private fun publish(value: T?) {
        if (mIsActive) updateValue("", format(value))
    }

    override fun observer(subType: String) {
        source()?.let {
            it.removeObserver(valueObserver)
            it.observeForever(valueObserver)
            publish(it.value)
        }
    }

    override fun removeObserver(subType: String) {
        source()?.removeObserver(valueObserver)
    }
}

/** Speed (type 16) in metres per second, "0" while unknown. */
class SpeedProvider(dataCenter: DataCenter) : LiveValueProvider<Float?>(dataCenter, 16) {
    override fun source(): LiveData<Float?> = SpeedDataSource.getLiveData()
    override fun format(value: Float?): String = (value ?: 0f).toString()
}

/** Sound level (type 18) as SoundData JSON, empty while unknown. */
class SoundProvider(dataCenter: DataCenter) : LiveValueProvider<SoundData>(dataCenter, 18) {
    override fun source() = SoundDataSource.getLiveData()
    override fun format(value: SoundData?): String = value?.let { mGson.toJson(it) } ?: ""
}

/** The weather (type 8, first version) as Weather JSON, empty while unknown or without a weather service. */
class WeatherProvider2(dataCenter: DataCenter) : LiveValueProvider<Weather?>(dataCenter, 8) {
    override fun source() = Axis.getService(WeatherService::class.java)?.weatherObservable()
    override fun format(value: Weather?): String = value?.let { mGson.toJson(it) } ?: ""
}
