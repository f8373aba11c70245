package com.ai.marki.location.trace

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.ai.marki.common.event.AppState
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocTraceState
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.time.Duration

// Work track: when the server's collection range begins within 10 minutes, turning the track on starts the
// track's service with the "about to record" text, and the track does not record yet (its state stays None).
@RunWith(RobolectricTestRunner::class)
class WorkTrackTimeRangeTest {

    private val server = BackendServer.shared()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun runMainLooper(times: Int) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @After
    fun signOut() {
        LocTraceClient.stopTracing()
        LocTraceClient.appState = AppState.BACKGROUND
        // A locate still running (LocationManager now hears the app's net, GPS and foreground events) gets its answer
        // or its 5 s vendor timeout, so the next test's first locate is not held back by it.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        UserSession.logout()
        post("backend/placesClear", JSONObject())
    }

    @Test
    fun rangeStartingSoonShowsUpcomingTrackWithoutFixes() {
        val app = RuntimeEnvironment.getApplication()
        TaskExecutor.getMainHandler().removeCallbacksAndMessages(null)
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        val phone = "13944000003"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        val uid = session.getLong("uid")
        UserSession.login(uid, session.getString("token"))
        val now = System.currentTimeMillis() / 1000
        post("backend/trackTimeRange", JSONObject().put("uid", uid).put("startTime", now + 300).put("endTime", now + 3600))

        val location = Axis.getService(LocationService::class.java)!!
        location.init()
        location.notifyAppState(true)
        runMainLooper(25)
        Axis.getService(SettingService::class.java)!!.setWorkTrackEnable(true)
        // The service starts once the server's time ranges are in (they may land after the switch on a loaded machine).
        var service: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (service == null && System.currentTimeMillis() < until) {
            runMainLooper(1)
            service = generateSequence { shadowOf(app).nextStartedService }
                .lastOrNull { it.component?.className == LocTraceService::class.java.name }
        }

        assertEquals(LocTraceState.None, LocTraceClient.getStateLiveData().value)
        assertEquals("即将记录你的工作轨迹", service?.getStringExtra("content"))
    }
}
