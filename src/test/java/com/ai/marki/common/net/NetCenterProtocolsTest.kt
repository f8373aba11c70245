/*
 * Exercises the JSON, protobuf and WUP paths end to end. Helpers talk to the server over plain
 * OkHttp to mint a fresh user and an SMS code, then hand the session to UserSession. The app's
 * repositories and the WUP Retrofit then make the real calls. Each test creates its own user, and
 * teams where needed, so no test depends on another's data. @Before confirms the base URL, and
 * @After signs out.
 */
package com.ai.marki.common.net

import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.ETeamMbrModType
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.api.wup.MK.TeamMemberListReq
import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.respository.SettingRepository
import com.ai.marki.team.setting.teammanage.repository.TeamManageServerApi_Internal
import com.ai.marki.user.UserRepository
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import java.util.concurrent.atomic.AtomicLong

// Every server call rests on this: the app's own three clients (JSON, protobuf and WUP Retrofits of NetCenter,
// pointed at the backend stand-in through the app's "business_base_url" setting) send a signed-in user's
// request, and a later request reads back what it stored.
@RunWith(RobolectricTestRunner::class)
class NetCenterProtocolsTest {

    /** Team creation: the structs are in the tree, the call is made by the Flutter side. */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    companion object {
        /**
         * Set once per class in startServer and used as the prefix for every plain post below.
         */
        private lateinit var server: String
        /**
         * Incremented before use, so the first phone is 13900000001 and each signIn in this JVM
         * gets a number, and so a user, never seen before.
         */
        private val phones = AtomicLong(13900000000L)

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.shared()
        }
    }

    /**
     * Lazy, so the WUP Retrofit is first built inside a test, after the class setup has run.
     */
    private val wup by lazy { NetCenter.getRetrofit(ProtocolType.WUP) }

    /**
     * A blocking call that sends the JSON body and parses the reply as JSON; use closes the
     * response, and a missing body throws.
     */
    private fun post(path: String, body: JSONObject): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Signs a new phone in at the stand-in's sign-in service; the app keeps the session as UserServiceImpl does. */
    private fun signIn(): Long {
        // Sign-in takes three round trips: request an SMS, read the code back from the backend
        // endpoint, then log in with it to get the uid and token.
        val phone = phones.incrementAndGet().toString()
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        UserSession.login(session.getLong("uid"), session.getString("token"))
        return session.getLong("uid")
    }

    private fun createTeam(name: String): Long {
        val req = CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = name })
        // blockingFirst waits for the single WUP reply; code 0 is success, and the new team's id
        // comes from the response's team info.
        val rsp = wup.create(TeamCreateApi::class.java).createTeam(req).blockingFirst()
        assertEquals(0, rsp.code)
        return rsp.data.tInfo.lTeamId
    }

    @Before
    fun pointedAtTheStandIn() {
        // Fails every test early if the JSON client is not pointed at the shared server.
        assertEquals(server, NetCenter.getRetrofit(ProtocolType.JSON).internal().baseUrl().toString())
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun protobufReadsBackTheUserSettingItStored() = runBlocking {
        signIn()
        // A new user starts with hideLogoStatus 0, so reading 1 afterwards can only come from the
        // stored change.
        assertEquals(0, SettingRepository.getUserMisc()!!.hideLogoStatus)

        assertTrue(SettingRepository.modUserMisc(ESetUserMisc.E_USER_HideLogo, true))

        assertEquals(1, SettingRepository.getUserMisc()!!.hideLogoStatus)
    }

    @Test
    fun jsonReadsBackTheTeamSwitchItStored() = runBlocking {
        val uid = signIn()
        val teamId = createTeam("site A")

        assertTrue(SettingRepository.changeSyncOriginalPhoto(1, 1))

        val data = SettingRepository.getSyncOriginalPhotoTeamStatusList()!!
        // single() throws unless exactly one team is listed, which holds because this user created
        // only "site A".
        assertEquals(teamId, data.teamInfoList!!.single().teamId)
        assertTrue(data.teamInfoList!!.single().isSyncOriginalPhoto())
        // Not VIP until the test's own call (a finished purchase) makes it so.
        assertFalse(data.isVipAvailable() || UserRepository.checkTeamOrPersonVip()!!.data)
        // The backend grants this uid 30 days of VIP, after which the same check must report VIP.
        post("backend/vip", JSONObject().put("uid", uid).put("days", 30))
        assertTrue(UserRepository.checkTeamOrPersonVip()!!.data)
    }

    @Test
    fun wupReadsBackTheMemberItAdded() {
        val worker = signIn()
        // The admin signs in last, so the session is the admin's when createTeam runs, and the
        // team is created with the admin as its admin.
        val admin = signIn()
        val teamId = createTeam("site B")
        val api = wup.create(TeamManageServerApi_Internal::class.java)

        val added = api.addMember(ModTeamMemberReq().apply {
            tId = NetCenter.createUserId(); lTeamId = teamId
            vUids = arrayListOf(worker); iOp = ETeamMbrModType._ETM_ADDMEMBER
        }).blockingFirst()
        assertEquals(0, added.code)

        val list = api.getTeamMemberList(TeamMemberListReq(NetCenter.createUserId(), teamId, 0, 0)).blockingFirst()
        assertEquals(admin, list.tAdmin.tBase.lUid)
        // Members list only the added worker, and the admin is reported separately in tAdmin.
        assertEquals(listOf(worker), list.vMembers.map { it.tBase.lUid })
    }
}
