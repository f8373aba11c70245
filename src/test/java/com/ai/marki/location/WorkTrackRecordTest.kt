package com.ai.marki.location

import android.Manifest
import android.content.Context
import android.location.LocationManager as SystemLocationManager
import android.os.Looper
import backend.BackendServer
import com.ai.marki.app.InitAppStateTrackTask
import com.ai.marki.app.InitLocationTask
import com.ai.marki.common.event.AppState
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.location.api.bean.LocTraceState
import com.ai.marki.location.trace.LocTraceClient
import com.ai.marki.location.trace.LocTraceService
import com.ai.marki.location.trace.TracePermissionActivity
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.util.RuntimeInfo
import java.time.Duration

// A team member whose team collects work tracks opens the work-track settings page (the app in the foreground,
// the track off), turns the track on and reads the permission guide; back on the settings page, the track records his
// GPS fixes and reports them to the server.
@RunWith(RobolectricTestRunner::class)
class WorkTrackRecordTest {

    private val server = BackendServer.shared()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun dartCalls(method: String, args: Any?) =
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart("com.ai.marki/setting", MethodCall(method, args),
            object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })

    @After
    fun signOut() {
        // Stops the track (its observers and foreground service), so no locate or report outlives this test.
        LocTraceClient.stopTracing()
        LocTraceClient.appState = AppState.BACKGROUND
        // A locate still running gets its answer or its 5 s vendor timeout, so the next test's first locate is not
        // held back by it.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        UserSession.logout()
        post("backend/placesClear", JSONObject())
    }

    @Test
    fun trackRecordsFixesAfterPermissionGuide() {
        val app = RuntimeEnvironment.getApplication()
        // Only what the track needs runs on the main looper's clock: the app's delayed start-up tasks are dropped.
        TaskExecutor.getMainHandler().removeCallbacksAndMessages(null)
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        val phone = "13944000001"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        val uid = session.getLong("uid")
        UserSession.login(uid, session.getString("token"))
        val now = System.currentTimeMillis() / 1000
        post("backend/trackTimeRange", JSONObject().put("uid", uid).put("startTime", now - 60).put("endTime", now + 3600))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager
        shadowOf(gps).setProviderEnabled(SystemLocationManager.GPS_PROVIDER, true)
        shadowOf(gps).simulateLocation(android.location.Location(SystemLocationManager.GPS_PROVIDER).apply {
            latitude = 39.9965
            longitude = 116.4705
            accuracy = 6f
            time = System.currentTimeMillis()
        })
        // A start after the privacy consent given earlier runs these start-up tasks.
        StatisticManager.instance.markPrivacyDialogShown()
        InitAppStateTrackTask().init(app)
        InitLocationTask().init(app)

        // The work-track settings page (what the launcher screen's loc_trace_setting action opens through
        // TeamFlutterService.gotoMemberWorkTrackSettingPage).
        val settings = Robolectric.buildActivity(FlutterTeamActivity::class.java, FlutterTeamActivity.buildIntent(app,
            "{\"routeName\":\"team_main/member_work_trail_setting\",\"from\":1}")).setup()
        try {
            // The app is in the foreground and has its time ranges from the server; the track is off.
            runMainLooper(25)
            assertEquals(AppState.FOREGROUND, LocTraceClient.appState)
            assertEquals(LocTraceState.None, LocTraceClient.getStateLiveData().value)
            dartCalls("setWorkTrackEnable", mapOf("enable" to true))
            // The track starts once the server's time ranges are in (they may land after the switch on a loaded machine).
            val until = System.currentTimeMillis() + 10_000
            do runMainLooper(1) while (LocTraceClient.getStateLiveData().value != LocTraceState.Success && System.currentTimeMillis() < until)
            assertEquals(LocTraceState.Success, LocTraceClient.getStateLiveData().value)
            assertTrue(generateSequence { shadowOf(app).nextStartedService }
                .any { it.component?.className == LocTraceService::class.java.name })
            dartCalls("jumpToTracePermissionSettingPage", null)
            val guideIntent = shadowOf(app).nextStartedActivity
            assertEquals(TracePermissionActivity::class.java.name, guideIntent.component?.className)
            // The guide covers the settings page; the user reads it and goes back (the app stays in the foreground).
            settings.pause()
            val guide = Robolectric.buildActivity(TracePermissionActivity::class.java, guideIntent).setup()
            settings.stop()
            guide.pause()
            settings.restart().resume()
            guide.stop().destroy()

            // A fix every 10 s of the main looper's clock; the reporter sends the points once the oldest is 30 s old by
            // the wall clock it reads.
            var points = JSONArray()
            var tries = 45
            while (points.length() == 0 && tries-- > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                Thread.sleep(1000)
                points = post("backend/trackPoints?uid=$uid", JSONObject()).getJSONArray("list")
            }
            assertTrue("no track point reached the server", points.length() > 0)
            val point = points.getJSONObject(0)
            // The fix, in the map's coordinates (BD-09: within a kilometre or so north-east of the GPS reading).
            assertEquals(39.9965, point.getDouble("lat"), 0.02)
            assertEquals(116.4705, point.getDouble("lng"), 0.02)
        } finally {
            settings.pause().stop().destroy()
            FlutterFactory.deInit(0)
        }
    }

    /** Runs the main looper [times] times without moving its clock, giving the app's requests time to come back. */
    private fun runMainLooper(times: Int) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
