/*
 * Holds an optional preview size, camera id and flash mode; cameraId uses -1 rather than null as
 * its empty marker, which reset() restores and hasValues() tests.
 */
package com.ai.marki.camera2.scancamera.detect

import android.util.Size
import com.galvolia.camera.FlashMode

internal class CameraSettings {
    var size: Size? = null
    var cameraId: Int? = -1
    var flashMode: FlashMode? = null

    fun reset() {
        size = null
        cameraId = -1
        flashMode = null
    }

    fun hasValues(): Boolean {
        return !(size == null && cameraId == -1 && flashMode == null)
    }
}
