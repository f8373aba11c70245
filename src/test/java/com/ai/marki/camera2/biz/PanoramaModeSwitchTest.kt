/*
 * Hosts a bare CameraFragment in a plain FragmentActivity, sets its captureStatus directly and
 * calls panoramaCaptureClick twice, reading cameraMode after each call.
 */
package com.ai.marki.camera2.biz

import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The panorama tab switches the capture screen to panorama capture, but not while another
// capture (here a video recording) is running.
@RunWith(RobolectricTestRunner::class)
class PanoramaModeSwitchTest {

    @Test
    fun panoramaTabWaitsForTheRunningCapture() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CameraFragment()
        // commitNow attaches the fragment synchronously, so it is added before its fields are set
        // and clicked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // While the status is RECORD_VIDEO_ING, the click must leave the mode reading
        // TAKE_PICTURE.
        fragment.captureStatus = CaptureStatus.RECORD_VIDEO_ING
        // runBlocking lets the click finish on the test thread before the mode is checked.
        runBlocking { panoramaCaptureClick(fragment) }
        assertEquals(CameraMode.TAKE_PICTURE, fragment.cameraMode)

        // Setting the status back to IDLE lets the same click now switch the mode.
        fragment.captureStatus = CaptureStatus.IDLE
        runBlocking { panoramaCaptureClick(fragment) }
        assertEquals(CameraMode.PANORAMA_CAPTURE, fragment.cameraMode)
    }
}
