package com.ai.marki.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dralavo.log.TaggedLog

/**
 * WebViewClient，打开 weixin:// 链接时交给系统处理
 */
class TxcWebViewClient : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        TaggedLog.error(
            "TxcWebView",
            "onReceivedError: url=${request?.url}, code=${error?.errorCode}, desc=${error?.description}"
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            TaggedLog.info("TxcWebView", "shouldOverrideUrlLoading: url=$url")

            // Only this scheme is diverted; any other URL falls through to the default handling
            // below.
            if (url?.startsWith("weixin://") == true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view?.context?.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            TaggedLog.error("TxcWebView", e, "shouldOverrideUrlLoading: ")
            // If no app can open the link, startActivity throws; the error is logged and the URL
            // is still reported as handled, so the WebView never tries to load the scheme itself.
            if (url?.startsWith("weixin://") == true) {
                return true
            }
        }

        // The default returns false, which lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
