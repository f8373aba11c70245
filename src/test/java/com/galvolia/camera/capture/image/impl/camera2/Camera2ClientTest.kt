package com.galvolia.camera.capture.image.impl.camera2

import android.content.Context
import android.hardware.camera2.CameraManager
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Opening the framework camera: the client takes the camera whose lens faces the way asked (here the
// front one of the phone's two, known by its sensor orientation, 270) and keeps that facing; with no
// camera facing that way, the open fails.
@RunWith(RobolectricTestRunner::class)
class Camera2ClientTest {

    @Test
    fun opensTheCameraFacingTheAskedWay() {
        val app = RuntimeEnvironment.getApplication()
        val client = Camera2Client(app)
        var orientation = -1
        client.open(LensFacing.Front, object : CameraClient.CameraOpenCallback {
            override fun onOpened(characteristics: com.galvolia.camera.CameraCharacteristics) {
                orientation = characteristics.orientation
            }
            override fun onOpenFailed(ex: CameraException) {}
        })

        assertEquals(270, orientation)
        assertEquals(LensFacing.Front, client.lensFacing)
    }

    @Test
    fun opensNoCameraWhenNoneFacesTheAskedWay() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).removeCamera("1")
        var opened = false
        var failed = false
        Camera2Client(app).open(LensFacing.Front, object : CameraClient.CameraOpenCallback {
            override fun onOpened(characteristics: com.galvolia.camera.CameraCharacteristics) {
                opened = true
            }
            override fun onOpenFailed(ex: CameraException) {
                failed = true
            }
        })

        assertFalse(opened)
        assertTrue(failed)
    }
}
