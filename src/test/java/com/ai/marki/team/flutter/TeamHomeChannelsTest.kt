/*
 * Signs a fresh phone number in by driving the SMS login over plain HTTP against the shared test
 * backend, puts the returned uid and token into UserSession, and then creates one team through
 * NetCenter's WUP Retrofit client as that user. It launches FlutterTeamActivity on the team_main
 * route, which gives the Flutter engine the channels to answer. It then plays the Dart side
 * itself, calling each channel method through dartCalls and waiting for the reply. The engine is
 * torn down in the finally block and the session ends in @After, so the next test starts signed
 * out with no engine.
 */
package com.ai.marki.team.flutter

import android.os.Looper
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.MyTeamListRsp
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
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

// On the team home page the Dart side asks the team channel for "my teams" and the user channel for the
// user; the team list answers from the server (through the team service), the user from the session.
@RunWith(RobolectricTestRunner::class)
class TeamHomeChannelsTest {

    /**
     * Retrofit interface for the WUP createTeam call; FuncName names the remote function, and the
     * request goes through NetCenter's WUP client so it carries the session logged in just before.
     */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    /**
     * Base URL of the test backend; post appends each path to it with no separator.
     */
    private val server = BackendServer.shared()

    /**
     * Posts the body as JSON, blocks for the reply and parses its body as a JSON object; use
     * closes the response, and a reply with no body throws on the !!.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** What the Dart side gets back for one call. */
    private fun dartCalls(channel: String, method: String, args: Any?): Any? {
        // Written by the Result callbacks below and read by the polling loop.
        var answer: Any? = null
        var answered = false
        // The !! throws when no main engine exists, so this works only after the activity's setup
        // has started one.
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result; answered = true }
            // An error or notImplemented reply also ends the wait but leaves answer null, so the
            // caller's cast fails rather than the test hanging.
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answered = true }
            override fun notImplemented() { answered = true }
        })
        // The answer may come only after background network work posts back to the main thread, so
        // the main looper is drained in 20 ms steps for up to 10 s before the assert gives up.
        val until = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer to $method", answered)
        return answer
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun teamHomeGetsTheTeamsFromTheServerAndTheSignedInUser() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val phone = "13922000001"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        // The SMS code is read back from the backend's own endpoint, so the login needs no real
        // phone.
        val sms = post("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        val uid = session.getLong("uid")
        UserSession.login(uid, session.getString("token"))
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "depot 7" }))
            .blockingFirst().data.tInfo.lTeamId

        val controller = Robolectric.buildActivity(FlutterTeamActivity::class.java,
            FlutterTeamActivity.buildIntent(app, "{\"routeName\":\"team_main/main\"}")).setup()
        try {
            // getMyTeamList answers with protobuf bytes, parsed here as MyTeamListRsp.
            val teams = MyTeamListRsp.parseFrom(dartCalls("com.ai.marki/team", "getMyTeamList", mapOf("needCloudInfo" to false)) as ByteArray)
            // The list must hold exactly the one team just created, so any other team of this
            // phone on the server fails the test.
            assertEquals(listOf(teamId to "depot 7"), teams.vInfoList.map { it.lTeamId to it.sName })

            val user = JSONObject(dartCalls("com.ai.marki/user", "getUserInfo", null) as String)
            assertEquals(uid, user.getLong("uid"))
        } finally {
            // The activity is run down and engine 0 deinitialised even when an assert fails, so no
            // engine carries into the next test.
            controller.pause().stop().destroy()
            FlutterFactory.deInit(0)
        }
    }
}
