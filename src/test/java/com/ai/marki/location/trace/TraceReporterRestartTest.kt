/*
 * Signs a fresh user in through the test backend's SMS login, empties the local trace table, then,
 * with the shadowed ConnectivityManager reporting no active network, feeds 150 points to one
 * reporter and waits until all of them sit in the database. It then puts back the network info it
 * saved, builds and initializes a second reporter, and polls the backend's record of received
 * points while advancing the main looper. It checks the count, the per-request sizes and the step
 * numbers. Last, it waits for the local table to empty. The @After hook logs out and clears the
 * backend's data so the next test starts clean.
 */
package com.ai.marki.location.trace

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import backend.BackendServer
import com.ai.marki.location.db.LocationDatabase
import com.ai.marki.protobuf.ReportTrackPoint
import com.ai.marki.protobuf.TrackPoint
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
import tv.athena.util.RuntimeInfo
import java.time.Duration

// Work track: points recorded while offline are kept in the location database; after the app restarts (a new
// reporter), they are reported, at most 100 in one request and the rest in the next.
@RunWith(RobolectricTestRunner::class)
class TraceReporterRestartTest {

    private val server = BackendServer.shared()

    /**
     * Builds a JSON POST to the server base plus path, runs it synchronously and parses the reply
     * as JSON; use closes the response, and a reply without a body throws at the !! instead of
     * returning.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Room refuses the main thread. */
    private fun storedPoints(): Int {
        var n = 0
        // join makes the count written on the worker thread visible here, so n is read only after
        // the query has finished.
        Thread { n = LocationDatabase.instance.getLocTraceDao().getTracePointsSince(0).size }.apply { start(); join() }
        return n
    }

    @After
    fun signOut() {
        UserSession.logout()
        post("backend/placesClear", JSONObject())
    }

    @Test
    fun offlinePointsAreReportedInBatchesAfterRestart() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        val phone = "13944000002"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        val uid = session.getLong("uid")
        UserSession.login(uid, session.getString("token"))
        // Clears the trace table with Long.MAX_VALUE as the cutoff, on a thread like storedPoints,
        // so the 150 counted below are this test's own points.
        Thread { LocationDatabase.instance.getLocTraceDao().deleteBefore(Long.MAX_VALUE) }.apply { start(); join() }

        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Saved before it is cleared on the next line, so the same network info can be restored
        // for the restart.
        val online = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val before = TraceReporter(30_000)
        // Step numbers 0..149 are distinct, and each point's latitude moves by 1e-5, so every
        // point can later be told apart by its stepNum.
        repeat(150) {
            before.addPoint(ReportTrackPoint.newBuilder().setStepNum(it)
                .setPoint(TrackPoint.newBuilder().setLat(39.99 + it * 1e-5).setLng(116.47)).build())
        }
        // Storing happens asynchronously, so the count is polled for up to 30 s before being
        // asserted.
        var until = System.currentTimeMillis() + 30_000
        while (storedPoints() < 150 && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(150, storedPoints())

        // The app starts again, online.
        connectivity.setActiveNetworkInfo(online)
        // A new reporter that only gets initialize() plays the restarted app; the points it sends
        // can only come from the database.
        TraceReporter(0).initialize()
        var list = post("backend/trackPoints?uid=$uid", JSONObject())
        until = System.currentTimeMillis() + 30_000
        while (list.getJSONArray("list").length() < 150 && System.currentTimeMillis() < until) {
            // idleFor moves the main looper's clock 250 ms on, so delayed posts fire; the real
            // sleep gives background work time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(30)
            list = post("backend/trackPoints?uid=$uid", JSONObject())
        }
        assertEquals(150, list.getJSONArray("list").length())
        // The backend keeps the size of each request it received: 150 points arrive as 100 and
        // then 50, so the first request carries the cap.
        assertEquals("[100,50]", list.getJSONArray("reports").toString())
        // Every point, read back whole from the database.
        assertEquals((0 until 150).toSet(), (0 until 150).map { list.getJSONArray("list").getJSONObject(it).getInt("stepNum") }.toSet())
        until = System.currentTimeMillis() + 30_000
        // After the upload the stored points are expected to go; idle() runs the tasks already due
        // without moving the clock.
        while (storedPoints() > 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, storedPoints())
    }
}
