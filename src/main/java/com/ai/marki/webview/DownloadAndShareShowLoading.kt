/*
 * Shows a downloading loading view; the bridge's activity must implement LoadingViewOperation.
 */
package com.ai.marki.webview

import com.ai.marki.common.widget.LoadingViewOperation

suspend fun downloadAndShareShowLoading(bridge: JsBridge) {
    (JsBridge.getActivityOf(bridge) as LoadingViewOperation)
        .showLoading("下载中")
}
