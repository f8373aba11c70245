/*
 * Waits 100 ms, then switches to panorama mode unless a capture is already in progress.
 */
package com.ai.marki.camera2.biz

import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay

/** 全景拍摄点击 */
suspend fun panoramaCaptureClick(fragment: CameraFragment) {
    delay(100)
    // 防止其他拍摄中的情况
    if (fragment.isCapturing) {
        TaggedLog.e("CameraFragment", "panoramaCaptureTv.onClick: Please stop messing around, OK")
        return
    }
    fragment.switchPanoramaMode("2")
}
