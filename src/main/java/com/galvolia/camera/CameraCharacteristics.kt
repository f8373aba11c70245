package com.galvolia.camera

import android.util.Size

/** What an opened camera can do: its sizes, flash modes, exposure, zoom and sensor ranges. */
interface CameraCharacteristics {
    val supportedPreviewSizes: List<Size>
    val supportedPictureSizes: List<Size>
    val supportedFlash: List<FlashMode>
    val isExposureCompensationSupported: Boolean
    val minExposureCompensation: Int
    val maxExposureCompensation: Int
    val exposureCompensationStep: Float
    val minZoomRatio: Float
    val maxZoomRatio: Float
    /** Sensor orientation in degrees. */
    val orientation: Int
    val minSensitivity: Int
    val maxSensitivity: Int
    val minExposureTime: Long
    val maxExposureTime: Long
    /** Field of view in degrees. */
    val horizontalAngle: Float
    val verticalAngle: Float
}
