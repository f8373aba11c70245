package com.galvolia.camera.capture.image.impl.xiaomi

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import com.galvolia.camera.FlashMode

/** Writes the Xiaomi session's settings (focus, exposure index, flash, metering areas, JPEG orientation) into Camera2 requests. */
internal class RequestManager2 {
    private var characteristics: CameraCharacteristics? = null
    private var exposureIndex = 0
    private var flashMode = FlashMode.Off

    fun setCharacteristics(characteristics: CameraCharacteristics) {
        this.characteristics = characteristics
    }

    /** Continuous-picture focus where the camera offers it, then the kept exposure index and flash mode. */
    fun applyPreviewParams(builder: CaptureRequest.Builder) {
        val afModes = characteristics?.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
        if (afModes?.contains(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE) == true) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        applyExposureAndFlash(builder)
    }

    /** The index is clamped to the camera's compensation range. */
    fun setExposureCompensation(builder: CaptureRequest.Builder, index: Int): CaptureRequest {
        val range = characteristics?.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
        exposureIndex = if (range != null) index.coerceIn(range.lower, range.upper) else index
        applyExposureAndFlash(builder)
        return builder.build()
    }

    fun setFlashMode(builder: CaptureRequest.Builder, flashMode: FlashMode): CaptureRequest {
        this.flashMode = flashMode
        applyExposureAndFlash(builder)
        return builder.build()
    }

    fun setMeteringAreas(builder: CaptureRequest.Builder, afRect: MeteringRectangle, aeRect: MeteringRectangle): CaptureRequest {
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(afRect))
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(aeRect))
        return builder.build()
    }

    /** Only a camera with a flash unit can fire it, so only then does a still capture run the AF/AE pre-capture. */
    fun shouldAutoFlash(): Boolean = characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true

    fun buildStillRequest(builder: CaptureRequest.Builder, jpegOrientation: Int): CaptureRequest {
        builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation)
        applyExposureAndFlash(builder)
        return builder.build()
    }

    /** Off and Torch keep auto exposure without flash (Torch lights the LED); On and Auto let auto exposure fire it. */
    private fun applyExposureAndFlash(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureIndex)
        val aeMode = when (flashMode) {
            FlashMode.On -> CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
            FlashMode.Auto -> CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
            else -> CaptureRequest.CONTROL_AE_MODE_ON
        }
        builder.set(CaptureRequest.CONTROL_AE_MODE, aeMode)
        builder.set(
            CaptureRequest.FLASH_MODE,
            if (flashMode == FlashMode.Torch) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
        )
    }
}
