/*
 * Reads the AE compensation range from the device characteristics to decide support and to report
 * bounds, and writes a chosen compensation index as a capture request parameter. A missing range
 * is treated as [0, 0], which counts as unsupported.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Range
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceInfo

class ExposureCompensationFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            val range = cameraDeviceInfo[CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE] ?:
                Range<Int>(0, 0)
            val lower = range.lower
            val upper = range.upper
            // Support means at least one bound is non-zero; for example, a range of [-12, 12]
            // gives true, and a missing key gives false.
            val isSupported = !(lower == 0 && upper == 0)

            Logger2.log("OppoClient CommonExposureCompensation", "isSupported $isSupported")

            return isSupported
        }

        fun getSupportedRange(cameraDeviceInfo: CameraDeviceInfo): Range<Int> {
            val range = cameraDeviceInfo[CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE] ?:
                Range<Int>(0, 0)

            Logger2.log("OppoClient CommonExposureCompensation", "getSupportedRange $range")

            return range
        }

        /**
         * The index is passed through unchanged; it counts compensation steps, not EV, and nothing
         * here clamps it to the supported range.
         */
        fun setExposureCompensation(cameraDevice: CameraDevice, index: Int) {
            Logger2.log("OppoClient CommonExposureCompensation", "setParameter index $index")

            cameraDevice.setParameter(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, index)
        }

    }
}
