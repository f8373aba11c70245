/*
 * Switches the flash mode and keeps the scene mode, camera SDK and UI in step with it. NIGHT maps
 * to scene mode 5 and every other mode maps to 0. That value drives the SDK choice, the preview
 * scene and the extension mode, and then the flash selector, menu and preview are refreshed.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.dralavo.log.TaggedLog

/**
 * desc 设置闪光灯模式，夜景模式下切换场景并按需切换相机 SDK
 */
internal fun ConfigViewControl.setFlashModeAndUI(mode: FlashMode) {

    TaggedLog.info("ConfigViewControl", "setFlashModeAndUI: mode=$mode")
    val isNightMode = mode == FlashMode.NIGHT
    // Zoom falls back to 1 when there is no preview or camera. For example, NIGHT with no preview
    // selects with zoom 1 and scene 5.
    val cameraSDK =
        CameraTypeConverter.toClientCode(
            CameraClientSelector.selectClientWithZoom(
                (ownerFragment.previewView?.camera?.zoomRatio
                    ?: 1f),
                sceneMode = if (isNightMode) {
                    5
                } else {
                    0
                },
                captureModeExt = CameraTypeConverter.toCaptureModeExt(cameraMode)

            )
        )
    // SDK support is checked again when there is no preview, or when the chosen SDK differs from
    // the one the preview runs.
    if (ownerFragment.previewView == null || cameraSDK != ownerFragment.previewView!!.curCameraSDK) {
        isSdkSupportedDefault(cameraSDK, aspectRatio = aspectRatio)
    }
    ownerFragment.previewView?.setSceneMode(if (isNightMode) {
        5
    } else {
        0
    })
    cameraExtModeOf.applySceneMode(if (isNightMode) {
        5
    } else {
        0
    })
    flashModeSelector.updateFlashMode(cameraMode, lensFacing, mode)
    refreshMenu()
    resetPreview()
}
