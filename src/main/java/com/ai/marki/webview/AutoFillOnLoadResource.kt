/*
 * Waits 700 ms after page resources load, then calls autoFillInputBridge.
 */
package com.ai.marki.webview

import kotlinx.coroutines.delay

//webview 资源加载完毕
internal suspend fun InternalWebViewActivity.autoFillOnLoadResource() {
    delay(700)
    autoFillInputBridge()
}
