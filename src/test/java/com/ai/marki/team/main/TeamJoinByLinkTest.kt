/*
 * Both accounts are signed in over plain HTTP first, and the test then switches UserSession
 * between their uid and token pairs, so each server call runs as whichever user that step needs.
 * The admin creates the team through WUP and renames it through TeamMainRepository. The worker's
 * join goes through the real dialog inside a FragmentActivity, driven by clicks, with waitFor
 * polling for each result. After the admin adds him as a manager through TeamManageServerApi, the
 * worker's team list is fetched again before the manager check.
 */
package com.ai.marki.team.main

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.ETeamMbrModType
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.prioritydlg.MainIDialogQueue
import com.ai.marki.protobuf.EModTeamInfoType
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.main.ui.TeamMainRepository
import com.ai.marki.team.setting.teammanage.repository.TeamManageServerApi
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

// A team (created on the Flutter side) is renamed by its admin; a colleague opens its invite link, the
// team service's join dialog finds it by its id and joins it; the team shows in his list, and once the admin
// makes him a manager the team service counts him as one.
@RunWith(RobolectricTestRunner::class)
class TeamJoinByLinkTest {

    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Runs the three-step SMS login and returns the uid and token without signing in locally; the
     * caller passes them to UserSession.login.
     */
    private fun signIn(phone: String): Pair<Long, String> {
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        return session.getLong("uid") to session.getString("token")
    }

    /**
     * Drains the main looper and sleeps 20 ms per round; the assert inside the loop fails after 10
     * s with the name of what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun colleagueJoinsByLinkAndIsMadeManager() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val service = Axis.getService(TeamMainService::class.java)!!
        val admin = signIn("13911000001")
        val worker = signIn("13911000002")

        UserSession.login(admin.first, admin.second)
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), com.ai.marki.common.api.wup.MK.TeamInfo().apply { sName = "site C" }))
            .blockingFirst().data.tInfo.lTeamId
        val renamed = TeamInfo.newBuilder().setLTeamId(teamId).setSName("site C2").build()
        // iRet 0 is checked as success; the dialog later has to show this new name, which reaches
        // it only from the server.
        assertEquals(0, runBlocking { TeamMainRepository.modTeamInfo(renamed, EModTeamInfoType.EMTI_NAME, 0) }.iRet)

        UserSession.login(worker.first, worker.second)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog queue the join dialog is shown through.
        val queue = MainIDialogQueue(activity, activity.supportFragmentManager)
        // Unconfined starts the call on this thread at once; the job is not awaited, since the
        // dialog stays up until its button is clicked.
        CoroutineScope(Dispatchers.Unconfined).launch {
            service.showJoinTeamDialog(activity, "Boss", admin.first, "", teamId, queue)
        }
        // Looked up afresh on each call, because the fragment is added and later removed.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("CopyTokenJoinTeamFromWechatLinkDialog") }
        // Until the team is loaded the view or its text may be null, and the check keeps polling.
        waitFor("the team found by its id") { dialog()?.view?.findViewById<TextView>(R.id.tv_team_name)?.text?.toString() == "site C2" }
        dialog()!!.requireView().findViewById<TextView>(R.id.tv_join).performClick()
        // The dialog leaving the fragment manager is taken as the join being done.
        waitFor("the join") { dialog() == null }

        assertEquals(listOf("site C2"), service.getTeamListObservable().blockingFirst().filter { it.lTeamId == teamId }.map { it.sName })
        // Right after joining, the worker is not yet a manager.
        assertEquals(false, runBlocking { service.isTeamManagerByTeamId(teamId) })

        UserSession.login(admin.first, admin.second)
        // Sent as the admin, who alone is signed in at this point; code 0 is checked as success.
        val made = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamManageServerApi::class.java).addManger(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId; vUids = arrayListOf(worker.first); iOp = ETeamMbrModType._ETM_ADDMANAGER
        }).blockingFirst()
        assertEquals(0, made.code)

        UserSession.login(worker.first, worker.second)
        // The list is fetched again after the promotion, and then the role is asked for; the list
        // itself is not checked.
        service.getTeamListObservable().blockingFirst()
        assertEquals(true, runBlocking { service.isTeamManagerByTeamId(teamId) })
    }
}
