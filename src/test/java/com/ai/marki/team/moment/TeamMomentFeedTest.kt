/*
 * Runs the moment feed end to end against the shared test backend. An admin creates a team and
 * adds a worker, and the worker posts two photos. The admin then walks the worker's day list, one
 * day's moments and the preview, building each screen with Robolectric from the intent the
 * previous one recorded. A second test starts the preview directly with two moments and checks
 * that its position survives recreation.
 */
package com.ai.marki.team.moment

import android.os.Looper
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.DayPhoto
import com.ai.marki.common.api.wup.MK.ETeamMbrModType
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.moment.detail.TeamDetailMomentActivity
import com.ai.marki.team.moment.preview.TeamMomentPreviewActivity
import com.ai.marki.team.moment.user.TeamUserMomentActivity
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
import java.time.Duration

// A worker posts a photo to his team today and one yesterday; the admin opens the worker's moments from the
// team (the moment service), sees them under their two days, opens one day and sees that day's photo, and a tap on
// it opens the preview on it.
@RunWith(RobolectricTestRunner::class)
class TeamMomentFeedTest {

    /**
     * WUP team-creation call; FuncName names the remote function, and every request posts to "/".
     */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Synchronous OkHttp JSON POST to server plus path. The reply body is parsed as JSON and the
     * response is closed by use.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Three backend calls — send code, fetch code, log in — yielding uid and token without
     * touching UserSession.
     */
    private fun signIn(phone: String): Pair<Long, String> {
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        return session.getLong("uid") to session.getString("token")
    }

    /**
     * Up to 10 s of rounds, each running 20 ms of main-looper time and then sleeping 10 ms of real
     * time. The assertion fails with the label once the deadline passes and done is still false.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun momentsShowByDayAndByMemberAndOpenInPreview() {
        RuntimeInfo.sAppContext = app
        val admin = signIn("13955000001")
        val worker = signIn("13955000002")
        UserSession.login(admin.first, admin.second)
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "yard 7" }))
            .blockingFirst().data.tInfo.lTeamId
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamManageServerApi::class.java).addMember(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId; vUids = arrayListOf(worker.first); iOp = ETeamMbrModType._ETM_ADDMEMBER
        }).blockingFirst()

        UserSession.login(worker.first, worker.second)
        val place = LocationInfo(31.2, 121.4, "Gate 2")
        // The last argument of 86 400 places this photo a day back, which the day list later
        // reports as today - 1. Code 0 is the result the test accepts.
        assertEquals(0, TeamMomentRepository.postMoment(1, listOf(teamId), place, "${server}p/yesterday.jpg", 86_400).blockingFirst().code)
        assertEquals(0, TeamMomentRepository.postMoment(1, listOf(teamId), place, "${server}p/today.jpg", 0).blockingFirst().code)
        // Seconds divided by 86 400 give the UTC epoch day, the unit that the day list's
        // timestamps are compared in.
        val today = (System.currentTimeMillis() / 1000 / 86_400).toInt()

        UserSession.login(admin.first, admin.second)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens the worker's moments through the service found by Axis, which records the intent
        // built below.
        Axis.getService(TeamMomentService::class.java)!!.startUserMomentActivity(
            host, StartUserMomentFrom.FROM_MOMENT, teamId, "yard 7", 1, worker.first, "Wang", ""
        )
        val user = Robolectric.buildActivity(TeamUserMomentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val days = user.findViewById<RecyclerView>(R.id.userMomentListRv)
        @Suppress("UNCHECKED_CAST") val dayAdapter = days.adapter as BaseQuickAdapter<DayPhoto, *>
        // Two days must be loaded and the first row bound, because that row's more button is
        // clicked next.
        waitFor("the worker's two days") { dayAdapter.data.size == 2 && days.findViewHolderForAdapterPosition(0) != null }
        // Days come newest first. iTimeStamp / 86 400 turns each day's seconds into an epoch day;
        // for example, 1 700 000 000 s gives 19 675.
        assertEquals(listOf(today, today - 1), dayAdapter.data.map { it.iTimeStamp / 86_400 })
        // The first day holds only today's photo, so the backdated post stays under its own day.
        assertEquals(listOf("${server}p/today.jpg"), dayAdapter.data[0].vMoment.map { it.tImage.sCoverUrl })

        // Today's row's more button is what opens the day page.
        days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.moreTv).performClick()
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(TeamDetailMomentActivity::class.java.name, detailIntent.component?.className)
        val detail = Robolectric.buildActivity(TeamDetailMomentActivity::class.java, detailIntent).setup().get()
        val moments = detail.findViewById<RecyclerView>(R.id.momentListRv)
        @Suppress("UNCHECKED_CAST") val momentAdapter = moments.adapter as BaseQuickAdapter<TeamMoment, *>
        waitFor("that day's moments") { momentAdapter.data.isNotEmpty() && moments.findViewHolderForAdapterPosition(0) != null }
        // Flattens every moment's photos: the day page must hold today's photo alone.
        assertEquals(listOf("${server}p/today.jpg"), momentAdapter.data.flatMap { it.vMoment }.map { it.tImage.sCoverUrl })
        // The place name given when posting must show on the moment row.
        assertEquals("Gate 2", moments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.locationTv).text)

        moments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<GridLayout>(R.id.photoContainerGv).getChildAt(0).performClick()
        val previewIntent = shadowOf(app).nextStartedActivity
        assertEquals(TeamMomentPreviewActivity::class.java.name, previewIntent.component?.className)
        val preview = Robolectric.buildActivity(TeamMomentPreviewActivity::class.java, previewIntent).setup().get()
        waitFor("the preview") { preview.findViewById<TextView>(R.id.indexTv) != null }
        // A single photo gives the index 1/1 and a pager of one item.
        assertEquals("1/1", preview.findViewById<TextView>(R.id.indexTv).text.toString())
        assertEquals(1, preview.findViewById<ViewPager2>(R.id.previewVp2).adapter!!.itemCount)
    }

    @Test
    fun thePreviewOutlivesItsRecreation() {
        RuntimeInfo.sAppContext = app
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The final 1 selects the second of the two moments (ids 5 and 6), so the index must read
        // 2/2.
        TeamMomentPreviewActivity.start(host, 1, arrayListOf(Moment().apply { lMomId = 5 }, Moment().apply { lMomId = 6 }), 1)
        // recreate() destroys the activity and builds a new instance, so the position cannot come
        // from the old instance's fields.
        val preview = Robolectric.buildActivity(TeamMomentPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        // Runs posted work so the rebuilt pager and index text are set before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/2", preview.findViewById<TextView>(R.id.indexTv).text.toString())
    }
}
