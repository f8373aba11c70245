package com.galvolia.camera

import androidx.camera.core.CameraState

/** Camera errors reported to the engine's state observer; a CameraX error keeps CameraX's code. */
enum class CameraError(val code: Int) {
    CameraX_ERROR_STREAM_CONFIG(CameraState.ERROR_STREAM_CONFIG),
    CameraX_ERROR_CAMERA_IN_USE(CameraState.ERROR_CAMERA_IN_USE),
    CameraX_ERROR_MAX_CAMERAS_IN_USE(CameraState.ERROR_MAX_CAMERAS_IN_USE),
    CameraX_ERROR_OTHER_RECOVERABLE_ERROR(CameraState.ERROR_OTHER_RECOVERABLE_ERROR),
    CameraX_ERROR_CAMERA_DISABLED(CameraState.ERROR_CAMERA_DISABLED),
    CameraX_ERROR_CAMERA_FATAL_ERROR(CameraState.ERROR_CAMERA_FATAL_ERROR),
    CameraX_ERROR_DO_NOT_DISTURB_MODE_ENABLED(CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED)
}
