/*
 * Covers two paths. Switches on the settings screen change local settings, which are read back
 * through SettingService. The weather push switch needs a user signed in against the shared
 * backend server: the test requests an SMS code, polls the server's sms endpoint for that code,
 * signs in with it, and waits until the user is signed in. The finally block signs out again.
 */
package com.ai.marki.setting

import android.os.Looper
import android.widget.Switch
import android.widget.TextView
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis

/**
 * The settings screen's switches write the settings the camera reads through SettingService
 * (shutter sound, front-camera mirror); the weather push is turned off on the server, then on the push settings page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingSwitchTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between checks, so it waits
     * about 5 s at most. On timeout it returns silently and leaves the next assertion to fail.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun switchesWriteTheSettingsTheCameraReads() {
        val settings = Axis.getService(SettingService::class.java)!!
        // These are the defaults before any tap: shutter sound off and mirror on. Each click below
        // flips one of them.
        assertFalse(settings.shouldOpenTakePicSound())
        assertTrue(settings.shouldSelfCameraMirror())

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Switch>(R.id.switch_pic_sound).performClick()
        activity.findViewById<Switch>(R.id.switch_camera_mirror).performClick()

        assertTrue(settings.shouldOpenTakePicSound())
        assertFalse(settings.shouldSelfCameraMirror())
    }

    @Test
    fun weatherPushTurnsOffOnTheServer() {
        val server = BackendServer.shared()
        val users = Axis.getService(UserService::class.java) as UserServiceImpl
        // Posts to backend/sms with the phone number in its 0086 form and returns the "sms" field,
        // which is empty while no code has been issued.
        fun sms() = OkHttpClient().newCall(Request.Builder().url("${server}backend/sms?phone=008613500135047")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()).optString("sms") }
        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, "13500135047")
        // The code request runs asynchronously, so polling until the server holds a code keeps the
        // login from using an empty one.
        waitFor { sms().isNotEmpty() }
        users.loginWithSms(86, "13500135047", sms())
        waitFor { users.isLogin() }
        try {
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            settings.findViewById<TextView>(R.id.tv_push_setting).performClick()
            val push = Robolectric.buildActivity(PushSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            val weather = push.findViewById<Switch>(R.id.switch_weather_push)
            assertTrue(weather.isChecked)
            push.findViewById<android.view.View>(R.id.btn_weather_push).performClick()
            // The weather button asks for confirmation in a dialog, and its right button confirms.
            // The switch turns off only after that, asynchronously, so the test waits on the
            // switch itself.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.rightBtn).performClick()
            waitFor { !weather.isChecked }
            assertFalse(weather.isChecked)
            // SettingService reports the same weather state the push page shows.
            assertFalse(Axis.getService(SettingService::class.java)!!.shouldPushWeather())
        } finally {
            users.logout(LogoutType.MANUALLY)
        }
    }
}
