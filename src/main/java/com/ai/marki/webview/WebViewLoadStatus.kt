package com.ai.marki.webview

/**
 * 正常 or 异常
 */
internal enum class WebViewLoadStatus {
    /**
     * Outcome of a page load: NORMAL when it succeeded, ERROR otherwise.
     */
    NORMAL,
    ERROR
}
