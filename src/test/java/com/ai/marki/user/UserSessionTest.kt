package com.ai.marki.user

import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.UserSession
import tv.athena.util.RuntimeInfo

// The account rules: a login is kept across a restart and cleared on logout; VIP holds only until it expires.
@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    @Before
    fun setUp() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        UserSession.logout()
    }

    /** Later tests in this JVM start signed out, not as this test's user. */
    @After
    fun signOut() = UserSession.logout()

    /** Drops what the session holds in memory, as a new process would, so it reads its store again. */
    private fun restart() {
        UserSession::class.java.getDeclaredField("loaded").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun loginIsKeptAcrossRestartAndClearedOnLogout() {
        UserSession.login(42L, "token-42", UserInfo(uid = 42L, nickname = "Ann"))
        restart()
        assertTrue(UserSession.isLogin())
        assertEquals(42L, UserSession.getUid())
        assertEquals("Ann", UserSession.getUserInfo().nickname)

        UserSession.logout()
        restart()
        assertFalse(UserSession.isLogin())
        assertEquals(0L, UserSession.getUid())
        assertEquals("", UserSession.getToken())
    }

    @Test
    fun vipHoldsOnlyUntilItsExpiry() {
        assertEquals(VipStatus.UNLOGIN, UserSession.getVipStatus())
        val now = System.currentTimeMillis() / 1000
        val vip = UserInfo(uid = 7L, vipUid = 7L, vipStatus = 1, vipExpireTime = (now + 3600).toInt())
        UserSession.login(7L, "token-7", vip)
        assertEquals(VipStatus.LOGIN_VIP, UserSession.getVipStatus())
        assertEquals(VipStatus.LOGIN_EXPIRETIME, UserSession.getVipStatus(now + 7200))
    }
}
