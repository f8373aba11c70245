/*
 * Drives the moment screens against the shared test backend with three real accounts. The admin
 * creates the team, the worker posts one photo now, and the colleague is a plain member. Each role
 * in turn opens the worker's day page and that photo's preview. The colleague must see no delete;
 * the admin deletes and confirms. The helpers post JSON over OkHttp, and waitFor pumps the main
 * looper while network threads run, so screens built by Robolectric receive their loaded data.
 */
package com.ai.marki.team.moment

import android.os.Looper
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.ETeamMbrModType
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.moment.detail.TeamDetailMomentActivity
import com.ai.marki.team.moment.preview.TeamMomentPreviewActivity
import com.ai.marki.team.setting.teammanage.repository.TeamManageServerApi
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.time.Duration

// The team moments' removal rules: a colleague's preview offers no delete; the team's admin deletes a worker's photo from
// the preview, and the day's list then marks it deleted and a tap on it opens nothing.
@RunWith(RobolectricTestRunner::class)
class MomentRemoveTest {

    /**
     * Retrofit call for team creation, built through NetCenter's WUP retrofit. FuncName supplies
     * the function name, and every call posts to the root path.
     */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Blocking JSON POST whose path is appended straight onto server. The reply is parsed as JSON,
     * so an empty or non-JSON reply throws; use closes the response either way.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Requests a code, reads it back from the backend's sms endpoint and logs in with it,
     * returning uid and token. It leaves UserSession untouched; callers log in separately.
     */
    private fun signIn(phone: String): Pair<Long, String> {
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        return session.getLong("uid") to session.getString("token")
    }

    /**
     * Polls done for up to 10 s. Each round advances the paused main looper by 20 ms so queued
     * callbacks run, then sleeps 10 ms of real time for background calls. The deadline is only
     * checked while done is still false.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Opens the worker's day (as his moments page does) and returns it with its list once the moment shows. */
    private fun openDay(host: FragmentActivity, teamId: Long, workerUid: Long, day: Int): RecyclerView {
        // Waits for the first emission of the team list before the moments page is started.
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        Axis.getService(TeamMomentService::class.java)!!.startUserMomentActivity(host, StartUserMomentFrom.FROM_MOMENT, teamId, "lot 4", 1, workerUid, "Li", "")
        // The moments page is never built. Its intent is dropped so that nextStartedActivity below
        // yields the day page.
        shadowOf(app).clearNextStartedActivities()
        TeamDetailMomentActivity.start(host, workerUid, "Li", day)
        val detail = Robolectric.buildActivity(TeamDetailMomentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.momentListRv)
        // Both a bound first row and a non-empty adapter are required, since photo reads that
        // row's views.
        waitFor("the day's moment") { list.findViewHolderForAdapterPosition(0) != null && (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        return list
    }

    /**
     * First child of the photo grid in the list's first row; throws if that row is not laid out.
     */
    private fun photo(list: RecyclerView) =
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<GridLayout>(R.id.photoContainerGv).getChildAt(0)

    private fun openPreview(list: RecyclerView): FragmentActivity {
        photo(list).performClick()
        val preview = Robolectric.buildActivity(TeamMomentPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Callers read deleteTv's visibility, so the wait is only for the view to exist.
        waitFor("the preview") { preview.findViewById<TextView>(R.id.deleteTv) != null }
        return preview
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun onlyAManagerDeletesAndTheDayMarksItDeleted() {
        RuntimeInfo.sAppContext = app
        val admin = signIn("13933000001")
        val worker = signIn("13933000002")
        val colleague = signIn("13933000003")
        UserSession.login(admin.first, admin.second)
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "lot 4" }))
            .blockingFirst().data.tInfo.lTeamId
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamManageServerApi::class.java).addMember(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId; vUids = arrayListOf(worker.first, colleague.first); iOp = ETeamMbrModType._ETM_ADDMEMBER
        }).blockingFirst()
        UserSession.login(worker.first, worker.second)
        TeamMomentRepository.postMoment(1, listOf(teamId), LocationInfo(1.0, 2.0, "Lot 4"), "${server}p/d.jpg", 0).blockingFirst()
        // UTC epoch day, the same as seconds / 86 400 used elsewhere; for example, 1 700 000 000
        // 000 ms gives day 19 675.
        val today = (System.currentTimeMillis() / 86_400_000).toInt()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // As a plain member, the colleague must find delete hidden on the worker's photo.
        UserSession.login(colleague.first, colleague.second)
        assertEquals(View.GONE, openPreview(openDay(host, teamId, worker.first, today)).findViewById<TextView>(R.id.deleteTv).visibility)

        UserSession.login(admin.first, admin.second)
        val list = openDay(host, teamId, worker.first, today)
        val preview = openPreview(list)
        assertEquals(View.VISIBLE, preview.findViewById<TextView>(R.id.deleteTv).visibility)
        preview.findViewById<TextView>(R.id.deleteTv).performClick()
        // The delete only acts after the dialog's confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm).performClick()
        @Suppress("UNCHECKED_CAST") val moments = list.adapter as BaseQuickAdapter<TeamMoment, *>
        // A negative iState on the first photo is the deleted mark. The list opened before the
        // delete is reused, so the mark must reach it without reopening the page.
        waitFor("the photo marked deleted") { moments.data[0].vMoment[0].iState < 0 }

        assertTrue(preview.isFinishing)
        // Drops earlier intents so the null check covers only the tap on the deleted photo.
        shadowOf(app).clearNextStartedActivities()
        photo(list).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
