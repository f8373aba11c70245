/*
 * Narrows the cameras offered to CameraX down to a single back camera. filter keeps only
 * Camera2-backed infos that face back and logs each one's focal lengths. For RearWide it then
 * picks the camera with the largest computed horizontal field of view, and for any other type the
 * one with the longest focal length. The choice comes back as a one-element list, so front cameras
 * and non-Camera2 infos never reach the caller.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import com.galvolia.glcore.utils.Logger2
import kotlin.math.PI
import kotlin.math.atan

class CameraXCameraFilter(private val filterType: CameraXCameraType) : CameraFilter {

    @SuppressLint("RestrictedApi")
    override fun filter(cameraInfos: MutableList<CameraInfo>): MutableList<CameraInfo> {

        // Infos of any other class are dropped, because the characteristic reads below need the
        // Camera2 implementation.
        var camera2Infos = cameraInfos.mapNotNull { info ->
            info as? Camera2CameraInfoImpl
        }

        var backCameras = camera2Infos.filter {
            it.lensFacing == CameraSelector.LENS_FACING_BACK
        }

        backCameras.forEach {
            var cameraId = it.cameraId
            var focalLengths = it.cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            Logger2.f(TAG, "CameraInfos=>, id=$cameraId, focalLengths=${focalLengths?.contentToString()}")
        }

        // With no back camera, maxByOrNull gives null and the empty backCameras is returned, so the
        // result is empty.
        var chosenCameras = if (filterType == CameraXCameraType.RearWide) {
            /*
             * Pick the back camera with the widest horizontal field of view,
             * derived from the longest focal length and the sensor width.
             */
            backCameras.maxByOrNull {
                var focalLength = it.cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.maxOrNull() ?: 0f
                // A missing sensor size falls back to a width of 1.
                var sensorWidth = it.cameraCharacteristicsCompat.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.width ?: 1f

                // Horizontal angle in degrees. For example, a 6.4 mm wide sensor at 4 mm focal
                // length gives 2 × atan(0.8) ≈ 1.349 rad ≈ 77.3°.
                var FOV = 2 * atan(sensorWidth.toDouble() / (2 * focalLength)) * 180 / PI
                FOV
            }.let { camera ->
                if (camera != null) {
                    listOf(camera).also {
                        Logger2.f(TAG, "CameraInfos wideCamera=> Filter result, Add cameraId=${camera.cameraId}, minMaxZoom=${camera.zoomState.value?.minZoomRatio}, maxZoom=${camera.zoomState.value?.maxZoomRatio}")
                    }
                } else {
                    null
                }
            } ?: backCameras
        } else {
            // Pick the back camera with the longest focal length.
            backCameras.maxByOrNull {
                // A camera without focal-length data scores 0f, so any camera that reports one
                // ranks above it. On ties, maxByOrNull keeps the first camera in list order.
                it.cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.maxOrNull() ?: 0f
            }.let { camera ->
                if (camera != null) {
                    listOf(camera).also {
                        Logger2.f(TAG, "CameraInfos teleCamera=> Filter result, Add cameraId=${camera.cameraId}, minMaxZoom=${camera.zoomState.value?.minZoomRatio}, maxZoom=${camera.zoomState.value?.maxZoomRatio}")
                    }
                } else {
                    null
                }
            } ?: backCameras
        }

        // Converts to the mutable CameraInfo list that the CameraFilter interface returns.
        return chosenCameras.toMutableList<CameraInfo>()
    }

    companion object {
        private val TAG = "CameraXCameraFilter"
    }
}
