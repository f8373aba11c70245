/*
 * Checks support for the 3HDR video mode and writes that mode into a CameraDeviceConfig builder,
 * so it goes into a device configuration rather than onto an open CameraDevice. setHdrEnabled maps
 * a boolean to "on" or "off" and delegates to setHdrMode, which logs the string and sets it.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDeviceConfig
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class VideoHdrFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            val isSupported = cameraDeviceInfo.isSupportConfigureParameter(CameraParameter.VIDEO_3HDR_MODE)

            Logger2.log("OppoClient VideoHdr", "isSupported $isSupported")

            return isSupported
        }

        fun setHdrEnabled(builder: CameraDeviceConfig.Builder, on: Boolean) {
            Logger2.log("OppoClient VideoHdr", "setParameter on $on")

            setHdrMode(builder, if (on) "on" else "off")
        }

        fun setHdrMode(builder: CameraDeviceConfig.Builder, mode: String) {
            Logger2.log("OppoClient VideoHdr", "setParameter mode $mode")

            builder.setParameter(CameraParameter.VIDEO_3HDR_MODE, mode)
        }

    }
}
