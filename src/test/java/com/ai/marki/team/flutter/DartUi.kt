package com.ai.marki.team.flutter

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import com.google.protobuf.MessageLite
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession

/**
 * Stands in, in tests, for the team pages' Dart UI (not in the tree): the calls it makes on the native channels,
 * the page routes FlutterTeamActivity hands it, and the backend requests it makes itself with the native headers.
 */
object DartUi {

    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server get() = BackendServer.shared()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun postJson(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Signs a new user in on the backend and in the app's session; the uid. */
    fun signIn(phone: String): Long {
        postJson("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = postJson("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = postJson("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        UserSession.login(session.getLong("uid"), session.getString("token"))
        return session.getLong("uid")
    }

    /** A team the signed-in user creates (and so manages); its id. */
    fun createTeam(name: String): Long = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
        .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = name }))
        .blockingFirst().data.tInfo.lTeamId

    /** The Dart side answers [method] on [channel] (native calls to Dart) with what [answer] gives. */
    fun answer(channel: String, method: String, answer: (Any?) -> Any?) {
        FlutterFactory.initFlutter(0)
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartHandler(channel) { call, result ->
            if (call.method == method) result.success(answer(call.arguments)) else result.notImplemented()
        }
    }

    /** What the Dart side gets back when it calls [method] on [channel]. */
    fun call(channel: String, method: String, args: Any?): Any? {
        var answer: Any? = null
        var answered = false
        val handled = FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(channel, MethodCall(method, args),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result; answered = true }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answered = true }
                override fun notImplemented() { answered = true }
            })
        assertTrue("no native handler on $channel", handled)
        val until = System.currentTimeMillis() + 30_000
        while (!answered && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue("no answer to $method", answered)
        return answer
    }

    /** A call the Dart side makes on [channel] without awaiting an answer; false when no native handler is set. */
    fun send(channel: String, method: String, args: Any?): Boolean =
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })

    /** A protobuf request the Dart side posts itself, with the headers the native network channel gives it. */
    fun post(path: String, body: MessageLite): ByteArray {
        @Suppress("UNCHECKED_CAST")
        val headers = call("com.ai.marki/network", "getHeader", null) as Map<String, String>
        val request = Request.Builder().url(server + path.removePrefix("/"))
            .post(body.toByteArray().toRequestBody("application/x-protobuf".toMediaType()))
        headers.forEach { (k, v) -> request.header(k, v) }
        return OkHttpClient().newCall(request.build()).execute().use {
            assertEquals(200, it.code)
            it.body!!.bytes()
        }
    }

    /**
     * Runs [open] (the app's call that opens a team page) from a screen, opens the FlutterTeamActivity it starts, and
     * gives it with the page route the activity handed to the Dart side.
     */
    fun openPage(
        from: Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
        open: (Activity) -> Unit,
    ): Pair<ActivityController<FlutterTeamActivity>, JSONObject> {
        open(from)
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FlutterTeamActivity::class.java.name, intent?.component?.className)
        val routes = mutableListOf<String>()
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartMessageHandler("reload") { message, _ -> routes += message as String }
        val page = Robolectric.buildActivity(FlutterTeamActivity::class.java, intent).setup()
        return page to JSONObject(routes.single())
    }

    /** Closes the page, drops the engines and signs out. */
    fun close(page: ActivityController<FlutterTeamActivity>?) {
        page?.pause()?.stop()?.destroy()
        FlutterFactory.deInit(0)
        UserSession.logout()
    }
}
