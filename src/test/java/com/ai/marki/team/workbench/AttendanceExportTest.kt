/*
 * Drives the day's attendance screens end to end against the shared test backend. Accounts sign in
 * over plain HTTP, and the team, its members and the moments are created through the app's own WUP
 * Retrofit calls and moment repository before any screen is built. The current user is switched
 * with UserSession.login before each group of calls, so the team is made and filled as the admin
 * and the moments are posted as the worker. Each screen is built from the intent the previous step
 * started, read back from the shadow application. Because replies arrive on other threads, waitFor
 * keeps running the main looper until the expected state shows.
 */
package com.ai.marki.team.workbench

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CheckInInfo
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.ETeamMbrModType
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.R
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.team.moment.user.TeamUserMomentActivity
import com.ai.marki.team.setting.teammanage.repository.TeamManageServerApi
import com.ai.marki.team.workbench.api.TeamWorkbenchService
import com.ai.marki.team.workbench.attendance.PhotoAllListFragment
import com.ai.marki.team.workbench.attendance.PhotoNotTakenListFragment
import com.ai.marki.team.workbench.attendance.PhotoTakenListFragment
import com.ai.marki.team.workbench.export.AttendanceExportActivity
import com.ai.marki.team.workbench.export.AttendanceExportSuccessActivity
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
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.time.Duration

// One worker took two photos for his team today, the other none; the admin's attendance of the day (the
// workbench service) lists who took photos and who didn't, a tap opens that member's moments, and the export of
// the day writes the time sheet into the download folder and opens the success page on it. A team of more than
// one page shows every member in the all and no-photo lists once the user scrolls down.
@RunWith(RobolectricTestRunner::class)
class AttendanceExportTest {

    /**
     * Declares the createTeam call for this test, which needs the new team's id from the reply;
     * FuncName names the remote function, and the request is posted to the root of the WUP base
     * URL.
     */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    /**
     * Paths are appended to this base URL directly, as in server + "lgn/sendSms", so it must end
     * with a slash.
     */
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Posts JSON synchronously on the test thread and parses the reply as one JSON object; use
     * closes the response, and a reply without a body fails at the !!.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Signs a phone number in the way the SMS login does: it asks for a code, reads that code back
     * from the backend's sms endpoint, then logs in with it. It returns the uid and token that
     * UserSession.login takes later.
     */
    private fun signIn(phone: String): Pair<Long, String> {
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        return session.getLong("uid") to session.getString("token")
    }

    /**
     * Polls done for up to ten seconds of wall time. Each round advances the paused main looper by
     * 20 ms of simulated time, so posted callbacks and delayed messages run, then sleeps 10 ms so
     * network threads can progress. On timeout the assert fails with the name of what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * The cast is unchecked, so it only holds for pages whose adapter rows are CheckInInfo;
     * requireView throws if the page has no view yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<CheckInInfo, *>

    /**
     * Signs out after each test, so a later test in this JVM does not start as this test's last
     * user.
     */
    @After
    fun signOut() = UserSession.logout()

    @Test
    fun attendanceListsWhoTookPhotosAndExportWritesTheSheet() {
        // Hands the Robolectric application to RuntimeInfo before the session or network is
        // touched.
        RuntimeInfo.sAppContext = app
        // Three accounts: the admin creates the team, took posts two moments, and idle posts none.
        val admin = signIn("13966000001")
        val took = signIn("13966000002")
        val idle = signIn("13966000003")
        // The team is created as the admin, so the admin is a member too; this is why the no-photo
        // list later expects the admin as well as idle.
        UserSession.login(admin.first, admin.second)
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "dock 9" }))
            .blockingFirst().data.tInfo.lTeamId
        // Adds both workers in one request with the add-member op, still sent as the admin, who
        // owns the team.
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamManageServerApi::class.java).addMember(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId; vUids = arrayListOf(took.first, idle.first); iOp = ETeamMbrModType._ETM_ADDMEMBER
        }).blockingFirst()
        UserSession.login(took.first, took.second)
        val place = LocationInfo(30.5, 114.3, "Dock 9")
        // Two moments at the same place and for the same team, so took's row should show a photo
        // count of 2.
        TeamMomentRepository.postMoment(1, listOf(teamId), place, "${server}p/a.jpg", 60).blockingFirst()
        TeamMomentRepository.postMoment(1, listOf(teamId), place, "${server}p/b.jpg", 0).blockingFirst()
        // Gives whole days since the Unix epoch in UTC: milliseconds / 1000 gives seconds, and /
        // 86,400 gives days. For example, 1,700,000,000,000 ms gives 19,675.
        val today = (System.currentTimeMillis() / 1000 / 86_400).toInt()

        UserSession.login(admin.first, admin.second)
        // A host activity to start from; Robolectric records the intent instead of launching it,
        // so the next line builds AttendanceMainActivity from that recorded intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(TeamWorkbenchService::class.java)!!.startAttendanceListActivity(host, teamId, "dock 9", 1, today)
        val attendance = Robolectric.buildActivity(AttendanceMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val main = attendance.supportFragmentManager.findFragmentByTag("frag_tag_attendance_main")!!
        // A lambda, so each call reads the fragments present at that moment, as the pages are
        // added after the data loads.
        val pages = { main.childFragmentManager.fragments }
        // Both lists fill asynchronously, so the test waits until each has at least one row before
        // reading them.
        waitFor("the two lists") {
            pages().filterIsInstance<PhotoTakenListFragment>().any { rows(it).data.isNotEmpty() } &&
                pages().filterIsInstance<PhotoNotTakenListFragment>().any { rows(it).data.isNotEmpty() }
        }
        // single() also checks that exactly one taken page exists.
        val takenPage = pages().filterIsInstance<PhotoTakenListFragment>().single()
        assertEquals(listOf(took.first to 2), rows(takenPage).data.map { it.tUserInfo.lUid to it.tTimeInfo.iPhotoNum })
        // Compared as sets, because the order of the no-photo list is not part of the check.
        assertEquals(setOf(admin.first, idle.first), rows(pages().filterIsInstance<PhotoNotTakenListFragment>().single()).data.map { it.tUserInfo.lUid }.toSet())

        val list = takenPage.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter can hold data before RecyclerView has laid out a row, so the click waits for
        // the view holder at position 0.
        waitFor("the row laid out") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val moments = shadowOf(app).nextStartedActivity
        assertEquals(TeamUserMomentActivity::class.java.name, moments.component?.className)
        // The default of 0 makes a missing extra fail against took's uid.
        assertEquals(took.first, moments.getLongExtra("extra_user_id", 0))

        // The export button sits on the main fragment's view, not on a list page.
        main.requireView().findViewById<TextView>(R.id.exportTv).performClick()
        val exportIntent = shadowOf(app).nextStartedActivity
        assertEquals(AttendanceExportActivity::class.java.name, exportIntent.component?.className)
        val export = Robolectric.buildActivity(AttendanceExportActivity::class.java, exportIntent).setup().get()
        waitFor("the export page") { export.findViewById<TextView>(R.id.exportButtonTv) != null }
        export.findViewById<TextView>(R.id.exportButtonTv).performClick()
        // nextStartedActivity returns null until the export has started the success page, so it is
        // polled and the first non-null intent is kept.
        var success: android.content.Intent? = null
        waitFor("the exported sheet") { success = shadowOf(app).nextStartedActivity; success != null }
        assertEquals(AttendanceExportSuccessActivity::class.java.name, success!!.component?.className)
        val sheet = File(success!!.getStringExtra(AttendanceExportSuccessActivity.KEY_SAVED_FILE_PATH)!!)
        val lines = sheet.readLines()
        // Checks the sheet's lines as comma-separated fields, with the uid as a middle field and
        // the photo count last: took's line ends in 2 and idle's in 0.
        assertTrue(lines.any { it.contains(",${took.first},") && it.endsWith(",2") })
        assertTrue(lines.any { it.contains(",${idle.first},") && it.endsWith(",0") })
    }

    @Test
    fun aTeamOfMoreThanOnePageListsEveryMember() {
        RuntimeInfo.sAppContext = app
        val admin = signIn("13967000000")
        // %02d pads 1..20 to two digits for twenty distinct phones, and the list is wrapped in
        // ArrayList as vUids is filled with arrayListOf in the other test.
        val workers = ArrayList((1..20).map { signIn("139670000%02d".format(it)).first })
        UserSession.login(admin.first, admin.second)
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "dock 10" }))
            .blockingFirst().data.tInfo.lTeamId
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamManageServerApi::class.java).addMember(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId; vUids = workers; iOp = ETeamMbrModType._ETM_ADDMEMBER
        }).blockingFirst()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The admin is still signed in from above, and no one posts, so all 21 members (the 20
        // workers plus the admin) belong in both the no-photo list and the all list.
        Axis.getService(TeamWorkbenchService::class.java)!!.startAttendanceListActivity(host, teamId, "dock 10", 1, (System.currentTimeMillis() / 1000 / 86_400).toInt())
        val attendance = Robolectric.buildActivity(AttendanceMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pages = { attendance.supportFragmentManager.findFragmentByTag("frag_tag_attendance_main")!!.childFragmentManager.fragments }
        // The first load shows 20 rows in each of the two lists, one short of the 21 members, so
        // the test waits until both pages hold exactly 20.
        waitFor("the first pages") { pages().filter { it is PhotoNotTakenListFragment || it is PhotoAllListFragment }.count { rows(it).data.size == 20 } == 2 }
        for (page in pages().filter { it is PhotoNotTakenListFragment || it is PhotoAllListFragment }) {
            // Scrolling to row 19, the last one loaded, makes the list fetch its next page; each
            // page is awaited in turn until it holds all 21 members.
            page.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(19)
            waitFor("the second page") { rows(page).data.size == 21 }
        }
    }
}
