/*
 * Switches to photo mode, dropping taps within 300 ms of the last one only when isSupportTele is
 * true.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.util.CameraSupport
import com.dralavo.log.TaggedLog

/** 拍照模式点击 */
suspend fun takePictureModeClick(fragment: CameraFragment) {
    if (CameraSupport.isSupportTele(fragment.requireContext())) {
        if (System.currentTimeMillis() - fragment.lastTapTime < 300) {
            TaggedLog.e("CameraFragment", "takePictureModeTv.onClick: ${fragment.lastTapTime}, 300")
            return
        }
    }
    // lastTapTime is shared with recordVideoModeClick, so a photo tap within 300 ms of a video tap
    // is also dropped.
    fragment.lastTapTime = System.currentTimeMillis()
    try {
        // 切换到拍照模式
        fragment.switchCameraMode(CameraMode.TAKE_PICTURE)
    } finally {
        TaggedLog.e("CameraFragment", "takePictureModeTv.onClick: switchCameraMode to TAKE_PICTURE completed")
    }
}
