/*
 * Uses BackendServer both as the app's server and as a control channel: post sends JSON to its
 * backend paths to set the recommendation answer, read SMS codes and grant VIP. The test sets the
 * answer, starts the launcher activity as an agreed user, and polls AdFreeRecomShowRec until its
 * record recommends. It then signs in by SMS, grants VIP and calls activeVip, and polls until the
 * record stops recommending. The after step posts the answer again without needShow and signs out.
 */
package com.ai.marki.camera2.biz.main

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tv.athena.core.axis.Axis
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// At the start the app asks the backend whether to recommend ad removal and keeps its answer (recommend it, from the
// server's time on); a VIP activation asks again, and a VIP is recommended nothing.
@RunWith(RobolectricTestRunner::class)
class AdFreeRecommendTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.shared()
    /**
     * The cast throws if Axis holds another UserService implementation.
     */
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    /**
     * Blocking POST on the calling thread; the server's base string is joined with the path, and
     * the reply must be a JSON object.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    // The start's tasks and the requests run on other threads in real time; the main looper runs meanwhile.
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @After
    fun takeBackTheRecommendation() {
        post("backend/ad", """{"call": "getRemoveAdRecommendInfo"}""")
        users.logout(LogoutType.MANUALLY)
    }

    @Test
    fun theStartKeepsTheBackendsRecommendationWhichAVipIsNotGiven() {
        post("backend/ad", """{"call": "getRemoveAdRecommendInfo", "needShow": true}""")
        // Set up after the backend's answer, so the start's request already sees needShow true.
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()

        waitFor(15) { AdFreeRecomShowRec.getRecommendRec().needShow }
        assertTrue(AdFreeRecomShowRec.getRecommendRec().needShow)
        // The kept show time must be within a minute of now: a record stamped 30 s ago passes, one
        // from 2 minutes ago fails.
        assertTrue(abs(AdFreeRecomShowRec.getRecommendRec().schemeShowTime - System.currentTimeMillis()) < 60_000)

        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, "13600136046")
        // Polls the backend's SMS path until a code for the number exists, then reads it again to
        // sign in with it.
        waitFor(10) { post("backend/sms?phone=008613600136046", "{}").optString("sms").isNotEmpty() }
        users.loginWithSms(86, "13600136046", post("backend/sms?phone=008613600136046", "{}").optString("sms"))
        waitFor(10) { users.isLogin() }
        // The sign-in's own refresh (still recommended) is answered and kept first.
        BackendServer.awaitQuiet(500, 5000)
        // The server grants 31 days first, so the recommendation asked after activeVip is answered
        // for a VIP.
        post("backend/vip", """{"uid": ${users.getUid()}, "days": 31}""")
        users.activeVip(users.getUid(), 1, 0)
        waitFor(10) { !AdFreeRecomShowRec.getRecommendRec().needShow }
        assertFalse(AdFreeRecomShowRec.getRecommendRec().needShow)
    }
}
