package com.ai.marki.weather

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.Skycon
import com.ai.marki.weather.api.bean.Weather
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.time.Duration

// At a GPS fix the watermark's weather is the weather the backend has for that place, and the weather page's
// channel answers a past day with the backend's weather of that day there.
@RunWith(RobolectricTestRunner::class)
class WeatherFromBackendTest {

    private val server = BackendServer.shared()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun <T> await(what: String, read: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    // The weather service of an earlier test (kept by Axis) may still wait for that test's locate: this test, as a new
    // process, gets a service of its own, and the next test too.
    @Before
    @After
    fun freshWeatherService() {
        Axis.destroyService(WeatherService::class.java)
    }

    @After
    fun clear() {
        post("backend/weatherClear", JSONObject())
        FlutterFactory.deInit(0)
    }

    @Test
    fun watermarkAndPastDayWeatherComeFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        StatisticManager.instance.markPrivacyDialogShown()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val locations = Axis.getService(LocationService::class.java)!!
        locations.init()
        // The app locates the fix, which the GPS gives again on each try (a locate begun before the fix was there, by
        // this start or an earlier test's, gets its timeout first, and the app's location client still holds an earlier
        // test's place).
        var located = false
        val until = System.currentTimeMillis() + 15_000
        while (!located && System.currentTimeMillis() < until) {
            shadowOf(gps).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 30.5728
                longitude = 104.0668
                accuracy = 8f
                time = System.currentTimeMillis()
            })
            var answered = false
            locations.locate(4000) {
                answered = true
                located = it.isSuccess() && Math.abs(it.location!!.latitude - 30.5728) < 0.05 &&
                    Math.abs(it.location!!.longitude - 104.0668) < 0.05
            }
            while (!answered && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(10)
            }
        }
        assertTrue(located)
        post("backend/weather", JSONObject("""{"lat": 30.5728, "lng": 104.0668, "realtime": {"skycon": "CLEAR_DAY",
            "temperature": 31.4, "apparent_temperature": 33.0, "pressure": 100800, "humidity": 0.45,
            "wind": {"speed": 12.0, "direction": 90.0}, "visibility": 10.0,
            "life_index": {"ultraviolet": {"index": 5, "desc": "强"}}, "air_quality": {"pm25": 12, "aqi": {"chn": 35, "usa": 50}}}}"""))
        post("backend/weather", JSONObject("""{"lat": 30.5728, "lng": 104.0668, "month": 6, "day": 1, "history": {
            "date": "2025-06-01", "weekDay": "周日", "max_temperature": "25", "min_temperature": "15",
            "day": {"temperature": "24", "wind": "东南风", "skycon": "晴", "windLevel": "3级"},
            "night": {"temperature": "16", "wind": "东风", "skycon": "多云", "windLevel": "2级"}}}"""))

        // The weather the watermark renderer's weather provider observes.
        var shown: Weather? = null
        Axis.getService(WeatherService::class.java)!!.weatherObservable().observeForever { shown = it }
        val weather = await("the watermark's weather") { shown?.takeIf { it.temp == 31 } }
        assertEquals(WeatherTextFormatter.getSkyconDescription(Skycon.CLEAR_DAY), weather.desc)
        assertEquals(45, weather.humidity)

        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        FlutterFactory.initFlutter(0)
        @Suppress("UNCHECKED_CAST")
        val day = DartUi.call("com.ai.marki/weather", "getHistoryWeather", mapOf("month" to 6, "day" to 1)) as Map<String, Any?>
        assertEquals("24", day["temperature"])
        assertEquals("东南风 3级", day["windScale"])
        assertEquals("16", day["night_temperature"])
    }
}
