/*
 * Converts between the app's FlashMode and CameraX ImageCapture flash constants. It also names
 * SurfaceRequest result codes for logging and unwraps a CameraInfo to its camera2 implementation.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.SurfaceRequest
import com.galvolia.camera.FlashMode

/**
 * Any value that is not AUTO or ON maps to Off, so no input produces Torch.
 */
fun FlashMode.Companion.toFlashMode(mode: Int) = when (mode) {
    ImageCapture.FLASH_MODE_AUTO -> FlashMode.Auto
    ImageCapture.FLASH_MODE_ON -> FlashMode.On
    else -> FlashMode.Off
}

fun describeResultCode(result: SurfaceRequest.Result): String {
    // Unknown codes fall through to their plain number.
    return when (result.resultCode) {
        SurfaceRequest.Result.RESULT_INVALID_SURFACE -> "INVALID_SURFACE"
        SurfaceRequest.Result.RESULT_REQUEST_CANCELLED -> "REQUEST_CANCELLED"
        SurfaceRequest.Result.RESULT_SURFACE_ALREADY_PROVIDED -> "SURFACE_ALREADY_PROVIDED"
        SurfaceRequest.Result.RESULT_SURFACE_USED_SUCCESSFULLY -> "SURFACE_USED_SUCCESSFULLY"
        SurfaceRequest.Result.RESULT_WILL_NOT_PROVIDE_SURFACE -> "WILL_NOT_PROVIDE_SURFACE"
        else -> "${result.resultCode}"
    }
}

/**
 * The camera2 info behind a camera's info: CameraX hands out a bound camera's info wrapped in an AdapterCameraInfo.
 */
@SuppressLint("RestrictedApi")
fun CameraInfo.camera2Info(): Camera2CameraInfoImpl? =
    ((this as? AdapterCameraInfo)?.implementation ?: this) as? Camera2CameraInfoImpl

/**
 * Torch gets -1 because ImageCapture has no flash constant for it here; passing -1 back through
 * toFlashMode yields Off.
 */
fun FlashMode.flashModeToInt() = when (this) {
    FlashMode.On -> ImageCapture.FLASH_MODE_ON
    FlashMode.Off -> ImageCapture.FLASH_MODE_OFF
    FlashMode.Auto -> ImageCapture.FLASH_MODE_AUTO
    FlashMode.Torch -> -1
}
