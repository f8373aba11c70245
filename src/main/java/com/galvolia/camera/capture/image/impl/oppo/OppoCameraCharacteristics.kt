/*
 * Reads a camera's capabilities from an OPPO CameraDeviceInfo once, during construction, and
 * exposes them through the app's CameraCharacteristics interface. The init block asks the feature
 * helper objects for support flags, flash modes, the exposure range, zoom ratios and frame rates.
 * It asks the device info directly for preview sizes, picture sizes and sensor orientation. Each
 * result is stored in a read-only field, so the getters report the device as it was at
 * construction time. Sensitivity and exposure-time limits are constant zero, and zoom limits fall
 * back to 1.0.
 */
package com.galvolia.camera.capture.image.impl.oppo

import android.util.Size
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.impl.oppo.feature.AeAfFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.ExposureCompensationFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.FlashFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.PhotoHdrFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.VideoFpsFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.VideoHdrFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.VideoStabilizationFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.ZoomFeature
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDeviceInfo

class OppoCameraCharacteristics(
    cameraDeviceInfo: CameraDeviceInfo,

    cameraType: String,
    cameraMode: String,
    parameters: OppoCameraParameters
) : CameraCharacteristics {

    /**
     * Both angles start at 0 and init never sets them; being var, they can be assigned from
     * outside.
     */
    override var verticalAngle: Float = 0f

    override var horizontalAngle: Float = 0f

    /**
     * These private flags are each assigned once in init, and the public is*Supported getters only
     * return them.
     */
    private val lowLightSupported : Boolean

    private val hdrSupported : Boolean

    private val exposureCompensationSupported : Boolean

    private val opticalStabilizationSupported : Boolean

    private val autoFocusSupported : Boolean
    private val flashSupported : Boolean

    private val zoomSupported : Boolean

    private val frameRateSupported : Boolean

    val isLowLightSupported: Boolean
        get() {
            return lowLightSupported
        }
    val isHdrSupported: Boolean
        get() {
            return hdrSupported
        }

    val isFlashSupported: Boolean get() = flashSupported

    override val isExposureCompensationSupported: Boolean get() = exposureCompensationSupported

    val isAutoFocusSupported: Boolean get() = autoFocusSupported
    val isOpticalStabilizationSupported: Boolean get() = opticalStabilizationSupported

    override val orientation: Int

    override val minExposureCompensation: Int
    override val maxExposureCompensation: Int

    override val supportedPictureSizes: List<Size>


    override val supportedPreviewSizes: List<Size>


    override val supportedFlash: List<FlashMode>

    val isZoomSupported: Boolean get() = zoomSupported

    /**
     * Assigned a fixed 0.1 in init rather than read from the device.
     */
    override val exposureCompensationStep: Float

    /**
     * The manual sensitivity and exposure-time limits are constant zero and never come from the
     * device.
     */
    override val maxSensitivity: Int
        get() = 0

    override val minSensitivity: Int
        get() = 0

    override val maxExposureTime: Long
        get() = 0

    override val minExposureTime: Long
        get() = 0

    // --- Interface Implementation: Live-calculated properties ---

    override val maxZoomRatio: Float get() = if (zoomSupported) zoomRatios.lastOrNull() ?: 1.0f else 1.0f

    /**
     * Treats the first ratio as the minimum and the last as the maximum, so the values are right
     * only if the list is in ascending order. For example, [0.6, 1.0, 5.0] gives 0.6 and 5.0. When
     * zoom is unsupported or the list is empty, both limits are 1.0.
     */
    override val minZoomRatio: Float get() = if (zoomSupported) zoomRatios.firstOrNull() ?: 1.0f else 1.0f

    /**
     * Filled from the device even when zoomSupported is false; the zoom getters ignore it in that
     * case.
     */
    private val zoomRatios : List<Float>

    private val maxZoomInt : Int
    private val frameRates : List<Int>
    init {
        // 调用函数初始化 private val
        hdrSupported = PhotoHdrFeature.isSupported(cameraDeviceInfo)
        autoFocusSupported = VideoHdrFeature.isSupported(cameraDeviceInfo)
        opticalStabilizationSupported = VideoStabilizationFeature.isSupported(cameraDeviceInfo)
        supportedPreviewSizes = queryPreviewSizes(cameraDeviceInfo)
        supportedPictureSizes = queryPictureSizes(cameraDeviceInfo)
        flashSupported = FlashFeature.isSupported(cameraDeviceInfo)
        supportedFlash = FlashFeature.getSupportedFlashModes(cameraDeviceInfo)
        // The exposure compensation bounds are the lower and upper ends of the range the feature
        // helper reports.
        val range = ExposureCompensationFeature.getSupportedRange(cameraDeviceInfo)
        minExposureCompensation = range.lower
        maxExposureCompensation = range.upper
        exposureCompensationStep = 0.1f
        exposureCompensationSupported = ExposureCompensationFeature.isSupported(cameraDeviceInfo)
        // Support is decided from the cameraType string, not from cameraDeviceInfo as the other
        // flags are.
        zoomSupported = ZoomFeature.isSupported(cameraType)
        zoomRatios = ZoomFeature.getSupportedZoomRatios(cameraDeviceInfo)
        // This must stay after zoomRatios is assigned, because computeMaxZoom reads that list;
        // called earlier, it would see an unset property at runtime.
        maxZoomInt = computeMaxZoom().toInt();
        lowLightSupported = AeAfFeature.isSupported(cameraDeviceInfo)
        frameRateSupported = VideoFpsFeature.isSupported(cameraDeviceInfo)
        frameRates = VideoFpsFeature.getSupportedFrameRates(cameraDeviceInfo)
        // Depends on parameters.lensFacing to pick the fallback value.
        orientation = readSensorOrientation(cameraDeviceInfo, parameters)
    }

    // --- Private Helper Functions ---

    private fun computeMaxZoom(): Float =
        if (zoomRatios.isNotEmpty()) zoomRatios[zoomRatios.size - 1] else 1.0f

    /**
     * Starts from 270 for a front lens and 90 otherwise, then takes the camera2 SENSOR_ORIENTATION
     * value if the device reports one. For example, a front camera with no reported value gives
     * 270, and a rear camera reporting 90 gives 90.
     */
    private fun readSensorOrientation(cameraInfo: CameraDeviceInfo, parameters: OppoCameraParameters): Int {
        // 1. 先取默认值：前置为 270，其余为 90
        var sensorOrientation = if (parameters.lensFacing == LensFacing.Front) {
            270
        } else {
            90
        }
        // 从 cameraInfo 中获取 sensor orientation，取不到时沿用默认值
        sensorOrientation = cameraInfo.get(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION) ?: sensorOrientation
        Logger2.log(TAG, "OppoClient getSensorOrientation $sensorOrientation")
        return sensorOrientation
    }

    private fun queryPictureSizes(cameraInfo: CameraDeviceInfo): List<Size> {
        // 调用 cameraInfo.getSupportPictureSize()，传入空参数
        val sizes = cameraInfo.getSupportPictureSize(mapOf()) ?: emptyList()
        sizes.forEach { size ->
            Logger2.log(TAG, "OppoClient getSupportPictureSizeList $size")
        }
        return sizes
    }

    private fun queryPreviewSizes(cameraInfo: CameraDeviceInfo): List<Size> {
        // 调用 cameraInfo.getSupportPreviewSize()，传入 2 和空参数
        val sizes = cameraInfo.getSupportPreviewSize(2, mapOf()) ?: emptyList()
        sizes.forEach { size ->
            Logger2.log(TAG, "OppoClient getSupportPreviewSizeList $size")
        }
        return sizes
    }

    companion object {
        private const val TAG = "OppoCameraCharacteristics"
    }
}
