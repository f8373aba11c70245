/*
 * Adapts Huawei CameraKit ModeCharacteristics to the app's CameraCharacteristics. It reads sizes,
 * flash modes, the exposure compensation range, zoom ratios and sensor orientation once in init
 * and logs each one. The zoom getters later derive their limits from the stored ratio list and
 * fall back to 1 when there is no zoom.
 */
package com.galvolia.camera.capture.image.impl

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.util.Size
import app.camera2.CameraMapper
import com.huawei.camera.camerakit.ModeCharacteristics
import com.huawei.camera.camerakit.RequestKey
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.glcore.utils.Logger2

class HuaweiCameraCharacteristics @SuppressLint("RestrictedApi")
constructor(characteristics: ModeCharacteristics) : CameraCharacteristics {

    override val supportedPreviewSizes: MutableList<Size>
    override val supportedPictureSizes: MutableList<Size>
    override val supportedFlash: List<FlashMode>
    override var horizontalAngle: Float = 0f
    override var verticalAngle: Float = 0f
    override var orientation: Int = 0

    override val isExposureCompensationSupported: Boolean
    override val minExposureCompensation: Int
    override val maxExposureCompensation: Int
    override val exposureCompensationStep: Float
    override val maxExposureTime: Long = 0
    override val minExposureTime: Long = 0
    override val minSensitivity: Int = 0
    override val maxSensitivity: Int = 0

    /**
     * Zoom.
     */
    val zoomSupported: Boolean
    /**
     * Kept in the order the mode reports them, because the min and max getters read the list's
     * ends.
     */
    val supportedZoomRatios: List<Float>

    init {
        supportedPreviewSizes =
            characteristics.getSupportedPreviewSizes(SurfaceTexture::class.java)
        Logger2.log("HuaweiClient", "ExoHuaweiCharacteristics: mSupportedPreviewSizes=${supportedPreviewSizes}")
        supportedPictureSizes =
            characteristics.getSupportedCaptureSizes(ImageFormat.JPEG)
        Logger2.log("HuaweiClient", "ExoHuaweiCharacteristics: mSupportedPictureSizes=${supportedPictureSizes}")

        // Each reported flash index is converted by CameraMapper, and indices that it maps to null
        // are dropped by mapNotNull rather than causing a failure.
        supportedFlash = characteristics.getSupportedFlashMode().toList()?.mapNotNull { CameraMapper.flashModeFromIndex(it) } ?: listOf(FlashMode.Off)
        Logger2.log("HuaweiClient", "ExoHuaweiCharacteristics: supportFlashMode=${supportedFlash.map {it.name  } }")

        val parem = characteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE)
        // Bounds are the range's first and last entries converted through Float to Int, which
        // truncates toward zero: ends of -2.5 and 2.5 give -2 and 2, and an empty range gives -1
        // for both.
        minExposureCompensation = if (parem.size > 0) parem.first().toFloat().toInt() else -1
        maxExposureCompensation = if (parem.size > 0) parem.last().toFloat().toInt() else -1
        exposureCompensationStep = 1f
        // Requires at least two values, so a single-value range still yields bounds but counts as
        // unsupported.
        isExposureCompensationSupported = parem.size > 1

        // Zoom counts as supported whenever the mode lists any ratio, even just one.
        zoomSupported = characteristics.getSupportedZoom().size > 0
        Logger2.log("HuaweiClient","Huawei zoom list="+characteristics.getSupportedZoom().toList())

        supportedZoomRatios = characteristics.getSupportedZoom().toList()

        orientation =
            characteristics.get(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION) as Int
    }

    /**
     * The largest ratio is taken to be the list's last entry; without zoom the range collapses to
     * 1..1.
     */
    override val maxZoomRatio: Float get() {
        return if(zoomSupported)  supportedZoomRatios.last()  else  1f
    }

    override val minZoomRatio: Float get() {
        return if(zoomSupported)  supportedZoomRatios.first() else 1f
    }
}
