/*
 * Covers phone binding for an account signed in with WeChat through the account SDK, against the
 * shared test backend. The first test signs in without the WeChat app, then drives the bind screen
 * with a wrong code and then the right one, and checks the refreshed user info. The second loads
 * the login server's bind page and checks that the session headers and the login bridge only act
 * for that page. Private members of the screens are reached through reflection, and waitFor drains
 * the main looper between polls.
 */
package com.ai.marki.user.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSession
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IThirdLoginCallback
import tv.athena.core.axis.Axis

// A user signed in with WeChat binds his phone on the bind screen with the SMS code sent to it: a wrong code
// binds nothing; the right one binds the phone, and the account's refreshed info has it.
@RunWith(RobolectricTestRunner::class)
class BindPhoneNumTest {

    /**
     * Cast to the implementation for init and getOTP.
     */
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    /**
     * Reads the code the backend holds for a phone written as 0086 plus the number; it is empty
     * until one has been sent.
     */
    private fun smsOf(phone: String): String = OkHttpClient().newCall(
        Request.Builder().url("${BackendServer.shared()}backend/sms?phone=$phone")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).optString("sms") }

    /**
     * Up to 200 rounds of 25 ms; it returns silently on timeout, so the assertion or !! that
     * follows reports the failure.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    /**
     * Signs out after each test, so a later test does not inherit this account.
     */
    @After
    fun signOut() = users.logout(LogoutType.MANUALLY)

    @Test
    fun aPhoneBindsWithItsCode() {
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        // WeChat's sign-in as the account SDK gets it (the WeChat app is not here): the code WeChat hands the app.
        var account: Account? = null
        // nanoTime makes the code different each run. The callback only records success, so any
        // failure leaves account null, and the !! below throws once the wait runs out.
        Auth.thirdLogin("wechat", "wx-code-${System.nanoTime()}", 0, "", "", "", object : IThirdLoginCallback {
            override fun onSuccess(account2: Account) { account = account2 }
            override fun onBindFail(errorCode: Int, subCode: Int, desc: String) {}
            override fun onLoginFail(failType: AuthFailResult.FailType, resCode: Int, resDesc: String, stoken: String) {}
            override fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, resCode: Int, resDesc: String) {}
        })
        waitFor { account != null }
        // The session takes the SDK account's user id, with the service's OTP as its token.
        UserSession.login(account!!.userId, users.getOTP())

        val screen = Robolectric.buildActivity(BindPhoneNumActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.phoneEt).setText("13977000009")
        screen.findViewById<View>(R.id.getCodeBtn).performClick()
        var sms = ""
        // The code is captured while polling, and the check below requires it to have six
        // characters.
        waitFor { smsOf("008613977000009").also { sms = it }.isNotEmpty() }
        assertEquals(6, sms.length)

        // Picks a code that surely differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        screen.findViewById<EditText>(R.id.smsCodeEt).setText(if (sms == "000000") "111111" else "000000")
        screen.findViewById<View>(R.id.submitBtn).performClick()
        // A wrong code shows a toast and leaves the screen open.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.smsCodeEt).setText(sms)
        screen.findViewById<View>(R.id.submitBtn).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Fetches the info from the backend again, so the bound phone comes from the server and
        // not from the screen.
        val info = users.refreshUserInfo().blockingFirst()
        assertTrue(info.isBindPhone)
        assertEquals("008613977000009", info.phoneNumber)
    }

    @Test
    fun theBindPageSharesTheSessionOnlyWithItsOwnHost() {
        // Starts signed out with the service inited, as the first test does.
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        // The page the login server names when a WeChat sign-in still needs a phone.
        val page = "https://bind.example/aq/mobile/bind/index.do?appid=1"
        // The page reaches the screen through the extra_h5_uri extra.
        val screen = Robolectric.buildActivity(BindPhoneNumNewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BindPhoneNumNewActivity::class.java).putExtra("extra_h5_uri", page)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The bind page itself is loaded with the dw-token header.
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders.containsKey("dw-token"))

        // A link on it to another site that the router leaves to the web view opens without the session headers.
        val fragment = screen.supportFragmentManager.fragments.single { it is BindPhoneNumH5Fragment }
        // loadUrl2 is private, so it is called through reflection with a page of another site.
        BindPhoneNumH5Fragment::class.java.getDeclaredMethod("loadUrl2", String::class.java)
            .apply { isAccessible = true }.invoke(fragment, "https://news.example/today")
        assertEquals("https://news.example/today", shadowOf(webView).lastLoadedUrl)
        // Null means no extra headers were passed with that load.
        assertNull(shadowOf(webView).lastAdditionalHttpHeaders)

        // That site's page calls the login bridge and no login starts; the bind page's own call starts one.
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidJSInterfaceV2")
        // The bridge's class is not named here, so its four-string invoke is looked up by
        // reflection.
        val invoke = bridge.javaClass.getMethod("invoke", String::class.java, String::class.java, String::class.java,
            String::class.java).apply { isAccessible = true }
        invoke.invoke(bridge, "udb", "bindMobile", """{"uid":1,"credit":"c1"}""", "")
        // While the foreign page is loaded, the bindMobile call must not start a login.
        assertNotEquals(AuthState.LOGINING, AuthModel.getLoginStatus())
        // Reloading the bind page makes the same call start a login.
        webView.loadUrl(page)
        invoke.invoke(bridge, "udb", "bindMobile", """{"uid":1,"credit":"c1"}""", "")
        assertEquals(AuthState.LOGINING, AuthModel.getLoginStatus())
    }
}
