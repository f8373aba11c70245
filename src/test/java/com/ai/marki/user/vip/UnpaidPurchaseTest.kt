package com.ai.marki.user.vip

import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import com.belviren.pay_plugin.PayActivity
import com.belviren.pay_plugin.bean.PayResult
import com.belviren.pay_plugin.bean.PayType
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

// Job 45: a purchase that is not paid reports failure to the buyer and leaves the user without VIP.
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
}
