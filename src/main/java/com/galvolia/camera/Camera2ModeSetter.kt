/*
 * Holds a session and a capture mode, and applies that mode to the session each time execute is
 * called.
 */
package com.galvolia.camera

import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode

/**
 * 切换Camera2Mode
 */
internal class Camera2ModeSetter(
    val session: CameraSession,
    val mode: Camera2CaptureMode,
) {
    suspend fun execute() {
        session.setCamera2Mode(mode)
    }

}
