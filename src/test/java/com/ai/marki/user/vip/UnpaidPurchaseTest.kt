package com.ai.marki.user.vip

import android.os.Looper
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import com.belviren.pay_plugin.PayActivity
import com.belviren.pay_plugin.bean.PayResult
import com.belviren.pay_plugin.bean.PayType
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.util.RuntimeInfo

// A purchase that is not paid reports failure to the buyer and leaves the user without VIP.
@RunWith(RobolectricTestRunner::class)
class UnpaidPurchaseTest {

    /** Later tests in this JVM start signed out, not as this test's user. */
    @After
    fun signOut() = UserSession.logout()

    @Test
    fun unpaidPurchaseLeavesNoVip() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        UserSession.login(9L, "token-9", UserInfo(uid = 9L))

        val result = PayActivity.pay(app, PayType.WECHAT.ordinal, "prepay-1", false, "partner", "nonce", "1700000000", "sign", null)
        Robolectric.buildActivity(PayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(PayResult.NO_WECHAT.ordinal, result.value!!["result"])
        assertEquals(VipStatus.LOGIN_UNVIP, UserSession.getVipStatus())
    }

    // The Dart side pays with Alipay through the pay plugin: with no Alipay here the payment answers unpaid, at once.
    @Test
    fun alipayAnswersUnpaidAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        UserSession.login(9L, "token-9", UserInfo(uid = 9L))
        FlutterFactory.initFlutter(0)
        val dart = FlutterFactory.getMainEngine()!!.dartExecutor
        var answer: Map<*, *>? = null
        val reply = object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result as? Map<*, *> }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        }
        dart.invokeFromDart("com.belviren.plugin/pay", MethodCall("init", emptyMap<String, Any>()), reply)
        dart.invokeFromDart("com.belviren.plugin/pay", MethodCall("pay",
            mapOf("pay_type" to PayType.ALI.ordinal.toString(), "order_id" to "app_id=1&biz_content=order-1")), reply)
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // The SDK's answer comes back to the pay screen as a new intent.
        val until = System.currentTimeMillis() + 5_000
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { pay.newIntent(it) }
            Thread.sleep(20)
        }

        assertEquals(PayResult.FAIL.ordinal, answer!!["result"])
        assertEquals(VipStatus.LOGIN_UNVIP, UserSession.getVipStatus())
        FlutterFactory.deInit(0)
    }
}
