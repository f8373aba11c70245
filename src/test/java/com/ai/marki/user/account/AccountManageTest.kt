/*
 * Runs account flows of the user module against the shared test backend, through UserServiceImpl
 * and the real screens. The first test signs in by SMS, with the code read back from the backend,
 * then changes the nickname and walks both deletion screens. The second checks which loaded page
 * the change-phone screen accepts a bind-success call from. Screens are chained through the
 * intents each one starts, and waitFor lets the main looper drain while network replies arrive.
 */
package com.ai.marki.user.account

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.login.ChangeBindPhoneNumH5Activity
import com.ai.marki.user.profile.ChangeNicknameActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis

// A signed-in user changes the nickname (the backend keeps it, the app shows it), then deletes the account
// in its two steps (no team left -> next; SMS code -> confirm): the backend drops the account and the app signs out.
@RunWith(RobolectricTestRunner::class)
class AccountManageTest {

    private val server = BackendServer.shared()
    /**
     * Cast to the implementation because the test calls init and loginWithSms on it.
     */
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    private fun post(path: String, json: String): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * The backend keys codes by country code 86 written as 0086, followed by the number. optString
     * gives an empty string while no code exists, which the waits read as "not yet".
     */
    private fun smsOf(phone: String) = post("backend/sms?phone=$phone", "{}").optString("sms")

    /**
     * Up to 200 rounds of 25 ms, about five seconds; it returns silently on timeout, so the
     * assertion after it reports the failure.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    /**
     * Signs out after each test, so later tests in this JVM do not start as this account.
     */
    @After
    fun signOut() = users.logout(LogoutType.MANUALLY)

    @Test
    fun nicknameChangeThenAccountDeletionInTwoSteps() {
        // Starts signed out, then inits the service with the app id before any SMS call.
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, "13700137000")
        waitFor { smsOf("008613700137000").isNotEmpty() }
        // The code is read again here, after the wait has seen it exist.
        users.loginWithSms(86, "13700137000", smsOf("008613700137000"))
        waitFor { users.isLogin() }
        val uid = users.getUid()

        val nickname = Robolectric.buildActivity(ChangeNicknameActivity::class.java).setup().get()
        nickname.findViewById<EditText>(R.id.nicknameEt).setText("Ada")
        nickname.findViewById<View>(R.id.submitBtn).performClick()
        // The screen finishes only after the backend has accepted the nickname; its result intent
        // then carries the new name.
        waitFor { nickname.isFinishing }
        assertEquals("Ada", users.getUserInfo().nickname)
        assertEquals("Ada", shadowOf(nickname).resultIntent.getStringExtra("extra_nickname"))

        val step1 = Robolectric.buildActivity(DestroyAccountStep1Activity::class.java).setup().get()
        // The next button turns enabled only once step 1 allows it, so the click waits for that.
        waitFor { step1.findViewById<View>(R.id.nextBtn).isEnabled }
        step1.findViewById<View>(R.id.nextBtn).performClick()
        // Step 2 is built from the intent step 1 started, so it gets whatever extras step 1
        // passes.
        val step2 = Robolectric.buildActivity(DestroyAccountStep2Activity::class.java, shadowOf(step1).nextStartedActivity).setup().get()
        step2.findViewById<View>(R.id.getCodeBtn).performClick()
        waitFor { smsOf("008613700137000").isNotEmpty() }
        step2.findViewById<EditText>(R.id.smsCodeEt).setText(smsOf("008613700137000"))
        step2.findViewById<View>(R.id.confirmBtn).performClick()
        // Confirming opens a dialog, and the deletion goes ahead only after its right button is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.rightBtn).performClick()
        waitFor { step2.isFinishing }

        assertFalse(users.isLogin())
        // Deleting also closes step 1.
        assertTrue(step1.isFinishing)
        // The backend answers -1 when granting VIP to this uid, which shows the account no longer
        // exists.
        assertEquals(-1, post("backend/vip", "{\"uid\":$uid,\"days\":1}").getInt("code"))
    }

    @Test
    fun changePhonePageTakesItsResultOnlyFromTheBindPage() {
        // The page the screen loads first is kept, so it can be loaded again after a foreign page.
        val screen = Robolectric.buildActivity(ChangeBindPhoneNumH5Activity::class.java).setup().get()
        val webView = screen.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadedUrl
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidJSInterfaceV2") as ChangeBindPhoneNumH5Activity.JsBridge

        // A page of another site, opened from a link on it, reports success: the screen stays.
        webView.loadUrl("https://news.example/today")
        // Same bridge call as below; only the page loaded in the web view differs.
        bridge.invoke("udb", "onOsBindMobileSuccess", null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)

        webView.loadUrl(page)
        bridge.invoke("udb", "onOsBindMobileSuccess", null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
