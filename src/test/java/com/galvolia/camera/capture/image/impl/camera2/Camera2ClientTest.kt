package com.galvolia.camera.capture.image.impl.camera2

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

// Opening the framework camera: the client takes the camera whose lens faces the way asked (here the
// front one, by its sensor orientation) and keeps that facing.
@RunWith(RobolectricTestRunner::class)
class Camera2ClientTest {

    private fun addCamera(manager: CameraManager, id: String, facing: Int, orientation: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, orientation)
        shadowOf(manager).addCamera(id, characteristics)
    }

    @Test
    fun opensTheCameraFacingTheAskedWay() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        addCamera(manager, "0", CameraCharacteristics.LENS_FACING_BACK, 90)
        addCamera(manager, "1", CameraCharacteristics.LENS_FACING_FRONT, 270)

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
}
