/*
 * Shows a toast with the app's localized network-error string, read through the global application
 * context, when posting an image fails.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.R
import com.ai.marki.common.util.ToastUtil

import tv.athena.util.RuntimeInfo

/**
 * 同步图片到工作圈时的网络异常提示
 */
internal suspend fun AfterCaptureHandler.showPostImageNetworkError() {
    RuntimeInfo.sAppContext
        .getString(R.string.camera2_network_error)
        .let {
            ToastUtil.showText(it)
        }
}
