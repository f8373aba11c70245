package com.ai.marki.weather

import com.ai.marki.weather.api.bean.Wind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The watermark's weather texts: wind in 16 compass points (north across 0°) and Beaufort levels, AQI in six bands.
@RunWith(RobolectricTestRunner::class)
class WeatherTextFormatterTest {

    @Test
    fun windAndAirQualityAreWrittenAsTheWatermarkShowsThem() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        assertEquals("北风", WeatherTextFormatter.getWindDirectionDescription(Wind(3f, 355f)))
        assertEquals("东北风", WeatherTextFormatter.getWindDirectionDescription(Wind(3f, 45f)))
        assertEquals("4级", WeatherTextFormatter.getWindSpeedDescription(Wind(25.9f, 180f)))
        assertEquals("良", WeatherTextFormatter.getAqiDescription(75))
        assertEquals("", WeatherTextFormatter.getAqiDescription(-1))
    }

    // A bearing between two points' bounds (33.755° lies between 33.75 and 33.76) still has a direction.
    @Test
    fun aBearingBetweenTwoBoundsHasADirection() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        assertEquals("东北风", WeatherTextFormatter.getWindDirectionDescription(Wind(3f, 33.755f)))
    }
}
