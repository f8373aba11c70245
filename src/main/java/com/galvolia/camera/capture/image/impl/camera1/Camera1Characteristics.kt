/*
 * Converts a legacy Camera.Parameters snapshot into the shared CameraCharacteristics interface,
 * reading sizes, flash modes, exposure compensation and zoom ratios once at construction. When the
 * platform returns a null list, an empty list is stored instead, so later lookups never see null.
 * Manual exposure time and sensitivity are reported as zero.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.hardware.Camera
import android.util.Size
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.glcore.utils.Logger2

@Suppress("DEPRECATION")
internal class Camera1Characteristics(parameters: Camera.Parameters, orientation: Int) : CameraCharacteristics {
    override val supportedPreviewSizes: List<Size> = parameters.supportedPreviewSizes?.map {
        Size(it.width, it.height)
    } ?: emptyList()
    override val supportedPictureSizes: List<Size> = parameters.supportedPictureSizes?.map {
        Size(it.width, it.height)
    } ?: emptyList()
    /**
     * mapNotNull drops any flash mode string that parseFlashMode cannot map, so no error is raised
     * for it.
     */
    override val supportedFlash: List<FlashMode> = parameters.supportedFlashModes?.mapNotNull {
        FlashMode.parseFlashMode(it)
    } ?: emptyList()
    override val minExposureCompensation: Int = parameters.minExposureCompensation
    override val maxExposureCompensation: Int = parameters.maxExposureCompensation
    override val exposureCompensationStep: Float = parameters.exposureCompensationStep
    /**
     * Compensation counts as supported when the range is not 0..0; for example min -12 and max 12
     * give true.
     */
    override val isExposureCompensationSupported: Boolean = minExposureCompensation != 0 || maxExposureCompensation != 0
    override val maxExposureTime: Long = 0
    override val minExposureTime: Long = 0
    override val maxSensitivity: Int = 0
    override val minSensitivity: Int = 0
    val zoomSupported: Boolean = parameters.isZoomSupported
    // 缩放倍数
    val zoomRatios: List<Float> = parameters.zoomRatios?.map { it.toFloat() / 100F } ?: emptyList()
    /**
     * The platform gives ratios as percentages, so 100 becomes 1.0 and 350 becomes 3.5. The last
     * entry is taken as the max and the first as the min, with 1.0 used when zoom is off or the
     * list is empty.
     */
    override val maxZoomRatio: Float
        get() = if (zoomSupported) zoomRatios.lastOrNull() ?: 1.0F else 1.0F
    override val minZoomRatio: Float
        get() = if (zoomSupported) zoomRatios.firstOrNull() ?: 1.0F else 1.0F

    override var horizontalAngle: Float = 0.0F
    override var verticalAngle: Float = 0.0F
    override val orientation: Int = orientation

    init {
        Logger2.debug("Camera1", "zoomRatio=${parameters.zoomRatios?.map { it.toFloat() / 100F }}")
    }
}
