/*
 * Callback that moves the activity's WebView back in its history; it does nothing if the view
 * isn't found.
 */
package com.ai.marki.webview

import android.webkit.WebView
import com.ai.marki.webview.R.ViewIds

internal class InitListenerGoBack(
    private val activity: InternalWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<WebView>(ViewIds.webView)
            ?.goBack()
    }
}
