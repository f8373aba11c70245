package com.ai.marki.user.login

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.profile.FillUserProfileActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tv.athena.auth.api.AuthModel
import tv.athena.core.axis.Axis

// On the phone login screen a user asks for an SMS code and signs in with it through tv.athena's Auth and the
// account SDK; afterwards the whole app (UserService) sees the account logged in. A wrong code is refused, and the
// screen says the code is wrong.
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    companion object {
        private lateinit var server: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.shared()
        }
    }

    /** The code the phone received, read from the stand-in's SMS box as the phone would show it. */
    private fun smsOf(phone: String): String = OkHttpClient().newCall(
        Request.Builder().url("${server}backend/sms?phone=$phone")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).optString("sms") }

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @After
    fun signOut() {
        Axis.getService(UserService::class.java)!!.logout(LogoutType.MANUALLY)
    }

    @Test
    fun phoneLoginCompletesAndAWrongCodeIsRefused() {
        val users = Axis.getService(UserService::class.java)!!
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        assertFalse(users.isLogin())

        val activity = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.areaCodeTv).text.isNotEmpty() }
        activity.findViewById<CheckBox>(R.id.privacyCheckBox).isChecked = true
        activity.findViewById<EditText>(R.id.phoneEt).setText("13800138000")
        activity.findViewById<View>(R.id.getCodeBtn).performClick()
        var sms = ""
        waitFor { smsOf("008613800138000").also { sms = it }.isNotEmpty() }
        assertEquals(6, sms.length)

        val wrong = if (sms == "000000") "111111" else "000000"
        activity.findViewById<EditText>(R.id.smsCodeEt).setText(wrong)
        activity.findViewById<View>(R.id.loginBtn).performClick()
        waitFor { users.getAuthLoginStatus().value == "fail" }
        assertFalse(users.isLogin())
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.common_verification_code_error), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.smsCodeEt).setText(sms)
        activity.findViewById<View>(R.id.loginBtn).performClick()
        waitFor { users.isLogin() }
        assertTrue(users.isLogin())
        assertEquals(AuthModel.getUid(), users.getUid())
        assertTrue(users.getUid() > 0)
    }

    /** Signs in on the phone login screen with the code the phone received; the screen, once it is done. */
    private fun signInOnScreen(phone: String): LoginWithPhoneActivity {
        val activity = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.areaCodeTv).text.isNotEmpty() }
        activity.findViewById<CheckBox>(R.id.privacyCheckBox).isChecked = true
        activity.findViewById<EditText>(R.id.phoneEt).setText(phone)
        activity.findViewById<View>(R.id.getCodeBtn).performClick()
        var sms = ""
        waitFor { smsOf("0086$phone").also { sms = it }.isNotEmpty() }
        activity.findViewById<EditText>(R.id.smsCodeEt).setText(sms)
        activity.findViewById<View>(R.id.loginBtn).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        return activity
    }

    // A new user fills in his profile after his first sign-in; a user who has a name, signed out and signing in again,
    // goes on without the profile form (the screen reads his name once his info has come back).
    @Test
    fun aReturningUserWithANameSkipsTheProfileForm() {
        val users = Axis.getService(UserService::class.java)!!
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        val first = signInOnScreen("13800138043")
        val form = FillUserProfileActivity::class.java.name
        assertTrue(form in generateSequence { shadowOf(first).nextStartedActivity }.map { it.component?.className }.toList())
        assertEquals(0, users.setNickname("老张").blockingFirst())
        users.logout(LogoutType.MANUALLY)

        val again = signInOnScreen("13800138043")
        assertEquals("老张", users.getUserInfo().nickname)
        assertFalse(form in generateSequence { shadowOf(again).nextStartedActivity }.map { it.component?.className }.toList())
    }
}
