/*
 * Reads a CameraX camera's capabilities once, in the constructor, and serves them through the
 * CameraCharacteristics interface. The init block unwraps the CameraInfo to its camera2
 * implementation. From that it reads the stream configuration map, focal lengths and sensor size.
 * Flash, exposure, zoom and rotation come from CameraInfo itself. Preview and picture sizes are
 * sorted largest area first by the nested comparators, and field-of-view angles are derived from
 * the sensor size and the longest focal length. Manual exposure time and sensitivity limits are
 * not read and report zero.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Size
import android.util.SizeF
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.CameraInfo
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.area
import kotlin.math.atan

/**
 * Suppression covers the restricted camera2 internals used below, Camera2CameraInfoImpl and
 * cameraCharacteristicsCompat.
 */
@SuppressLint("RestrictedApi")
class CameraXCharacteristics(
    imageFormat: Int,
    cameraInfo: CameraInfo
) : CameraCharacteristics {


    companion object {
        private const val TAG = "CameraXCharacteristics"
    }

    /**
     * Both size lists are filled once in init, sorted largest area first, and are empty when the
     * configuration map is absent.
     */
    private val previewSizes: List<Size>
    private val pictureSizes: List<Size>

    private val supportedFlashModes: List<FlashMode>

    private val exposureCompensationSupported: Boolean

    override val minExposureCompensation: Int

    override val maxExposureCompensation: Int

    override val exposureCompensationStep: Float

    override val minZoomRatio: Float

    override val maxZoomRatio: Float

    private val sensorRotationDegrees : Int

    override val horizontalAngle: Float

    override val verticalAngle: Float

    /**
     * The four manual exposure limits below are fixed at zero rather than read from the camera.
     */
    override val maxExposureTime: Long
        get() = 0L

    override val maxSensitivity: Int
        get() = 0

    override val minExposureTime: Long
        get() = 0L

    override val minSensitivity: Int
        get() = 0

    override val orientation: Int
        get() = sensorRotationDegrees

    override val supportedFlash: List<FlashMode>
        get() = supportedFlashModes

    override val supportedPictureSizes: List<Size>
        get() = pictureSizes

    override val supportedPreviewSizes: List<Size>
        get() = previewSizes

    override val isExposureCompensationSupported: Boolean
        get() = exposureCompensationSupported

    init {

        // This throws ClassCastException for any other CameraInfo implementation.
        val info = cameraInfo.camera2Info() as Camera2CameraInfoImpl
        // May be null, in which case both previewSizes and pictureSizes end up empty.
        val configurationMap =
            info.cameraCharacteristicsCompat
                .get(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

        previewSizes =
            configurationMap?.getOutputSizes(SurfaceTexture::class.java)
                ?.sortedWith(PreviewSizeComparator()) ?: emptyList()

        // Queried for the imageFormat given to the constructor; the elvis covers a null result
        // from either the map or the query.
        pictureSizes =
            configurationMap?.getOutputSizes(imageFormat)
                ?.sortedWith(PictureSizeComparator()) ?: emptyList()

        // The presence of any flash unit is enough to offer all four modes, Torch included;
        // without one the list is empty.
        supportedFlashModes =
            if (cameraInfo.hasFlashUnit()) {
                listOf(
                    FlashMode.On,
                    FlashMode.Off,
                    FlashMode.Auto,
                    FlashMode.Torch
                )
            } else {
                emptyList()
            }

        val exposureState = cameraInfo.exposureState
        exposureCompensationSupported = exposureState.isExposureCompensationSupported
        minExposureCompensation = exposureState.exposureCompensationRange.lower
        maxExposureCompensation = exposureState.exposureCompensationRange.upper
        // The step is a Rational, so for example 1/3 becomes about 0.333 EV per index.
        exposureCompensationStep = exposureState.exposureCompensationStep.toFloat()

        // zoomState is LiveData whose value can be null before its first update; both ratios then
        // fall back to 1x.
        val zoomState = cameraInfo.zoomState.value
        minZoomRatio = zoomState?.minZoomRatio ?: 1f
        maxZoomRatio = zoomState?.maxZoomRatio ?: 1f

        Logger2.log(TAG, "CameraX minRatio=${minZoomRatio}, maxRatio=${maxZoomRatio}")

        sensorRotationDegrees = cameraInfo.sensorRotationDegrees

        // The sensor size may be null, and the angle functions then substitute 1.0 for the missing
        // dimension.
        val physicalSize = readPhysicalSize(info)
        // Using the longest focal length makes both angles describe the narrowest field the lens
        // reaches.
        val focusLength = findMaxFocalLength(info)

        horizontalAngle = calcHorizontalAngle(physicalSize, focusLength)
        verticalAngle = calcVerticalAngle(physicalSize, focusLength)

        Logger2.log(TAG, "CameraX degress=${sensorRotationDegrees}, horizontalAngle=${horizontalAngle}, verticalAngle=${verticalAngle}")

    }

    /**
     * Linear scan for the largest available focal length; returns 0 when the key is missing or the
     * array is empty.
     */
    private fun findMaxFocalLength(it: Camera2CameraInfoImpl): Float {
        val available = it.cameraCharacteristicsCompat
            .get(android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        if (available == null || available.isEmpty()) return 0.0f
        var maxLength = available[0]
        for (i in 1 until available.size) {
            if (maxLength.compareTo(available[i]) < 0) {
                maxLength = available[i]
            }
        }
        return maxLength
    }

    // Field of view in degrees derived from the sensor width and the focal length.
    private fun calcHorizontalAngle(
        physicalSize: SizeF?,
        focusLength: Float
    ): Float {
        // Example: width 6.4 mm and focal length 4.0 mm give atan(0.8) = 0.6747 rad, doubled to
        // 1.3495 rad, which is about 77.3 degrees.
        return (2 * atan(((physicalSize?.width ?: 1.0f).toDouble() / (2 * focusLength)))
                * 180.0
                / Math.PI).toFloat()
    }

    private fun readPhysicalSize(info: Camera2CameraInfoImpl): SizeF? {
        return info.cameraCharacteristicsCompat
            .get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
    }

    // Field of view in degrees derived from the sensor height and the focal length.
    private fun calcVerticalAngle(
        physicalSize: SizeF?,
        focusLength: Float
    ): Float {
        // Example: height 4.8 mm and focal length 4.0 mm give atan(0.6) = 0.5404 rad, doubled to
        // 1.0808 rad, which is about 61.9 degrees.
        return (2 * atan((physicalSize?.height ?: 1.0f).toDouble() / (2 * focusLength))
                * 180.0
                / Math.PI).toFloat()
    }

    // Orders sizes from the largest area to the smallest.
    private class PreviewSizeComparator : Comparator<Size> {
        override fun compare(o1: Size, o2: Size): Int {
            // The arguments are swapped so the larger area sorts first, giving descending order.
            return compareValues(o2.area(), o1.area())
        }
    }

    // Orders sizes from the largest area to the smallest.
    class PictureSizeComparator : Comparator<Size> {
        override fun compare(o1: Size, o2: Size): Int {
            return compareValues(o2.area(), o1.area())
        }
    }

}
