/*
 * Reads Android camera characteristics once, in the constructor, and turns them into the app's own
 * values: sizes, flash options derived from auto-exposure modes, exposure compensation in step
 * units, zoom, orientation, ISO and exposure-time ranges. Each missing key falls back to a fixed
 * default, so absent metadata does not stop construction. Every value is fixed after init except
 * the two view angles.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CameraCharacteristics as AndroidCharacteristics
import android.util.Size
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.area

internal class Camera2Characteristics(
    imageFormat: Int,
    facing: LensFacing,
    characteristics: AndroidCharacteristics
) : com.galvolia.camera.CameraCharacteristics {
    override val supportedPreviewSizes: List<Size>
    override val supportedPictureSizes: List<Size>
    override val supportedFlash: List<FlashMode>
    private val exposureCompensationSupported: Boolean
    override val minExposureCompensation: Int
    override val maxExposureCompensation: Int
    override val exposureCompensationStep: Float
    override val minZoomRatio: Float
    override val maxZoomRatio: Float
    override val orientation: Int
    override val minSensitivity: Int
    override val maxSensitivity: Int
    override val minExposureTime: Long
    override val maxExposureTime: Long
    /**
     * Assigned nowhere in this class; both angles keep 0 unless a caller sets them.
     */
    override var horizontalAngle = 0f
    override var verticalAngle = 0f

    override val isExposureCompensationSupported: Boolean
        get() = exposureCompensationSupported

    companion object {
        private const val TAG = "Camera2Characteristics"
    }

    init {
        val map = characteristics.get(AndroidCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Preview sizes come from the SurfaceTexture output class and picture sizes from the
        // requested image format, both sorted by descending area(); a missing stream map gives
        // empty lists.
        supportedPreviewSizes =
            map?.getOutputSizes(SurfaceTexture::class.java)?.sortedByDescending { it.area() }
                ?: emptyList()
        supportedPictureSizes = map?.getOutputSizes(imageFormat)?.sortedByDescending { it.area() }
            ?: emptyList()
        supportedFlash = if (characteristics.get(AndroidCharacteristics.FLASH_INFO_AVAILABLE) == true) {
            val ints =
                characteristics.get(AndroidCharacteristics.CONTROL_AE_AVAILABLE_MODES) ?: intArrayOf()
            Logger2.log(TAG, "Supported flashmode=${ints.contentToString()}")
            // A set, so modes that map to the same option, such as auto-flash with and without
            // red-eye, add Auto only once; the resulting list keeps first-insertion order.
            val options = mutableSetOf<FlashMode>()
            for (current in ints) {
                when (current) {
                    CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE -> {
                        options.add(FlashMode.Auto)
                    }
                    // Plain AE on or off is taken to allow both Off and Torch.
                    CameraMetadata.CONTROL_AE_MODE_OFF, CameraMetadata.CONTROL_AE_MODE_ON -> {
                        options.add(FlashMode.Off)
                        options.add(FlashMode.Torch)
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH -> {
                        options.add(FlashMode.On)
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH -> {
                        options.add(FlashMode.Auto)
                    }
                }
            }
            options.toList()
        } else {
            listOf()
        }
        val compensationRange =
            characteristics.get(AndroidCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
        val compensationStep = characteristics.get(AndroidCharacteristics.CONTROL_AE_COMPENSATION_STEP)
        // A zero step would make the division below meaningless, so it is treated like missing
        // data: bounds 0 and 0 with step 1.
        if (compensationRange == null || compensationStep == null || compensationStep.toFloat() == 0f) {
            minExposureCompensation = 0
            maxExposureCompensation = 0
            exposureCompensationStep = 1f
        } else {
            // Bounds are the range divided by the step and truncated toward zero, e.g. range -4..4
            // with step 0.5 gives -8 and 8.
            minExposureCompensation =
                (compensationRange.lower.toFloat() / compensationStep.toFloat()).toInt()
            maxExposureCompensation =
                (compensationRange.upper.toInt() / compensationStep.toFloat()).toInt()
            exposureCompensationStep = compensationStep.toFloat()
        }
        // Needs both bounds non-zero, so a one-sided range such as 0..4 counts as unsupported.
        exposureCompensationSupported =
            minExposureCompensation != 0 && maxExposureCompensation != 0

        // Minimum zoom is fixed at 1; maximum is the reported max digital zoom, or 1 when absent,
        // which leaves no zoom range at all.
        val minRatio = 1f
        minZoomRatio = minRatio
        val availableMaxDigitalZoom =
            characteristics.get(AndroidCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
        val maxRatio = availableMaxDigitalZoom ?: 1f

        maxZoomRatio = maxRatio
        Logger2.log(TAG, "initCharacteristics: minRatio=$minRatio, maxRatio=$maxRatio")

        // Without a reported sensor orientation, front lenses assume 270 degrees and all others
        // 90.
        orientation = characteristics.get(AndroidCharacteristics.SENSOR_ORIENTATION)
            ?: if (facing == LensFacing.Front) {
                270
            } else {
                90
            }
        val range = characteristics.get(AndroidCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
        minSensitivity = range?.lower ?: 0
        maxSensitivity = range?.upper ?: 0
        val exposureTimeRange = characteristics.get(AndroidCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)
        // Exposure times are in nanoseconds; the floor below applies even when the range is
        // absent, so min becomes 50 ms while max stays 0.
        var rawMinEt = exposureTimeRange?.lower ?: 0L
        Logger2.log(TAG, "init: Camera2Characteristics raw min exposure time = $rawMinEt")
        // The minimum exposure time is raised to at least 50 ms.
        if (rawMinEt < 50_000_000) {
            rawMinEt = 50_000_000
        }
        minExposureTime = rawMinEt
        maxExposureTime =
            exposureTimeRange?.upper ?: 0L

    }
}
