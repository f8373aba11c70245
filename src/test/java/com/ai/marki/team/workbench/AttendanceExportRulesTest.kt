/*
 * Checks two rules of the attendance export page, each opened from a plain host activity through
 * its start method. In the first test, an admin creates a team and adds a member. Signed in as
 * that member, a tap on export must show the failure toast and start no activity. In the second
 * test, with no sign-in, a date three days before the start day is delivered to the page as the
 * end. It must be refused with a toast, and the end text must be kept.
 */
package com.ai.marki.team.workbench

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.ETeamMbrModType
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.pickerview.OnDateSelectListener
import com.ai.marki.team.R
import com.ai.marki.team.setting.teammanage.repository.TeamManageServerApi
import com.ai.marki.team.workbench.export.AttendanceExportActivity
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import tv.athena.util.RuntimeInfo
import java.time.Duration
import java.util.Calendar

// The attendance's export rules: a member who is not (or no longer) one of the team's managers gets the failure and no sheet;
// an end day before the start is refused and the range stays as it was.
@RunWith(RobolectricTestRunner::class)
class AttendanceExportRulesTest {

    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun signIn(phone: String): Pair<Long, String> {
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        return session.getLong("uid") to session.getString("token")
    }

    /**
     * Twenty rounds, each giving the main looper 20 ms of its clock and the test thread 10 ms of
     * sleep. In all, that is 400 ms of looper time and at least 200 ms of real time.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /**
     * Builds the page from the intent that start recorded; callers pass an epoch day and a team
     * id.
     */
    private fun openExport(day: Int, teamId: Long): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AttendanceExportActivity.start(host, day, teamId)
        return Robolectric.buildActivity(AttendanceExportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun aMemberWhoIsNoManagerGetsNoSheet() {
        RuntimeInfo.sAppContext = app
        val admin = signIn("13988000001")
        val member = signIn("13988000002")
        UserSession.login(admin.first, admin.second)
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "depot 5" }))
            .blockingFirst().data.tInfo.lTeamId
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamManageServerApi::class.java).addMember(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId; vUids = arrayListOf(member.first); iOp = ETeamMbrModType._ETM_ADDMEMBER
        }).blockingFirst()

        UserSession.login(member.first, member.second)
        // Today's UTC epoch day, from milliseconds divided by 86 400 000.
        val export = openExport((System.currentTimeMillis() / 86_400_000).toInt(), teamId)
        // Clears intents from opening the page so the null check covers only the export tap.
        shadowOf(app).clearNextStartedActivities()
        export.findViewById<TextView>(R.id.exportButtonTv).performClick()
        val until = System.currentTimeMillis() + 10_000
        // Keeps pumping until any toast shows or 10 s pass; a timeout is left to the assertion.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) idle()

        assertEquals(app.getString(R.string.team_workbench_attendance_export_fail), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anEndBeforeTheStartIsRefused() {
        RuntimeInfo.sAppContext = app
        val day = 20_000
        val export = openExport(day, 1L)
        // single() fails unless the page hosts exactly one fragment, and that fragment receives
        // the picked date.
        val page = export.supportFragmentManager.fragments.single()
        val end = export.findViewById<TextView>(R.id.endTimeTv)
        val shown = end.text.toString()
        // The end field must start filled, so the unchanged check at the end has something to
        // compare.
        assertTrue(shown.isNotEmpty())

        // The end field is tapped first, as a user would, and then the date is handed to the page.
        // That date is midnight UTC of epoch day 19 997, three days before the start.
        end.performClick()
        (page as OnDateSelectListener).onDateSelect(Calendar.getInstance().apply { timeInMillis = (day - 3) * 86_400_000L })
        idle()

        assertEquals(app.getString(R.string.team_workbench_attendance_export_end_time_error), ShadowToast.getTextOfLatestToast())
        // The refusal leaves the end text as it was before the pick.
        assertEquals(shown, end.text.toString())
    }
}
