/*
 * Reports whether the device supports a preview-time capture HDR mode, and sets that mode on the
 * camera device as a raw string. The support check and the setter are independent, and the setter
 * does not check support itself.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class PhotoHdrFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            val isSupported =
                cameraDeviceInfo.isSupportPreviewParameter(CameraParameter.CAPTURE_HDR_MODE)

            Logger2.log("OppoClient PhotoHdr", "isSupported $isSupported")

            return isSupported
        }

        fun setHdrMode(cameraDevice: CameraDevice, mode: String) {
            Logger2.log("OppoClient PhotoHdr", "setParameter mode $mode")

            cameraDevice.setParameter(CameraParameter.CAPTURE_HDR_MODE, mode)
        }

    }
}
