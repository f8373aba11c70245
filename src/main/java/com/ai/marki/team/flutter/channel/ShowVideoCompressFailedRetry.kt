/*
 * Shows exactly the same toast text as showVideoCompressFailed; no retry happens here.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.ToastUtil

internal fun showVideoCompressFailedRetry() {
    ToastUtil.showText("视频压缩失败，无法上传，请尝试手动上传")
}
