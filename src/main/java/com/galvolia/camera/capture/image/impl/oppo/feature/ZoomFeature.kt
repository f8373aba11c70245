/*
 * Decides zoom support from the camera type string, reads the preview zoom ratios the device
 * reports, and sets a zoom ratio on the device. A null ratio list is replaced by an empty one.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class ZoomFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraType: String): Boolean {
            // Only "front_main" is excluded; any other type, including an unknown one, counts as
            // supported.
            val isSupported = "front_main" != cameraType

            Logger2.log("OppoClient CommonZoom", "isSupported $isSupported")

            return isSupported
        }

        fun getSupportedZoomRatios(cameraDeviceInfo: CameraDeviceInfo): List<Float> {
            val range = cameraDeviceInfo.getPreviewParameterRange(CameraParameter.ZOOM_RATIO) ?:
                emptyList<Float>()

            range.forEach {
                Logger2.log("OppoClient CommonZoom", "getSupportedRange $it")
            }

            return range
        }

        fun setZoomRatio(cameraDevice: CameraDevice, ratio: Float) {
            Logger2.log("OppoClient CommonZoom", "setParameter ratio $ratio")

            // Non-positive ratios are replaced by 1; for example, 0f or -2f sends 1f, while 2.5f
            // is sent unchanged with no upper bound check.
            cameraDevice.setParameter(CameraParameter.ZOOM_RATIO, if (ratio <= 0f) 1f else ratio)
        }

    }
}
