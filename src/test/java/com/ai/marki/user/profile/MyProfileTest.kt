/*
 * Signs a user in by SMS against the shared test backend, then checks what the profile screen and
 * the Flutter avatar call do with that account. signIn must run first in each test, since both
 * read the signed-in user's info. tearDown signs out and tears down Flutter engine 0, so the next
 * test in this JVM starts signed out. waitFor runs the main looper between polls, so callbacks
 * that the login and refresh post to it get to run.
 */
package com.ai.marki.user.profile

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// The profile screen the team pages open shows the signed-in user; an avatar picked on the Flutter profile
// page is uploaded as the app's other files are, and the avatar the app sends is where the upload put it, which the
// user's info from the server then names.
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    /**
     * The cast fails when the test class is built if Axis returns some other UserService.
     */
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    /**
     * optString gives an empty string when the answer has no sms field, which the callers read as
     * no code yet.
     */
    private fun smsOf(phone: String): String = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + "backend/sms?phone=$phone")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).optString("sms") }

    /**
     * Polls for about ten seconds (400 rounds of 25 ms); on timeout it returns quietly and the
     * next assertion reports the failure.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    private fun signIn(phone: String) {
        users.init(AppConstant.appId)
        // The area code goes separately as 86, while the backend's SMS box is keyed by 0086 plus
        // the number.
        users.getLoginSmsCode(86, phone)
        waitFor { smsOf("0086$phone").isNotEmpty() }
        users.loginWithSms(86, phone, smsOf("0086$phone"))
        // The sign-in's own user info refresh lands first (it carries the bound phone), else it could overwrite the name.
        waitFor { users.isLogin() && users.getUserInfo().isBindPhone }
    }

    @After
    fun tearDown() {
        users.logout(LogoutType.MANUALLY)
        FlutterFactory.deInit(0)
    }

    @Test
    fun profileShowsTheUser() {
        signIn("13922000441")
        assertEquals(0, users.setNickname("巡检员").blockingFirst())
        // A plain activity is the host, so the intent that toMyProfileActivity fires can be read
        // back from its shadow.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        users.toMyProfileActivity(host)

        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs what the screen posted to the main looper before its text views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("巡检员", profile.findViewById<TextView>(R.id.nicknameTv).text.toString())
        assertEquals(users.getUserInfo().phoneNumber, profile.findViewById<TextView>(R.id.phoneTv).text.toString())
        assertTrue(users.getUserInfo().phoneNumber.isNotEmpty())
    }

    @Test
    fun pickedAvatarIsUploaded() {
        signIn("13922000442")
        // A 64 by 64 black PNG in the app's cache dir gives real image bytes to compare after the
        // upload.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply {
            ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        FlutterFactory.initFlutter(0)

        val url = DartUi.call("com.ai.marki/user", "updateAvatar", picked.path) as String

        assertTrue(url.startsWith(BackendServer.shared()))
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(picked.readBytes(), served)
        assertEquals(url, users.refreshUserInfo().blockingFirst().avatar)
    }
}
