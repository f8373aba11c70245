/*
 * Shows a fixed Chinese video compression failure toast via ToastUtil, with no Flutter reply.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.ToastUtil

internal fun showVideoCompressFailed() {
    ToastUtil.showText("视频压缩失败，无法上传，请尝试手动上传")
}
