/*
 * Shows the web page for changing the bound phone number inside a WebView and turns the page's
 * JavaScript result into a toast, a statistic and closing the screen. initView sets up the
 * WebView, its clients and its settings, then loads a bind URL whose query is built from session
 * and app values, sending extra request headers. Navigation the page starts is routed through
 * Router first. Only http links that Router leaves unhandled are loaded back into the same
 * WebView. A fake progress bar runs from page start to page finish, and the WebView follows the
 * activity's pause, resume and destroy calls.
 */
package com.ai.marki.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope

import session.UserSession as ScanResultHolder

import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.sArea
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.R
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

/**
 * @Description: 更换手机网页
 */
class ChangeBindPhoneNumH5Activity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, since every value the page
         * needs is read when the URL is built.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChangeBindPhoneNumH5Activity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The running fake-progress coroutine, kept so that startProgress never launches a second one
     * and stopProgress can cancel it.
     */
    private var progressJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.user_bind_phone_number_h5_fragment
    }

    /**
     * The order matters: clients and the bridge must be in place before the first load, so the
     * page can call back and its progress is tracked.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        initWebView()
        loadUrl(buildUrl())
        StatisticManager.instance.reportClick("910330")
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // The three removed names are interfaces that some older system WebViews register on their
        // own, so only the bridge added here is left to the page under the name it calls.
        findViewById<WebView>(R.id.webView).apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            addJavascriptInterface(JsBridge(this@ChangeBindPhoneNumH5Activity), "AndroidJSInterfaceV2")
            setInitialScale(100)
            isHorizontalScrollBarEnabled = false
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        }
        configureWebSettings()
        setupWebViewClient()
        setupChromeClient()
    }

    private fun setupWebViewClient() {
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // Only a failing http or https page is swapped for the bundled error page; the
                // extra comparison keeps a failure of the error page itself from reloading it in a
                // loop.
                if (failingUrl != null && failingUrl.startsWith("http") && "file:///android_asset/web_error.html" != failingUrl) {
                    findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/web_error.html")
                }
            }

            // Returning true every time means the WebView never follows a link by itself; any load
            // happens only inside the Router callback, and a null url is dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                TaggedLog.e("ChangeBindPhoneNumH5Activity", "shouldOverrideUrlLoading url=$url")
                if (url == null) {
                    return true
                }
                Router.navigate(
                    context = this@ChangeBindPhoneNumH5Activity,
                    url = url,
                    from = From.WebView
                ) { isMirror: Boolean ->
                    TaggedLog.e("ChangeBindPhoneNumH5Activity", "统一跳转跳转结果$isMirror")
                    // When the callback reports false for an http(s) url, a bind-host url goes
                    // through the activity's loadUrl so the custom headers are sent again, while
                    // any other url loads without them.
                    if (!isMirror && url.startsWith("http")) {
                        if (isBindPageUrl(url)) {
                            this@ChangeBindPhoneNumH5Activity.loadUrl(url)
                        } else {
                            findViewById<WebView>(R.id.webView).loadUrl(url)
                        }
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                this@ChangeBindPhoneNumH5Activity.stopProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@ChangeBindPhoneNumH5Activity.startProgress()
            }
        }
    }

    private fun setupChromeClient() {
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            // A null title is ignored, so the toolbar keeps its last title until the page reports
            // a new one.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title != null) {
                    toolbar?.run { this.title = title }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun configureWebSettings() {
        // Caching is off, so each open fetches the page fresh. textZoom 100 keeps the system font
        // scale from resizing the page, and all file access is off for web content.
        findViewById<WebView>(R.id.webView).settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            savePassword = false
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
    }

    /**
     * The bridge holds the activity, and invoke uses it both to check the current page and to
     * finish the screen.
     */
    @SuppressLint("JavascriptInterface")
    class JsBridge(private val activity: Activity) {

        /**
         * This runs on a WebView background thread, so UI work is posted to main. A call from a page
         * off the bind host is ignored. Any method other than onOsBindMobileSuccess counts as a
         * failure, and the screen closes either way.
         */
        @JavascriptInterface
        @Suppress("UNUSED")
        fun invoke(module: String, method: String, data: String?, callback: String?) {
            // Logs all four arguments before the host check, so calls that end up ignored are
            // still recorded.
            TaggedLog.i("ChangeBindPhoneNumH5Activity", "js invoke: \nmodule: $module \nmethod: $method \ndata: $data \ncallback: $callback")
            TaskExecutor.postToMain {
                val host = activity as? ChangeBindPhoneNumH5Activity
                // A null current url becomes an empty string, which has no https scheme and so
                // fails the check, dropping the call.
                if (host == null || !host.isBindPageUrl(host.findViewById<WebView>(R.id.webView).url ?: "")) {
                    return@postToMain
                }
                if ("onOsBindMobileSuccess" == method) {
                    // If no TeamFlutterService is registered, the safe call skips the update and
                    // the toast and report still happen.
                    Axis.getService(TeamFlutterService::class.java)?.updateBindPhone()
                    ToastUtil.showToastRes(R.string.user_binding_success)
                    StatisticManager.instance.reportResult("910331", "key1", "1")
                } else {
                    ToastUtil.showToastRes(R.string.user_change_bind_phone_error)
                    StatisticManager.instance.reportResult("910331", "key1", "2")
                }
                activity.finish()
            }
        }
    }

    /**
     * Both environments share one path and differ only in host, and isBindPageUrl compares the
     * host alone.
     */
    private fun bindBaseUrl(): String {
        return if (RuntimeInfo.isTestBizEnv()) "https://bind-test.example/aq/mobile/bind/index.do"
        else "https://bind.example/aq/mobile/bind/index.do"
    }

    /**
     * The path and query are not compared. A url that uses HTTPS and the same host in different
     * letter case passes even with another path, while an http url on that host fails.
     */
    private fun isBindPageUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(bindBaseUrl())
        return "https".equals(target.scheme, ignoreCase = true) &&
            target.host != null && target.host.equals(base.host, ignoreCase = true)
    }

    /**
     * HashMap iteration order is unspecified, so the parameter order in the URL may vary. The
     * first non-null value gets "?" and each later one "&", for example
     * base?callback=js&ticketType=0&…, and values are appended as they are.
     */
    private fun buildUrl(): String {
        val baseUrl = bindBaseUrl()
        val params = hashMapOf(
            "appid" to AppConstant.appId,
            "callback" to "js",
            "lang" to DeviceInfo.getLanguage(),
            "uid" to ScanResultHolder.getUid().toString(),
            "ticket" to Auth.getOTP(""),
            "ticketType" to "0"
        )

        var isFirstParam = true
        val urlBuilder = StringBuilder(baseUrl)
        for (key in params.keys) {
            params[key]?.let { value ->
                if (isFirstParam) {
                    urlBuilder.append("?")
                    isFirstParam = false
                } else {
                    urlBuilder.append("&")
                }
                urlBuilder.append(key).append("=").append(value)
            }
        }
        return urlBuilder.toString()
    }

    /**
     * These headers go only with this one request, so every bind-page navigation is sent back
     * through this method to include them again.
     */
    private fun loadUrl(url: String) {
        val headers = mapOf(
            "dw-version" to AboutApp.getVersionName(),
            "dw-os" to "adr",
            "dw-country" to DeviceInfo.getCountry(),
            "dw-sim-country" to CountryCodeUtil.simCountryCode,
            "dw-language" to DeviceInfo.getLanguage(),
            "dw-uid" to ScanResultHolder.getUid().toString(),
            "dw-appname" to AboutApp.getAppName(),
            "dw-deviceid" to AboutApp.getDeviceId(),
            "dw-machaine" to DeviceInfo.getMachine(),
            "dw-sysversion" to DeviceInfo.getSystemVersion(),
            "dw-package" to AboutApp.getPackageName(),
            "dw-token" to ScanResultHolder.getToken(),
            "dw-timezone" to AboutApp.getTimezone().toString(),
            "dw-area" to RuntimeInfo.sArea,
            "dw-wmversion" to "1.5.0",
            "dw-channel" to AboutApp.getChannel()
        )
        // The query carries the login ticket, so only the part before it is logged
        TaggedLog.e("ChangeBindPhoneNumH5Activity", "loadUrl url=${url.substringBefore('?')}")
        findViewById<WebView>(R.id.webView).loadUrl(url, headers)
    }

    /**
     * The bar is made visible before the active-job check, so a second page start still shows the
     * bar without starting a second animation.
     */
    private fun startProgress() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        progressJob?.let {
            if (it.isActive) {
                return
            }
        }

        // The coroutine waits 100 ms, then every 50 ms adds 10 while progress is 50 or less and 5
        // above that. From 0 it goes 10, 20, 30, 40, 50, 60, 65 and so on up to 95, then stops and
        // leaves the rest for onPageFinished.
        progressJob = lifecycleScope.launch {
            delay(100L)
            var progress = findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress
            while (progress < 95) {
                progress = if (progress > 50) {
                    progress + 5
                } else {
                    progress + 10
                }
                findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress = progress
                delay(50L)
                // The value is read back from the bar on each step, so any outside change to it is
                // kept. Progress is never reset here, so a later page resumes from where the bar
                // stopped.
                progress = findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress
            }
        }
    }

    private fun stopProgress() {
        // Hides the bar and cancels the animation. The coroutine is also cancelled with
        // lifecycleScope when the activity is destroyed.
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.GONE
        progressJob?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view lookup runs after super.onDestroy, and destroy frees the WebView's resources
        // once the screen is gone.
        findViewById<WebView>(R.id.webView)?.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 按了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webView).canGoBack()
            && findViewById<WebView>(R.id.webView).url != "file:///android_asset/web_error.html") {
            // Back steps through the page history, but not from the bundled error page; there back
            // falls through to super, which leaves the screen instead of returning to the page
            // that failed.
            findViewById<WebView>(R.id.webView).goBack() // 后退
            return true
        }
        // 其他键请照常处理
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pausing the WebView before super stops its timers and scripts while the screen is
        // hidden, and onResume restarts them after super.
        findViewById<WebView>(R.id.webView)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.webView)?.onResume()
    }
}
