/*
 * Treats the device as Camera2-capable when camera "0" reports a positive minimum exposure time.
 * In that case it returns a fixed capacity with no wide, tele or burst support, zoom 1–10 and
 * night range 1–10; otherwise it returns null.
 */
package com.galvolia.camera.capacity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import com.galvolia.glcore.utils.Logger2

class Camera2CapacityDetector : CapacityDetector {

    @Throws(CameraAccessException::class)
    override fun detect(context: Context): DeviceExtCapacity? {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Only camera id "0" is checked, and a CameraAccessException from this lookup propagates
        // through detect's declared throws.
        val characteristics = manager.getCameraCharacteristics("0")
        val speedRange = characteristics[CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE]

        // A missing exposure range becomes 0, which leads to the null result.
        val minExposureTime = speedRange?.lower ?: 0L

        Logger2.info("Camera2CapacityDetector", "init: Capacity detect, minExposureTime=$minExposureTime")
        if (minExposureTime > 0L) {
            Logger2.info("Camera2CapacityDetector", "support Camera2")
            return DeviceExtCapacity(
                false, false, false,
                1f, 10f,
                supportedNightModeZoomRange = Range(1f, 10f))
        }
        Logger2.info("Camera2CapacityDetector", "not support Camera2")
        return null
    }


}
