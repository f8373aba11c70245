/*
 * Tells the user that video compression failed, so the video could not be uploaded and must be
 * uploaded manually.
 */
package com.ai.marki.camera2.task.capture

import com.ai.marki.common.util.ToastUtil

internal fun showCompressFailureToast() {
    ToastUtil.showText("视频压缩失败，无法上传，请尝试手动上传")
}
