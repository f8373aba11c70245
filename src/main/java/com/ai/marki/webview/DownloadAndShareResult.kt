/*
 * Ends a download-and-share flow by hiding the loading view, then handing the downloaded file to
 * the share service or showing a failure toast.
 */
package com.ai.marki.webview

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.DownloadResult
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId

import tv.athena.core.axis.Axis

suspend fun downloadAndShareResult(bridge: JsBridge, isSuccess: Boolean, res: DownloadResult): Any? {
    (JsBridge.getActivityOf(bridge) as BaseActivity).hideLoading()

    val file = res.file
    // Sharing needs both the success flag and a file; if either is missing, the failure toast is
    // shown.
    return if (isSuccess && file != null) {
        // Yields null when no ShareService is registered.
        Axis.getService(ShareService::class.java)
            ?.share(
                JsBridge.getActivityOf(bridge),
                ShareTargetId.Other,
                FileShareContent(file)
            )
    } else {
        ToastUtil.showText("下载失败，请重试")
        Unit
    }
}
