/*
 * Reopens the camera after a short pause, as the step that follows closing it.
 */
package com.galvolia.camera

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

/**
 * 重新打开相机 任务
 *
 */
internal class CameraReopenTask(
    private val camera: ExoCamera,
) {
    suspend fun execute() {
        // 延时10毫秒
        delay(10)
        // Skipped entirely unless the owner is at least resumed.
        if (camera.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            camera.openCamera(OpenCameraFrom.AfterClose)
        }
    }
}
