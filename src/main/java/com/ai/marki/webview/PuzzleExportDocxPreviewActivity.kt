/*
 * Shows a web page inside an activity, with a toolbar whose title follows the page and an optional
 * right-hand button that passes clicks back to page script. launch puts the url and title into
 * intent extras, and onCreate reads them before calling super.onCreate. initView then sets up the
 * WebView (bridge, settings, clients) and loads the url. The WebViewClient sends every navigation
 * back through loadUrl, runs a simulated progress bar from page start to page finish, and switches
 * to a bundled error page when an http(s) page fails. Most IJsCallUiSetting callbacks have empty
 * bodies here.
 */
package com.ai.marki.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo

class PuzzleExportDocxPreviewActivity : BaseActivity(), IJsCallUiSetting {

    /**
     * Filled from intent extras in onCreate; a null url means initView loads nothing.
     */
    var url: String? = null
    var title: String? = null
    /**
     * Kept so a repeated onPageStarted does not start a second loop, and so stopProgressAnimation
     * can cancel the running one.
     */
    var progressJob: Job? = null

    /**
     * Creates the right text view only when none exists, so repeated calls reuse one button and
     * only replace its text and tag; the tag is what onActionBtnClick2 later sends to the page.
     */
    override fun addActionBtn(text: String, tag: String) {
        if (toolbar?.rightTextView == null) {
            toolbar?.addRightTextView(text)
        }
        toolbar?.rightTextView?.apply {
            this.text = text
            this.tag = tag
            setOnClickListener(::onActionBtnClick2)
        }
    }

    private fun onActionBtnClick2(view: View) {
        Log.i("exportHtml", "mActionBar click tag=${view.tag}")
        // 转义后再拼进JS字符串，避免tag中的引号破坏脚本
        val escapedTag = view.tag.toString().replace("\\", "\\\\").replace("'", "\\'")
        // Backslashes are escaped before quotes, so a tag a'b becomes a\'b without the added
        // backslash being doubled; the script's result is ignored by the empty callback.
        findViewById<WebView>(R.id.webView).evaluateJavascript(
            "javascript:onActionBtnClick('$escapedTag')"
        ) { }
    }

    private fun initWebView() {
        val webView = findViewById<WebView>(R.id.webView)
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        // These named interfaces are removed before nativeHost is added, so page script cannot
        // reach anything under those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        // The bridge receives this activity, which implements IJsCallUiSetting; page script
        // reaches it as window.nativeHost.
        webView.addJavascriptInterface(JsBridge(this), "nativeHost")
        // 100 means the page starts at 100% scale.
        webView.setInitialScale(100)
        webView.isHorizontalScrollBarEnabled = false //水平不显示小方块
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        configureWebSettings()
        setupWebViewClient()
        setupChromeClient()
    }

    /**
     * 进行WebView全局配置
     */
    private fun configureWebSettings() {
        // Web contents debugging is a static WebView switch, so it applies to every WebView in the
        // process and is on only in the test business environment.
        val isTest = RuntimeInfo.isTestBizEnv()
        WebView.setWebContentsDebuggingEnabled(isTest)

        val settings = findViewById<WebView>(R.id.webView).settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.loadWithOverviewMode = true
        // 设置支持js
        settings.javaScriptEnabled = true
        // 启用本地DOM storage API
        settings.domStorageEnabled = true
        // 关闭自动保存密码
        settings.savePassword = false
        //大视图模式
        settings.useWideViewPort = true
        //和setUseWideViewPort(true)一起解决网页自适应问题
        settings.loadWithOverviewMode = true
        //缩放操作
        settings.setSupportZoom(false) //设置是否支持缩放
        settings.builtInZoomControls = false //设置内置的缩放控件，若为false，则该WebView不可缩放
        settings.displayZoomControls = false //隐藏原生的缩放控件
        settings.textZoom = 100 // 文字缩放固定为100%
        //允许访问文件
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // 不允许通过JS自动打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = false
        // 支持自动加载图片
        settings.loadsImagesAutomatically = true
        // 设置编码格式
        settings.defaultTextEncodingName = "utf-8"
        // 设置允许播放视频
        settings.mediaPlaybackRequiresUserGesture = false
        // 缓存策略
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * These IJsCallUiSetting callbacks have empty bodies, so page requests for them have no effect
     * on this screen.
     */
    override fun buyVerificationCount() {
    }

    override fun showVerifyPhotoPicker(verifyRemainCount: Int) {
    }

    override fun selectPhoto(maxLength: Int, maxLengthMsg: String, imgType: String) {
    }


    /**
     * Also empty, so once addActionBtn has created the button it stays on the toolbar.
     */
    override fun removeActionBtn() {
    }

    /**
     * 加载URL
     */
    private fun loadUrl(url: String) {
        // Every load made through this method carries the dw-os: adr header, including links
        // followed via shouldOverrideUrlLoading; the ERROR_URL load in onReceivedError goes
        // straight to the WebView without it.
        val extraHeaders = mapOf("dw-os" to "adr")
        Log.e("exportHtml", "loadUrl url=$url")
        findViewById<WebView>(R.id.webView).loadUrl(url, extraHeaders)
    }

    override fun verifyStateChange(json: String) {
    }

    /**
     * 设置WebViewCrient来监听网页状态
     */
    private fun setupWebViewClient() {
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            /**
             * 加载时触发
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.error("exportHtml", "onPageStarted url=$url")
                startProgressAnimation()
            }

            /**
             * 完成加载时触发
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.error("exportHtml", "onPageFinished url=$url")
                stopProgressAnimation()
            }

            /**
             * 加载url资源
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("exportHtml", "shouldOverrideUrlLoading url=$url")
                // Returning true with a null URL cancels that navigation.
                if (null == url) return true
                // Reloading through loadUrl keeps the dw-os header on followed links; returning
                // true stops the WebView from also loading the URL itself.
                this@PuzzleExportDocxPreviewActivity.loadUrl(url)
                return true
            }

            /**
             * 网页加载出错时触发的方法
             */
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Log.e(
                    "exportHtml",
                    "onReceivedError errorCode=$errorCode description=$description"
                )
                // 至少http才去展示错误页面
                if (null != failingUrl && failingUrl.startsWith("http")) {
                    if (ERROR_URL != failingUrl) {
                        findViewById<WebView>(R.id.webView).loadUrl(ERROR_URL)
                    }
                }
            }
        }
    }

    private fun setupChromeClient() {
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Null titles are ignored, so the title taken from the extras stays on the
                // toolbar.
                title?.let { toolbar?.setTitle(title) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_internal_activity
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that url and title are already set when the base class
        // continues its setup.
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        super.onCreate(savedInstanceState)
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // A missing title extra shows as an empty title until the page reports its own.
        actionBar?.setTitle(title ?: "")
        actionBar?.setNavigationIcon(R.drawable.icon_close)
        // The WebView is configured before the first load so the bridge and clients are in place
        // for that page.
        initWebView()
        url?.let {
            loadUrl(it)
        }
    }


    override fun onDestroy() {
        // Destroyed before super.onDestroy while the view can still be found.
        findViewById<WebView>(R.id.webView).destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断网页能否返回
            val webView = findViewById<WebView>(R.id.webView)
            // On the error page, back does not walk page history and falls through to
            // super.onKeyDown instead.
            if (webView.canGoBack() && webView.url != ERROR_URL) {
                //网页返回
                findViewById<WebView>(R.id.webView).goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回到该页面时
     */
    override fun onResume() {
        super.onResume()
        // Keeps the WebView's timers and media in step with the activity lifecycle, resumed after
        // the activity and paused before it.
        findViewById<WebView>(R.id.webView).onResume()
    }

    /**
     * 监听页面的状态
     */
    override fun onPause() {
        findViewById<WebView>(R.id.webView).onPause()
        super.onPause()
    }

    /**
     * The bar shows at once and the loop starts after 100 ms; from 0 it adds 10 while progress is
     * 50 or less and 5 above that, so 0→60 takes six steps, 60→95 takes seven, about 650 ms in
     * all, then it holds at 95 until onPageFinished.
     */
    private fun startProgressAnimation() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // If the loop is already running, only the visibility is updated.
        if (progressJob?.isActive == true) return
        // Tied to lifecycleScope, so the loop is also cancelled when the activity is destroyed.
        progressJob = lifecycleScope.launch {
            delay(100L)
            while (findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress < 95) {
                findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress += if (findViewById<ContentLoadingProgressBar>(
                        R.id.progressBar
                    ).progress > 50
                ) 5 else 10 // 基于系数来动态控制进度
                delay(50L) // 分阶段展示
            }
        }
    }

    /**
     * Hides the bar and stops the loop; the progress value is left where it was.
     */
    private fun stopProgressAnimation() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.GONE
        progressJob?.cancel()
    }

    companion object {

        /**
         * Bundled asset page shown after an http(s) load error.
         */
        private const val ERROR_URL = "file:///android_asset/web_error.html"

        /**
         * A null title is stored as an empty string, so activities opened through this method
         * always get a non-null title extra.
         */
        fun launch(activity: Activity, url: String, title: String?) {
            val intent = Intent(activity, PuzzleExportDocxPreviewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title ?: "")
            activity.startActivity(intent)

        }

    }
}
