package com.ai.marki.common.util

/** Where a route comes from: the app's own screens, a web page, or a Flutter page. */
enum class From {
    Native,
    WebView,
    Flutter
}
