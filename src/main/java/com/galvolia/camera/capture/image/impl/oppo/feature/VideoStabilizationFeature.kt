/*
 * Checks support for video stabilization as a configure-time parameter, and sets it on a
 * CameraDeviceConfig builder rather than on an open device. Both methods log their input.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDeviceConfig
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class VideoStabilizationFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            val isSupported =
                cameraDeviceInfo.isSupportConfigureParameter(CameraParameter.VIDEO_STABILIZATION_MODE)

            Logger2.log("OppoClient VideoStabilization", "isSupported $isSupported")

            return isSupported
        }

        fun setStabilizationEnabled(configBuilder: CameraDeviceConfig.Builder, on: Boolean) {
            Logger2.log("OppoClient VideoStabilization", "setParameter on $on")

            // true maps to "video_stabilization" and false to "off"; this method cannot choose any
            // other mode.
            val videoStabilizationMode = if (on) "video_stabilization" else "off"
            configBuilder.setParameter(CameraParameter.VIDEO_STABILIZATION_MODE, videoStabilizationMode)
        }

    }
}
