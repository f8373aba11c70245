/*
 * Signs in, creates one team as that user and checks that the team service's observable yields
 * exactly that team's name. It then signs out through UserService, not UserSession, and polls
 * getLocalTeamList until it is empty or 10 s have passed. @After also calls UserSession.logout.
 */
package com.ai.marki.team.main

import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// Signing out empties the team service's list of teams, so the next account on the phone never sees the
// previous one's teams.
@RunWith(RobolectricTestRunner::class)
class TeamListSignOutTest {

    /**
     * Retrofit interface for the WUP createTeam call, sent through NetCenter as the signed-in
     * user.
     */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()

    /**
     * Posts JSON, blocks and parses the reply body; a missing body throws.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun signingOutForgetsTheTeams() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val phone = "13944000001"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        // The SMS code is fetched from the backend inline, as the sms field of the login request.
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        UserSession.login(session.getLong("uid"), session.getString("token"))
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "dock 4" })).blockingFirst()
        val service = Axis.getService(TeamMainService::class.java)!!
        // An exact match, so the phone must have no other team on the server.
        assertEquals(listOf("dock 4"), service.getTeamListObservable().blockingFirst().map { it.sName })

        // The logout under test, with the MANUALLY type.
        Axis.getService(UserService::class.java)!!.logout(LogoutType.MANUALLY)

        // The list may be emptied after logout returns, so it is polled in 20 ms steps; the assert
        // below reports the failure if it never empties.
        val until = System.currentTimeMillis() + 10_000
        while (service.getLocalTeamList().isNotEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue(service.getLocalTeamList().isEmpty())
    }
}
