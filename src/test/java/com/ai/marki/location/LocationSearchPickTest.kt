package com.ai.marki.location

import android.Manifest
import android.content.Context
import android.location.LocationManager as SystemLocationManager
import android.os.Looper
import backend.BackendServer
import com.ai.marki.common.util.CoordinateConverter
import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datasource.LocationDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.ai.marki.venus.api.VenusService
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.time.Duration

// With a GPS fix, a place search (as the search page's channel asks SearchLocationService) returns the
// server's places around the fix (or around the last fix, when a locate is still running), nearest first; the
// picked place becomes the address the watermark shows.
@RunWith(RobolectricTestRunner::class)
class LocationSearchPickTest {

    private val server = BackendServer.shared()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun <T> await(what: String, read: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            // The main looper's clock runs too, so a locate that gets no fresh fix ends in its timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    @After
    fun clear() {
        post("backend/placesClear", JSONObject())
        // The clock this test runs on starts the app's delayed start-up tasks (the Venus model service among them);
        // the next test gets a service of its own.
        Axis.destroyService(VenusService::class.java)
    }

    @Test
    fun searchedPlaceBecomesWatermarkAddress() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager
        shadowOf(gps).setProviderEnabled(SystemLocationManager.GPS_PROVIDER, true)
        shadowOf(gps).simulateLocation(android.location.Location(SystemLocationManager.GPS_PROVIDER).apply {
            latitude = 39.9965
            longitude = 116.4705
            accuracy = 8f
            time = System.currentTimeMillis()
        })
        // The places the server knows, in the map's coordinates (BD-09): two within a few dozen metres of the fix.
        val (lat, lng) = CoordinateConverter.wgs84ToBd09(39.9965, 116.4705).let { it[0] to it[1] }
        for ((id, name, dLat) in listOf(Triple("p1", "望京SOHO T1", 0.0002), Triple("p2", "望京医院", 0.0005))) {
            post("backend/place", JSONObject().put("placeId", id).put("name", name).put("lat", lat + dLat).put("lng", lng)
                .put("address", "望京街10号").put("province", "北京市").put("city", "北京市").put("district", "朝阳区")
                .put("town", "望京街道"))
        }

        // A locate the app's start began (before the fix was there) gets its vendor timeout first.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        val service = Axis.getService(SearchLocationService::class.java)!!
        service.setScene(1)
        service.setLocationAccurate(LocationAccurate.Fine)
        var answer: String? = null
        service.search("望京", 1, "", 0, "", 1000, false, false) { answer = it }
        val data = JSONObject(await("search answer") { answer }).getJSONObject("data")
        val places = data.getJSONArray("results")
        assertEquals(2, places.length())
        assertEquals("望京SOHO T1", places.getJSONObject(0).getString("name"))
        assertEquals("望京", data.getString("keyword"))

        val picked = places.getJSONObject(0)
        service.selectLocation(Location(
            latitude = picked.getJSONObject("location").getDouble("y"),
            longitude = picked.getJSONObject("location").getDouble("x"),
            address = picked.getString("address"), country = "中国", province = picked.getString("province"),
            city = picked.getString("city"), district = picked.getString("district"), town = "望京街道",
            poiName = picked.getString("name"), poiId = picked.getString("placeId")
        ), "")

        var shown: String? = null
        LocationDataSource.get(LocationRequest(1, LocationShowType.FULL)).observeForever { shown = it }
        val address = await("watermark address") { shown?.takeIf { it.contains("望京SOHO T1") } }
        assertTrue(address, address.contains("朝阳区"))
    }

    @Test
    fun anEarlierAddressLookupDoesNotReplaceALaterLocation() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        post("backend/place", JSONObject().put("placeId", "p3").put("name", "外滩").put("lat", 31.24).put("lng", 121.49)
            .put("address", "中山东一路").put("province", "上海市").put("city", "上海市").put("district", "黄浦区"))
        val scene = LocationManager.getScene(7)
        // No district or town: the scene looks the address up.
        val partial = Location(latitude = 31.24, longitude = 121.49, province = "上海市", city = "上海市")
        scene.setLocation(LocationAccurate.Fine, partial, null)
        val picked = Location(latitude = 39.9, longitude = 116.4, province = "北京市", city = "北京市", district = "东城区", poiName = "王府井")
        scene.setLocation(LocationAccurate.Fine, picked, null)
        // The same lookup for the coarse stream shows when the first one has answered.
        scene.setLocation(LocationAccurate.Coarse, partial, null)
        await("coarse address") { scene.getLocation(LocationAccurate.Coarse)?.takeIf { it.district == "黄浦区" } }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked, scene.getLocation(LocationAccurate.Fine))
    }
}
