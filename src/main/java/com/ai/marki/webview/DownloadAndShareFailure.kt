/*
 * Hides the bridge activity's loading view, then shows a download-failed toast.
 */
package com.ai.marki.webview

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil

suspend fun downloadAndShareFailure(bridge: JsBridge) {
    (JsBridge.getActivityOf(bridge) as BaseActivity).hideLoading()
    ToastUtil.showText("下载失败，请重试")
}
