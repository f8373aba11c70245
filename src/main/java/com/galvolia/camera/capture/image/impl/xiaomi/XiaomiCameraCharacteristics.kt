/*
 * Describes a camera's capabilities from Android camera2 characteristics, with every value except
 * the two angles fixed once in the init block. Output sizes come from the stream configuration
 * map, largest area first. Exposure compensation bounds are turned into whole step counts, and
 * zoom and orientation fall back to defaults when their keys are absent. Flash modes, sensitivity
 * and exposure-time limits are constant empty or zero values.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

import android.graphics.SurfaceTexture
import android.util.Size
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.area
import android.hardware.camera2.CameraCharacteristics as SystemCameraCharacteristics

internal class XiaomiCameraCharacteristics(
  imageFormat: Int,
  facing: LensFacing,
  characteristics: SystemCameraCharacteristics
) : CameraCharacteristics {
  override val supportedPreviewSizes: List<Size>
  override val supportedPictureSizes: List<Size>
  override val supportedFlash: List<FlashMode> = emptyList()
  override val isExposureCompensationSupported: Boolean
  override val minExposureCompensation: Int
  override val maxExposureCompensation: Int
  override val exposureCompensationStep: Float
  override val minSensitivity: Int = 0
  override val maxSensitivity: Int = 0
  override val minExposureTime: Long = 0L
  override val maxExposureTime: Long = 0L
  override val minZoomRatio: Float
  override val maxZoomRatio: Float
  override val orientation: Int
  override var horizontalAngle = 0f
  override var verticalAngle = 0f
  init {
    val configurationMap = characteristics.get(SystemCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
    // A missing configuration map or format yields empty lists, so callers must handle no sizes.
    supportedPreviewSizes = configurationMap?.getOutputSizes(SurfaceTexture::class.java)
      ?.sortedByDescending { it.area() } ?: emptyList()
    supportedPictureSizes = configurationMap?.getOutputSizes(imageFormat)
      ?.sortedByDescending { it.area() } ?: emptyList()

    val ceRange = characteristics.get(SystemCameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
    val stepRational = characteristics[SystemCameraCharacteristics.CONTROL_AE_COMPENSATION_STEP]
    // A zero step is treated like a missing key, which keeps the divisions below from dividing by
    // zero.
    if (ceRange == null || stepRational == null || stepRational.toFloat() == 0f) {
      minExposureCompensation = 0
      maxExposureCompensation = 0
      exposureCompensationStep = 1f
    } else {
      // Each bound is divided by the step and truncated toward zero, e.g. bounds -2..2 with step
      // 0.5 give -4..4.
      val min = ceRange.lower.toFloat() / stepRational.toFloat()
      val max = ceRange.upper / stepRational.toFloat()
      minExposureCompensation = min.toInt()
      maxExposureCompensation = max.toInt()
      exposureCompensationStep = stepRational.toFloat()
    }
    // Support requires both bounds to be nonzero, so a range with a zero lower or upper bound
    // counts as unsupported.
    isExposureCompensationSupported = !(minExposureCompensation == 0 || maxExposureCompensation == 0)

    minZoomRatio = 1f
    // Without the key the maximum equals the minimum of 1, leaving no zoom range.
    maxZoomRatio = characteristics.get(SystemCameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
    Logger2.info(TAG, "Xiaomi minRatio=$minZoomRatio, maxRatio=$maxZoomRatio")

    val defaultOrientation = if (facing == LensFacing.Front) 270 else 90
    orientation = characteristics.get(SystemCameraCharacteristics.SENSOR_ORIENTATION) ?: defaultOrientation
  }

  companion object {
    private const val TAG = "XiaomiCharacteristics"
  }
}
