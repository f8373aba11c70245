/*
 * Drives one account through the backend's VIP states and checks that each refreshUserInfo result
 * sets getVipStatus. The SMS sign-in must finish before the backend/vip calls, because they are
 * keyed by the signed-in uid. Each refresh is awaited with blockingFirst before the status is
 * read.
 */
package com.ai.marki.user.vip

import android.os.Looper
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.bean.VipStatus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// The VIP state comes from the backend's user info: nobody is VIP at sign-in; once the backend has the VIP
// (/backend/vip, as a finished purchase would), the app's own refresh makes the account VIP, and when it has run out
// the account reads "expired".
@RunWith(RobolectricTestRunner::class)
class VipRefreshTest {

    private val server = BackendServer.shared()
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    private fun post(path: String, json: String): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Up to 200 rounds of 25 ms, about five seconds; on timeout it returns and the assertion after
     * it fails.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @After
    fun signOut() = users.logout(LogoutType.MANUALLY)

    @Test
    fun theUserInfoRefreshCarriesTheBackendsVipState() {
        // Signing out first keeps a session left by an earlier test in this JVM from counting as
        // this login.
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, "13600136034")
        waitFor { post("backend/sms?phone=008613600136034", "{}").optString("sms").isNotEmpty() }
        users.loginWithSms(86, "13600136034", post("backend/sms?phone=008613600136034", "{}").optString("sms"))
        // Waiting for the phone number as well means the sign-in's own info refresh has landed
        // before the status is read.
        waitFor { users.isLogin() && users.getUserInfo().phoneNumber.contains("13600136034") }
        assertEquals(VipStatus.LOGIN_UNVIP, users.getVipStatus())

        assertEquals(0, post("backend/vip", "{\"uid\":${users.getUid()},\"days\":31}").getInt("code"))
        users.refreshUserInfo().blockingFirst()
        assertEquals(VipStatus.LOGIN_VIP, users.getVipStatus())

        // Days 0 leaves the VIP with no time left, so the next refresh reads as expired, not as
        // never VIP.
        assertEquals(0, post("backend/vip", "{\"uid\":${users.getUid()},\"days\":0}").getInt("code"))
        users.refreshUserInfo().blockingFirst()
        assertEquals(VipStatus.LOGIN_EXPIRETIME, users.getVipStatus())
    }
}
