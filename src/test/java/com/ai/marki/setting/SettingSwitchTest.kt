package com.ai.marki.setting

import android.os.Looper
import android.widget.Switch
import com.ai.marki.setting.api.SettingService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

/**
 * Job 47: the settings screen's switches write the settings the camera reads through SettingService
 * (shutter sound, front-camera mirror).
 */
@RunWith(RobolectricTestRunner::class)
class SettingSwitchTest {

    @Test
    fun switchesWriteTheSettingsTheCameraReads() {
        val settings = Axis.getService(SettingService::class.java)!!
        assertFalse(settings.shouldOpenTakePicSound())
        assertTrue(settings.shouldSelfCameraMirror())

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Switch>(R.id.switch_pic_sound).performClick()
        activity.findViewById<Switch>(R.id.switch_camera_mirror).performClick()

        assertTrue(settings.shouldOpenTakePicSound())
        assertFalse(settings.shouldSelfCameraMirror())
    }
}
