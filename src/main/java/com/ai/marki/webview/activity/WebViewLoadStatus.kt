/*
 * The three states a WebView page load can be in.
 */
package com.ai.marki.webview.activity

enum class WebViewLoadStatus {
    NORMAL, LOADING, ERROR
}
