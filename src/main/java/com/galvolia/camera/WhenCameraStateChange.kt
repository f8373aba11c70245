/*
 * Applies a state transition: it publishes a changed state, stops preview when leaving Previewing,
 * and sets frameReady when entering it.
 */
package com.galvolia.camera

/**
 * 当相机State修改时
 */
suspend fun ExoCamera.whenCameraStateChange(pre: CameraState, curr: CameraState) {
    // CameraState更新
    if (pre != curr) {
        cameraStateData.value = curr
    }
    // 退出预览状态
    if (pre == CameraState.Previewing) {
        // This is not gated on pre != curr, so a Previewing-to-Previewing call still fires
        // onStopPreview.
        previewLifecycleCallback?.onStopPreview()
    }
    // 进入预览状态
    if (curr == CameraState.Previewing) {
        frameReady = true
    }
}
