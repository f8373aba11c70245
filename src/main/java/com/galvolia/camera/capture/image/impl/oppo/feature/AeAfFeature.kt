/*
 * Applies tap-to-meter regions or restores continuous focus on a camera device, based on the
 * preview focus modes that the device info reports. setAeAfRegions logs those modes. With a
 * region, it sets the AF and AE regions plus auto focus, control and AE modes. Without a region,
 * it falls back to a continuous focus mode. isSupported reports support unconditionally.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import android.graphics.RectF
import android.hardware.camera2.CaptureRequest
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class AeAfFeature : IOppoClientFeature {

    companion object {

        /**
         * Returns true for any device info; the argument is never read, and the only side effect
         * is the log line.
         */
        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            Logger2.log("OppoClient CommonAeAf", "isSupported true")

            return true
        }

        fun setAeAfRegions(cameraDevice: CameraDevice?, cameraDeviceInfo: CameraDeviceInfo?, value: RectF?) {
            // The device and the device info are both required; if either is null, the call
            // returns at once without logging.
            cameraDevice ?: return
            cameraDeviceInfo ?: return

            Logger2.log("OppoClient CommonAeAf", "setParameter rectF $value")

            // Focus modes: 1 continuous picture, 2 continuous video, 3 auto, 4 lock
            val focusModeList: List<Int> =
                cameraDeviceInfo.getPreviewParameterRange(CameraParameter.FOCUS_MODE)
            // This loop only logs the reported modes; values outside 1 to 4 pass through the when
            // silently.
            for (iterator in focusModeList) {
                when (iterator) {
                    1 -> {
                        Logger2.log("OppoClient CommonAeAf", "setParameter focusModeList AF_MODE_CONTINUOUS_PICTURE")
                    }

                    2 -> {
                        Logger2.log("OppoClient CommonAeAf", "setParameter focusModeList AF_MODE_CONTINUOUS_VIDEO")
                    }

                    3 -> {
                        Logger2.log("OppoClient CommonAeAf", "setParameter focusModeList AF_MODE_AUTO")
                    }

                    4 -> {
                        Logger2.log("OppoClient CommonAeAf", "setParameter focusModeList AF_MODE_LOCK")
                    }
                }
            }

            //点击测光
            if (value != null) {
                // A region is applied only when auto focus (3) is offered; otherwise a non-null
                // region leaves the device unchanged.
                if (focusModeList.contains(3)) {
                    //设置af测光区域
                    cameraDevice.setParameter(CameraParameter.AF_REGIONS, value)
                    cameraDevice.setParameter(
                        CameraParameter.FOCUS_MODE,
                        3
                    )

                    //设置ae测光区域
                    cameraDevice.setParameter(CameraParameter.AE_REGIONS, value)
                    cameraDevice.setParameter(
                        CaptureRequest.CONTROL_MODE,
                        CaptureRequest.CONTROL_MODE_AUTO
                    )
                    cameraDevice.setParameter(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON
                    )

                }
            } else {
                if (focusModeList.contains(2)) {
                    cameraDevice.setParameter(
                        CameraParameter.FOCUS_MODE,
                        2
                    )
                }
                // When both continuous modes are listed, mode 1 is written after mode 2, so
                // continuous picture ends up in effect; if neither is listed, no focus mode is
                // set.
                if (focusModeList.contains(1)) {
                    cameraDevice.setParameter(
                        CameraParameter.FOCUS_MODE,
                        1
                    )
                }
            }
        }
    }
}
