/*
 * Signs in, creates a team and posts 23 moments to it, each with a distinct offset passed to
 * postMoment. It then opens the user's moment page and launches TeamDetailMomentActivity for
 * today's day index from the intent that start() fires. The first page should fill 20 rows, and
 * scrolling to the last row should load the rest. waitFor advances Robolectric's clock as it
 * polls, so delayed main-thread work runs. The cover URLs must match the posting order exactly.
 */
package com.ai.marki.team.moment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.moment.detail.TeamDetailMomentActivity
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

// The team moments' paging rule: a day with more moments than one page (20) shows them all, the next page added after the
// first when the list reaches its end, in the order they were taken.
@RunWith(RobolectricTestRunner::class)
class MomentDayPagingTest {

    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    /**
     * Base URL of the test backend, also used to build the moments' image URLs.
     */
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Each round advances the main looper's clock by 20 ms and runs what falls due, then sleeps 10
     * ms; it fails after 10 s.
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
    fun aDayOfMoreThanAPageShowsEveryMoment() {
        RuntimeInfo.sAppContext = app
        val phone = "13922000301"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        val uid = session.getLong("uid")
        UserSession.login(uid, session.getString("token"))
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "quay 1" }))
            .blockingFirst().data.tInfo.lTeamId
        // Epoch seconds; the day index and the seconds into the day are both derived from this one
        // value.
        val now = System.currentTimeMillis() / 1000
        // Seconds since UTC midnight.
        val sinceMidnight = (now % 86_400).toInt()
        // The offset is capped by the seconds elapsed today and by 1380, then scaled by (22 - i) /
        // 23. With at least 1380 s elapsed, i = 0 gives 1380 * 22 / 23 = 1320, i = 1 gives 1260
        // and i = 22 gives 0, so the offsets fall in 60 s steps.
        val posted = (0 until 23).map { i -> "${server}p/$i.jpg" to minOf(sinceMidnight, 23 * 60) * (22 - i) / 23 }
        // Each post blocks until the server answers, so the moments are stored in list order.
        posted.forEach { (url, delay) ->
            TeamMomentRepository.postMoment(1, listOf(teamId), LocationInfo(0.0, 0.0, ""), url, delay).blockingFirst()
        }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(TeamMomentService::class.java)!!.startUserMomentActivity(host, StartUserMomentFrom.FROM_MOMENT, teamId, "quay 1", 1, uid, "Zhao", "")
        // Drops the intents fired so far, so nextStartedActivity below returns the one from
        // start().
        shadowOf(app).clearNextStartedActivities()
        // now / 86400 is the count of whole UTC days since the epoch, the day whose moments the
        // page lists.
        TeamDetailMomentActivity.start(host, uid, "Zhao", (now / 86_400).toInt())
        // Builds the detail activity from the intent that start() fired.
        val detail = Robolectric.buildActivity(TeamDetailMomentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.momentListRv)
        // The adapter's data is the list the paging appends to.
        @Suppress("UNCHECKED_CAST") val moments = list.adapter as BaseQuickAdapter<TeamMoment, *>
        // 20 is the page size, so the first page must fill to exactly that.
        waitFor("the first page") { moments.data.size == 20 }
        // Scrolling to the last loaded row, index 19, is what triggers loading the next page.
        list.scrollToPosition(19)
        waitFor("the next page") { moments.data.size > 20 }

        // All 23 cover URLs must appear in posting order, i = 0 to 22, with the second page after
        // the first.
        assertEquals(posted.map { it.first }, moments.data.map { it.vMoment[0].tImage.sCoverUrl })
    }
}
