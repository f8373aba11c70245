/*
 * Switches to video recording, dropping taps within 300 ms only when isSupportTele is true.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.util.CameraSupport
import com.dralavo.log.TaggedLog

/** 录视频模式点击 */
suspend fun recordVideoModeClick(fragment: CameraFragment) {
    if (CameraSupport.isSupportTele(fragment.requireContext())) {
        if (System.currentTimeMillis() - fragment.lastTapTime < 300) {
            TaggedLog.e("CameraFragment", "recordVideoModeTv.onClick: ${fragment.lastTapTime}, 300")
            return
        }
    }
    // Set on each accepted tap; with tele support, taps at 1000 and 1200 ms keep only the first.
    fragment.lastTapTime = System.currentTimeMillis()
    fragment.switchToRecordVideo()
}
