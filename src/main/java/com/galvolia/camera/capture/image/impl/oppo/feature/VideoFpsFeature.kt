/*
 * Decides whether video frame rate is a configure-time parameter for the device, and turns the
 * reported dynamic FPS ranges into single frame rate values. Unlike most features here, it writes
 * nothing to the log.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class VideoFpsFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            val isSupported = cameraDeviceInfo.isSupportConfigureParameter(CameraParameter.VIDEO_FPS)

            return isSupported
        }

        fun getSupportedFrameRates(cameraDeviceInfo: CameraDeviceInfo): List<Int> {
            return try {
                val frameRates = ArrayList<Int>()
                val frameRateRange = cameraDeviceInfo.getConfigureParameterRange(CameraParameter.VIDEO_DYNAMIC_FPS)
                for (frameRate in frameRateRange) {
                    // Each range is matched by its string form, so only fixed ranges such as [60,
                    // 60] map to their own rate; any other range, such as [30, 60], yields 30.
                    // Duplicates are kept in order.
                    val value = when (frameRate.toString()) {
                        "[30, 30]" -> 30
                        "[60, 60]" -> 60
                        "[120, 120]" -> 120
                        "[240, 240]" -> 240
                        "[480, 480]" -> 480
                        "[960, 960]" -> 960
                        else -> 30
                    }
                    frameRates.add(value)
                }
                frameRates
            } catch (e: Exception) {
                ArrayList(30)
            }
        }

    }
}
