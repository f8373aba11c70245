/*
 * Suspends for 700 milliseconds, then runs the activity's injectInput.
 */
package com.ai.marki.webview

import kotlinx.coroutines.delay

suspend fun UtAdWebViewActivity.injectInputAfterLoad() {
    delay(700)
    injectInput()
}
