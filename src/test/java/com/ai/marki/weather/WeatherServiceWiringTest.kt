package com.ai.marki.weather

import com.ai.marki.weather.api.WeatherService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

// The watermark, the weather page and the Flutter weather channel reach the weather through the WeatherService binder.
@RunWith(RobolectricTestRunner::class)
class WeatherServiceWiringTest {

    @Test
    fun weatherServiceIsFoundThroughItsBinder() {
        assertTrue(Axis.getService(WeatherService::class.java) is WeatherServiceImpl)
    }
}
