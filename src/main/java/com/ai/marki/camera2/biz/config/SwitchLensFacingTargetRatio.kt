/*
 * Picks the aspect ratio to use after a lens switch and prefers the watermark's ratio in photo
 * mode.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.log.TaggedLog

suspend fun ConfigViewControl.resolveTargetAspectRatio(): AspectRatio? {
    val watermarkViewControl = viewControls.getControl(WatermarkViewControl::class.java)
    var aspectRatio = watermarkViewControl?.aspectRatio2
    
    // The watermark ratio is used only in TAKE_PICTURE; otherwise the ratio stored in ConfigStore
    // is returned, which may be null.
    if (aspectRatio != null && ownerFragment.cameraMode == CameraMode.TAKE_PICTURE) {
        TaggedLog.e("ConfigViewControl", "GuidelineDebug switchLensFacing: ratio=${this.aspectRatio}, wmRatio=$aspectRatio")
    } else {
        aspectRatio = ConfigStore.getAspectRatio()
    }
    
    return aspectRatio
}
