/*
 * Reacts to camera SDK switches. On start it shows the cover, closes the camera and may show a
 * focal-range tip. On success it refreshes the camera filters, and on failure it does nothing.
 */
package com.ai.marki.camera2.biz.config

import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.ISwitchSDKCallBackExt
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch

internal class WideFocalSwitchCallback(private val control: ConfigViewControl) : ISwitchSDKCallBackExt {
    override fun onStart(cameraSDK: Int, zoomRadio: Float) {
        // Runs in the fragment's lifecycleScope, so this work is cancelled when that lifecycle is
        // destroyed.
        control.ownerFragment.lifecycleScope.launch {
            control.coverAnimControl?.apply {
                setCoverEnabled(true)
                dispatchCloseCamera()
            }
            // Tips appear only for the back lens in puzzle, customer-visit or take-picture mode.
            if (control.lensFacing != LensFacing.BACK) return@launch
            if (control.ownerFragment.cameraMode == CameraMode.PUZZLE_CAPTURE ||
                control.ownerFragment.cameraMode == CameraMode.CUSTOMER_VISIT ||
                control.ownerFragment.cameraMode == CameraMode.TAKE_PICTURE
            ) {
                // Zoom above 10.5 shows the telephoto tip and zoom below 0.95 shows the wide-angle
                // tip. For example, 0.6 shows wide-angle, and 1.0 shows no tip.
                if (zoomRadio > 10.5f) {
                    control.showFilterTip("长焦")
                } else if (zoomRadio < 0.95f) {
                    TaggedLog.debug("ConfigViewControl", "setWideFocalListener_onStart: zoomRatio=$zoomRadio")
                    control.showFilterTip("广角")
                }
            }
        }
    }

    override fun onFail(cameraSDK: Int) {
    }

    override fun onSuccess(cameraSDK: Int) {
        control.refreshCameraFilters()
    }
}
