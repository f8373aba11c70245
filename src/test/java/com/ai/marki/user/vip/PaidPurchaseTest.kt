package com.ai.marki.user.vip

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.bean.VipStatus
import com.belviren.pay_plugin.PayActivity
import com.belviren.pay_plugin.bean.PayResult
import com.belviren.pay_plugin.bean.PayType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// An Alipay subscription whose app reports back "paid" still gives no VIP until the backend has the payment;
// once the test marks it paid there (as the payment notice would), the app's VIP checks answer VIP.
@RunWith(RobolectricTestRunner::class)
class PaidPurchaseTest {

    private val server = BackendServer.shared()
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    private fun post(path: String, json: String): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @After
    fun signOut() = users.logout(LogoutType.MANUALLY)

    private fun signIn(phone: String) {
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, phone)
        waitFor { post("backend/sms?phone=0086$phone", "{}").optString("sms").isNotEmpty() }
        users.loginWithSms(86, phone, post("backend/sms?phone=0086$phone", "{}").optString("sms"))
        waitFor { users.isLogin() }
    }

    @Test
    fun onlyTheBackendsRecordOfThePaymentMakesVip() {
        val app = RuntimeEnvironment.getApplication()
        signIn("13600136000")

        val result = PayActivity.pay(app, PayType.ALI.ordinal, "alipays://platformapi/startapp?appId=60000157&sign=s", true, null, null, null, null, null)
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        pay.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("marki://pay/result?status=9000")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PayResult.SUCCESS.ordinal, result.value!!["result"])
        assertEquals(false, runBlocking { users.hasVipInfo() })
        assertEquals(false, runBlocking { users.refreshVipOrTeamVip() })

        assertEquals(0, post("backend/vip", "{\"uid\":${users.getUid()},\"days\":31}").getInt("code"))
        assertEquals(true, runBlocking { users.hasVipInfo() })
        assertEquals(true, runBlocking { users.refreshVipOrTeamVip() })
        assertEquals(true, users.isVipOrTeamVip())
    }

    // The Dart side's "activeUserVip" after a purchase: the VIP state is the server's, whatever the call says.
    @Test
    fun activationTakesTheServersVipState() {
        signIn("13600136001")
        FlutterFactory.initFlutter(0)
        val later = (System.currentTimeMillis() / 1000 + 31 * 86400).toInt()
        val activation = mapOf("vipUid" to users.getUid().toString(), "vipStatus" to 1, "vipExpireTime" to later)

        assertEquals(true, DartUi.call("com.ai.marki/vip", "activeUserVip", activation))
        assertEquals(VipStatus.LOGIN_UNVIP, users.getVipStatus())
        // This call's own refresh (of a user not yet VIP) may still be on its way: answered after the next call's,
        // it is not taken.

        assertEquals(0, post("backend/vip", "{\"uid\":${users.getUid()},\"days\":31}").getInt("code"))
        DartUi.call("com.ai.marki/vip", "activeUserVip", activation)
        waitFor { users.getVipStatus() == VipStatus.LOGIN_VIP }
        assertEquals(VipStatus.LOGIN_VIP, users.getVipStatus())
        // The page's own refresh right after gets the info the app holds, also if its answer is dropped as older.
        val info = JSONObject(DartUi.call("com.ai.marki/user", "refreshUserInfo", null) as String)
        assertEquals(users.getUserInfo().vipStatus, info.getInt("vipStatus"))
        assertEquals(VipStatus.LOGIN_VIP, users.getVipStatus())
        FlutterFactory.deInit(0)
    }
}
