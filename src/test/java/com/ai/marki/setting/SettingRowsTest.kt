package com.ai.marki.setting

import android.os.Looper
import android.view.View
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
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
import session.UserSession
import tv.athena.core.axis.Axis

/** Rows of the settings screen that lead elsewhere: the hide-logo page and the version check. */
@RunWith(RobolectricTestRunner::class)
class SettingRowsTest {

    @After
    fun tearDown() {
        UserSession.logout()
        FlutterFactory.deInit(0)
    }

    // The hide-logo row opens its Flutter page, whose switch (the setting channel) is what the camera's watermark reads.
    @Test
    fun hideLogoSwitchReachesTheCamera() {
        DartUi.signIn("13922000381")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = Axis.getService(SettingService::class.java)!!
        assertFalse(camera.shouldRemoveAppLogo())

        settings.findViewById<View>(R.id.block_remove_app_logo).performClick()
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(FlutterTeamActivity::class.java.name, page.component!!.className)
        Robolectric.buildActivity(FlutterTeamActivity::class.java, page).setup()
        assertEquals(true, DartUi.call("com.ai.marki/setting", "setHideLogoStatus", mapOf("status" to "1")))

        assertTrue(camera.shouldRemoveAppLogo())
    }

    // The version row lays its loading view over the screen and asks the update server, which answers in a dialog.
    @Test
    fun versionRowChecksWithoutACrash() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        settings.findViewById<View>(R.id.version).performClick()
        val until = System.currentTimeMillis() + 15_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
