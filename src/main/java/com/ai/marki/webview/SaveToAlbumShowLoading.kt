/*
 * Shows a downloading loading view before saving to the album.
 */
package com.ai.marki.webview

import com.ai.marki.common.widget.LoadingViewOperation

suspend fun saveToAlbumShowLoading(bridge: JsBridge) {
    (JsBridge.getActivityOf(bridge) as LoadingViewOperation)
        .showLoading("下载中")
}
