package com.ai.marki.webview.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.webview.JsBridge
import com.ai.marki.webview.R
import com.dralavo.log.TaggedLog

/**
 * A screen that shows one web page in the layout's R.id.webView. Subclasses name the layout, may hide
 * the action bar, set the page up in initViews and call initWebView and loadUrl; the page reaches the
 * app through JsBridge ("nativeHost"). Back goes back in the page's history before it closes the screen.
 */
abstract class BaseWebViewActivity : BaseActivity() {

    private var loadStatus = WebViewLoadStatus.NORMAL

    /** True hides the action bar over the page. */
    open fun isTitleBarHidden(): Boolean = false

    /** Called once the action bar (null when there is none) is in place, before initViews. */
    open fun onToolbarReady(actionBar: Toolbar?) {
        if (isTitleBarHidden()) actionBar?.visibility = View.GONE
    }

    /** The page's own view set-up. */
    open fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {}

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        onToolbarReady(actionBar)
        initViews(actionBar, savedInstanceState)
    }

    fun getWebView(): WebView? = findViewById(R.id.webView)

    fun getLoadStatus(): WebViewLoadStatus = loadStatus

    fun setLoadStatus(status: WebViewLoadStatus) {
        loadStatus = status
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebView() {
        val webView = getWebView() ?: return
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = createWebViewClient()
        webView.addJavascriptInterface(JsBridge(this), "nativeHost")
    }

    /** Keeps the load status: LOADING while a page loads, ERROR when the main page fails, else NORMAL. */
    open fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadStatus = WebViewLoadStatus.LOADING
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (loadStatus == WebViewLoadStatus.LOADING) loadStatus = WebViewLoadStatus.NORMAL
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) loadStatus = WebViewLoadStatus.ERROR
        }
    }

    /** An empty address is an error page; the rest is loaded in the page's WebView. */
    fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            TaggedLog.error("BaseWebViewActivity", "loadUrl: no address")
            loadStatus = WebViewLoadStatus.ERROR
            return
        }
        loadStatus = WebViewLoadStatus.LOADING
        getWebView()?.loadUrl(url)
    }

    override fun onBackPressed() {
        val webView = getWebView()
        if (webView?.canGoBack() == true) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        getWebView()?.apply {
            stopLoading()
            removeJavascriptInterface("nativeHost")
            destroy()
        }
        super.onDestroy()
    }
}
