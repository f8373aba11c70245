/*
 * Shows a fixed toast saying video compression failed and asking for manual upload.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.util.ToastUtil

/**
 * 展示视频压缩失败提示
 */
internal fun showVideoCompressFailedToast() {
    ToastUtil.showText(
        "视频压缩失败，无法上传，请尝试手动上传"
    )
}
