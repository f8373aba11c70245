/*
 * Checks two attendance screens while the default zone is New York. The first test posts a photo
 * to a new team as a signed-in user and computes today's UTC epoch day. It then switches the zone,
 * opens the attendance list on that day through the workbench service, and polls until a child
 * fragment's taken-photo list has rows. The second test opens the export page for a fixed day with
 * no network and reads its start date.
 */
package com.ai.marki.team.workbench

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CheckInInfo
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.R
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.team.workbench.api.TeamWorkbenchService
import com.ai.marki.team.workbench.attendance.PhotoTakenListFragment
import com.ai.marki.team.workbench.export.AttendanceExportActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.Observable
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import tv.athena.util.RuntimeInfo
import tv.athena.core.axis.Axis
import java.time.Duration
import java.util.TimeZone

// A rule of the attendance: the attendance screen shows the day it is opened on, also on a phone west of UTC (the day picker
// turned day N into the evening before, day N - 1, there).
@RunWith(RobolectricTestRunner::class)
class AttendanceDayTimeZoneTest {

    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Taken at construction, before any test changes it. restore puts it back and signs out, so
     * neither the zone nor the session leaks into later tests.
     */
    private val zone = TimeZone.getDefault()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        UserSession.logout()
    }

    @Test
    fun attendanceOpensOnItsDayWestOfUtc() {
        RuntimeInfo.sAppContext = app
        val phone = "13977000001"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        UserSession.login(session.getLong("uid"), session.getString("token"))
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "pier 3" }))
            .blockingFirst().data.tInfo.lTeamId
        // One photo, posted now with no offset by the team's creator, so today's row should count
        // 1.
        TeamMomentRepository.postMoment(1, listOf(teamId), LocationInfo(0.0, 0.0, ""), "${server}p/c.jpg", 0).blockingFirst()
        val today = (System.currentTimeMillis() / 1000 / 86_400).toInt()

        // The zone changes after today is computed and the post is sent, so only the screens run
        // in New York.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(TeamWorkbenchService::class.java)!!.startAttendanceListActivity(host, teamId, "pier 3", 1, today)
        val attendance = Robolectric.buildActivity(AttendanceMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val main = attendance.supportFragmentManager.findFragmentByTag("frag_tag_attendance_main")!!
        // Each call walks the chain again and yields null until exactly one PhotoTakenListFragment
        // exists with its view, list and adapter.
        @Suppress("UNCHECKED_CAST")
        val taken = {
            main.childFragmentManager.fragments.filterIsInstance<PhotoTakenListFragment>().singleOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as BaseQuickAdapter<CheckInInfo, *>?
        }
        val until = System.currentTimeMillis() + 10_000
        // This loop gives up after 10 s without failing; the assertions after it then fail
        // instead.
        while (taken()?.data.isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // A single row with photo count 1 means the screen asked for the day of the post, not the
        // evening before.
        assertEquals(listOf(1), taken()!!.data.map { it.tTimeInfo.iPhotoNum })
        assertTrue(attendance.isFinishing.not())
    }

    @Test
    fun exportShowsItsDayWestOfUtc() {
        RuntimeInfo.sAppContext = app
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 20 000 is passed as the epoch day and 1L as the team id; no sign-in is needed for the
        // start date to show.
        AttendanceExportActivity.start(host, 20_000, 1L)
        val export = Robolectric.buildActivity(AttendanceExportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // 04/10/2024 is epoch day 20 000 (4 October 2024) written day first. A page that took the
        // day as UTC midnight in local time would show 03/10/2024.
        assertEquals("04/10/2024", export.findViewById<TextView>(R.id.startTimeTv).text.toString())
    }
}
