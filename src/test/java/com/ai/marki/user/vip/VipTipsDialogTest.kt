package com.ai.marki.user.vip

import androidx.fragment.app.FragmentActivity
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import tv.athena.util.RuntimeInfo

// A VIP rule: a VIP feature is refused with a prompt to someone signed out, and to a VIP whose VIP has expired.
@RunWith(RobolectricTestRunner::class)
class VipTipsDialogTest {

    /** Later tests in this JVM start signed out, not as this test's user. */
    @After
    fun signOut() = UserSession.logout()

    @Test
    fun signedOutAndExpiredVipAreRefused() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        UserSession.logout()
        assertEquals(VipStatus.UNLOGIN.value, VipDialogFactory.showTipsDialogIfNeed(activity, "test"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val expired = (System.currentTimeMillis() / 1000 - 3600).toInt()
        UserSession.login(5L, "token-5", UserInfo(uid = 5L, vipUid = 5L, vipStatus = 1, vipExpireTime = expired))
        assertEquals(VipStatus.LOGIN_EXPIRETIME.value, VipDialogFactory.showTipsDialogIfNeed(activity, "test"))
    }
}
