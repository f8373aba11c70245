/*
 * Shows a loading view through the bridge itself rather than through its activity.
 */
package com.ai.marki.webview

suspend fun shareImageToWeChatShowLoading(bridge: JsBridge){
    bridge.showLoading("加载中")
}
