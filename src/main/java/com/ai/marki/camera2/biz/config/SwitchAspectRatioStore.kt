/*
 * Saves a switched aspect ratio to ConfigStore unless a watermark ratio applies.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.log.TaggedLog

suspend fun ConfigViewControl.storeSwitchedAspectRatio(aspectRatio: AspectRatio) {
    val watermarkViewControl = ownerFragment.viewControls.getControl(WatermarkViewControl::class.java)
    
    // In TAKE_PICTURE mode with a watermark ratio, the switch is only logged and not saved; a
    // missing watermark control falls through to saving.
    if (watermarkViewControl?.aspectRatio2 != null && ownerFragment.cameraMode == CameraMode.TAKE_PICTURE) {
        TaggedLog.e("ConfigViewControl", "GuidelineDebug switchAspectRatio no need to store ratio")
        return
    }
    
    ConfigStore.setAspectRatio(aspectRatio)
}
