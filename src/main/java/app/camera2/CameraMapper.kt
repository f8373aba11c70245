package app.camera2

import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

/** Maps the Huawei CameraKit's integer codes (facing, flash, focus state) to the engine's values. */
object CameraMapper {
    /** Focus states as the Huawei client reads them: 4 success, 5 failure, -1 error. */
    fun stateName(state: Int): String = when (state) {
        4 -> "FOCUS_SUCCESS"
        5 -> "FOCUS_FAILED"
        -1 -> "FOCUS_ERROR"
        else -> "FOCUS_STATE_$state"
    }

    /** CameraKit facing types: 0 front, 1 back. */
    fun lensFacingToIndex(lensFacing: LensFacing): Int = if (lensFacing == LensFacing.Front) 0 else 1

    /** The inverse of the client's mapFlashMode: 0 auto, 1 off, 2 on, 3 always on. */
    fun flashModeFromIndex(index: Int): FlashMode? = when (index) {
        0 -> FlashMode.Auto
        1 -> FlashMode.Off
        2 -> FlashMode.On
        3 -> FlashMode.Torch
        else -> null
    }
}
