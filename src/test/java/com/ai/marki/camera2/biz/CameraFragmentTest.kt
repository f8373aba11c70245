/*
 * A bare CameraFragment is hosted in a plain FragmentActivity, and a recording CameraViewControl
 * keeps each Configuration2 the fragment sends. The test then switches to scan, moves the capture
 * state to taking a picture and back to idle, and returns to the last mode. The expected list
 * shows that a capture-state change carries no camera mode.
 */
package com.ai.marki.camera2.biz

import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The capture screen tells its view controls each mode and capture-state change; the scan screen's back
// button returns to the mode used before it.
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    @Test
    fun controlsFollowModeAndScanBackReturnsToPreviousMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CameraFragment()
        // commitNow attaches the fragment at once, so it is already created when the control is
        // bound to its lifecycle below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val seen = mutableListOf<Configuration2>()
        fragment.viewControls.bindLifecycle(fragment, object : CameraViewControl(fragment) {
            override fun onConfigurationChanged(configuration: Configuration2) {
                seen += configuration
            }
        })

        fragment.setCameraMode(CameraMode.SCAN)
        fragment.captureStatus = CaptureStatus.TAKE_PICTURE_ING
        fragment.captureStatus = CaptureStatus.IDLE
        // Here getLastMode gives TAKE_PICTURE, the mode in use before SCAN, as the scan screen's
        // back button does.
        fragment.setCameraMode(fragment.getLastMode())

        // Four dispatches: SCAN, null for TAKE_PICTURE_ING, null for IDLE, then TAKE_PICTURE.
        assertEquals(
            listOf(CameraMode.SCAN, null, null, CameraMode.TAKE_PICTURE),
            seen.map { it.cameraMode })
        assertEquals(CaptureStatus.TAKE_PICTURE_ING, seen[1].captureStatus)
        // After the return, the last mode is SCAN, the mode just left.
        assertEquals(CameraMode.SCAN, fragment.getLastMode())
    }
}
