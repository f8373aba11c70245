/*
 * Hands Axis a new WebViewServiceImpl each time it asks this binder for the web view service.
 */
package com.ai.marki.webview.api

import com.ai.marki.webview.WebViewServiceImpl
import tv.athena.core.axis.AxisProvider

class `WebViewService$$AxisBinder` : AxisProvider<WebViewService> {
    override fun buildAxisPoint(clazz: Class<WebViewService>): WebViewService {
        return WebViewServiceImpl()
    }
}
