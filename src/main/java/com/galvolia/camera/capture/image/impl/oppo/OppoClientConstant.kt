package com.galvolia.camera.capture.image.impl.oppo

import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

/** The Oppo camera unit's names for camera types, modes and flash modes, read from the client's parameters. */
object OppoClientConstant {
    /** The front lens is always "front_main"; a rear lens keeps the client's camera id (rear_main, rear_wide, rear_tele). */
    fun getCameraType(parameters: OppoCameraParameters): String =
        if (parameters.lensFacing == LensFacing.Front) "front_main" else parameters.cameraId

    /** A recording session is configured in "video_mode", every other in "photo_mode". */
    fun getCameraMode(parameters: OppoCameraParameters): String =
        if (parameters.isRecording) "video_mode" else "photo_mode"

    fun toOppoFlashMode(flashMode: FlashMode): String = when (flashMode) {
        FlashMode.On -> "on"
        FlashMode.Auto -> "auto"
        FlashMode.Torch -> "torch"
        else -> "off"
    }

    fun toFlashMode(value: String): FlashMode? = when (value) {
        "on" -> FlashMode.On
        "off" -> FlashMode.Off
        "auto" -> FlashMode.Auto
        "torch" -> FlashMode.Torch
        else -> null
    }
}
