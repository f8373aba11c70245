package com.ai.marki.app

import android.view.View
import com.ai.marki.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 57: the debug launcher's buttons each open their module through the Axis service: the camera
// (legacy camera.api.CameraService, which hands on to the launcher screen), the settings and the
// feedback screens.
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    @Test
    fun eachButtonOpensItsModuleThroughAxis() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val opened = listOf(R.id.cameraBtn, R.id.settingBtn, R.id.feedbackBtn).map { id ->
            screen.findViewById<View>(id).performClick()
            shadowOf(screen).nextStartedActivity?.component?.className
        }
        assertEquals(
            listOf(
                "com.ai.marki.camera2.biz.MainActivity",
                "com.ai.marki.setting.SettingActivity",
                "com.ai.marki.feedback.FeedbackActivity"
            ),
            opened
        )
    }
}
