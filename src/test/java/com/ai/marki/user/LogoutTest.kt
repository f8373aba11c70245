package com.ai.marki.user

import androidx.fragment.app.FragmentActivity
import android.os.Looper
import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// Logging out through the app's user service signs the account out everywhere, VIP included.
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutThroughTheServiceSignsTheAccountOut() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val later = (System.currentTimeMillis() / 1000 + 3600).toInt()
        UserSession.login(8L, "token-8", UserInfo(uid = 8L, vipUid = 8L, vipStatus = 1, vipExpireTime = later))
        val service = Axis.getService(UserService::class.java)!!
        assertEquals(VipStatus.LOGIN_VIP, service.getVipStatus())

        service.logout(LogoutType.MANUALLY)

        assertFalse(service.isLogin())
        assertEquals(0L, UserSession.getUid())
        assertEquals(VipStatus.UNLOGIN, service.getVipStatus())
    }

    // Signed in on another device, the kick-out route (as the Dart side, a push or a link names it) tells the
    // user so and signs this device out.
    @Test
    fun kickOutRouteSignsTheUserOut() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        UserSession.login(7L, "token-7", UserInfo(uid = 7L))
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Router.navigate(screen, Router.loginOtherDeviceUrl, From.Flutter)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(Axis.getService(UserService::class.java)!!.isLogin())
    }
}
