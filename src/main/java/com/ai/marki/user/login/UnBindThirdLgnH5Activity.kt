/*
 * Shows a web page for unbinding a third-party login inside a WebView and reports the page's
 * result back through TeamFlutterService. initView sets up the WebView before the first load;
 * buildUrl adds app, device and session values as query parameters to a base address picked by
 * environment. Navigation goes through Router first, and pages are loaded in place only as a
 * fallback. Session headers are sent only to pages whose scheme and host match that base address.
 * Page calls to the JS bridge are accepted only from that same origin, and they close the
 * activity.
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
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.sArea
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.R
import com.dralavo.commonutil.thread.TaskExecutor
import kotlinx.android.synthetic.main.user_bind_phone_number_h5_fragment.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.DeviceInfo
import com.dralavo.log.TaggedLog

class UnBindThirdLgnH5Activity : BaseActivity() {

    override fun getLayoutId(): Int
        = R.layout.user_bind_phone_number_h5_fragment;

    /**
     * The running fake-progress coroutine, kept so startProgress does not start a second loop and
     * stopProgress can cancel it.
     */
    private var progressJob: Job? = null;

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, UnBindThirdLgnH5Activity::class.java));
        }
    }

    /**
     * The WebView clients and the JS bridge must be installed before the first load, or the first
     * page's callbacks and bridge calls would be missed.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        initWebView();
        this.loadUrl(this.buildUrl());
    }

    /**
     * Both buildUrl and isLoginPageOrigin use this, so the loaded page and the origin check always
     * agree on which environment is in use.
     */
    private fun prefixUrl(): String {
        return if (RuntimeInfo.isTestBizEnv()) {
            "https://lgn-test.example/thirdlgn/unbind/index.do" // 测试环境
        } else {
            "https://lgn.example/thirdlgn/unbind/index.do" // 生产环境
        }
    }

    private fun isLoginPageOrigin(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val target = Uri.parse(url)
        val own = Uri.parse(prefixUrl())
        return own.scheme.equals(target.scheme, ignoreCase = true) &&
                own.host != null && own.host.equals(target.host, ignoreCase = true)
    }

    /**
     * Entries with a null value are skipped. The first kept entry gets "?" and later ones "&", so
     * a=1 and b=2 give prefix?a=1&b=2. HashMap does not keep insertion order, so parameter order
     * in the URL can vary.
     */
    fun buildUrl(): String {
        val prefixUrl = prefixUrl()

        val params = hashMapOf(
                "appid" to AppConstant.appId,
                "callback" to "js",
                "clientSys" to "android",
                "region" to DeviceInfo.getLanguage(),
                "uid" to session.UserSession.getUid().toString(),
                "otpTicket" to Auth.getOTP(""),
                "deviceid" to AboutApp.getDeviceId()

        )

        val paramsStr = StringBuilder(prefixUrl)
        var first = true;
        for (key in params.keys) {
            if (params[key] == null) {
                continue;
            }
            if (first) {
                paramsStr.append("?");
                first = false;
            } else {
                paramsStr.append("&");
            }
            paramsStr.append(key); // KEY
            paramsStr.append("="); // =
            paramsStr.append(params[key]);// VALUE
        }
        return paramsStr.toString();
    }

    /**
     * After 100 ms the bar steps +10 while at 50 or below and +5 above 50, every 50 ms, stopping
     * at 95. From 0 that is 10…60, then 65…95. Progress is never reset here, so a later page load
     * starts from whatever value was left.
     */
    private fun startProgress() {
        progressBar.visibility = View.VISIBLE;

        if (progressJob?.isActive == true) {
            return;
        }

        progressJob = lifecycleScope.launch {
            delay(100);
            while (progressBar.progress < 95) {
                val progress = progressBar.progress;
                if (progress > 50) {
                    progressBar.progress = progress + 5;
                } else {
                    progressBar.progress = progress + 10;
                }
                delay(50);
            }
        }
    }

    /**
     * Runs on page finish; cancelling lets the next startProgress launch a fresh loop.
     */
    private fun stopProgress() {
        progressBar.visibility = View.GONE;
        progressJob?.cancel()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {

        webView.run {
            this.isHorizontalScrollBarEnabled = false
            this.isVerticalScrollBarEnabled = false

            // 这个接口存在隐患，存在通过系统的 Accessibility API 进行远程代码执行的漏洞。先清除这几个接口
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");

            // The page reaches invoke through the global object named AndroidJSInterfaceV2.
            this.addJavascriptInterface(JsBridge(this@UnBindThirdLgnH5Activity), "AndroidJSInterfaceV2")

            // Initial scale 100 shows the page at 100 percent rather than letting the WebView pick
            // a zoom.
            this.setInitialScale(100);

            this.isHorizontalScrollBarEnabled = false
            this.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            configureWebSettings();
            initWebViewClient();
            setupChromeClient();
        }
    }

    /**
     * JavaScript and DOM storage are enabled because the page relies on the bridge. LOAD_NO_CACHE
     * makes every open fetch the page anew, and fixed text zoom keeps the layout independent of
     * the system font size.
     */
    private fun configureWebSettings() {
        webView.settings.run {
            this.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
            this.loadWithOverviewMode = true
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.savePassword = false
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
            this.setSupportZoom(false)
            this.builtInZoomControls = false
            this.displayZoomControls = false
            this.textZoom = 100 // 固定size大小不随系统而变化
            this.allowFileAccess = false; // 禁止访问本地文件, 防止通过WebView读取可能存在的本地文件，如果需要访问的放开
            this.allowFileAccessFromFileURLs = false; // 禁止从一个URL通过JS去访问另外一个私密的本地文件
            this.allowUniversalAccessFromFileURLs = false; // 禁止从一个URL通过JS去访问另外一个私密的本地文件
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            this.javaScriptCanOpenWindowsAutomatically = false // 禁止网页中的 JavaScript 自动打开窗口
            this.loadsImagesAutomatically = true // 让 WebView 下载完图片后自动加载到页面上
            this.defaultTextEncodingName = "utf-8" // 设置默认 WebView 解码内容使用的编码名称。
        }
    }

    private fun initWebViewClient() {
        webView.run {
            webViewClient = object : WebViewClient() {
                // Only failing http or https URLs switch to the bundled error page, so a failure
                // of the local error page itself cannot loop.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    if (failingUrl?.startsWith("http") == true && "file:///android_asset/web_error.html" != failingUrl) {
                        webView.loadUrl("file:///android_asset/web_error.html");
                    }
                }

                // Every non-null URL goes to Router first, and true is always returned, so the
                // WebView never follows a link by itself. Only when Router reports failure is an
                // http or https URL loaded here, through loadUrl so headers follow the origin
                // rule. A null URL is simply blocked.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    TaggedLog.info("UnBindThirdLgnH5Activity", "shouldOverrideUrlLoading url=${url}")
                    if (url == null) {
                        return true;
                    }

                    Router.navigate(this@UnBindThirdLgnH5Activity, url, From.WebView) { result ->
                        val activity: UnBindThirdLgnH5Activity = this@UnBindThirdLgnH5Activity;
                        TaggedLog.info("UnBindThirdLgnH5Activity", "统一跳转跳转结果" + result)
                        if (!result) {
                            if (url.startsWith("http")) {
                                activity.loadUrl(url);
                            }
                        }
                    }
                    return true;
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    this@UnBindThirdLgnH5Activity.stopProgress()
                }

                // Paired with onPageFinished; each page start shows the bar again.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    this@UnBindThirdLgnH5Activity.startProgress()
                }

            }
        }
    }

    private fun setupChromeClient() {
        webView.run {

            webChromeClient = object : WebChromeClient() {
                // The page's title replaces the toolbar title; a null title keeps the previous
                // one.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (title != null) {
                        this@UnBindThirdLgnH5Activity.toolbar?.title = title;
                    }
                }
            }
        }
    }

    /**
     * The headers carry the user token and uid, so they are attached only when isLoginPageOrigin
     * passes; any other host is loaded without them.
     */
    private fun loadUrl(url: String?) {
        var map = mapOf(
                "dw-version" to AboutApp.getVersionName(),
                "dw-os" to "adr",
                "dw-country" to DeviceInfo.getCountry(),
                "dw-sim-country" to CountryCodeUtil.simCountryCode,
                "dw-language" to DeviceInfo.getLanguage(),
                "dw-uid" to session.UserSession.getUid().toString(),
                "dw-appname" to AboutApp.getAppName(),
                "dw-deviceid" to AboutApp.getDeviceId(),
                "dw-machaine" to DeviceInfo.getMachine(),
                "dw-sysversion" to DeviceInfo.getSystemVersion(),
                "dw-package" to AboutApp.getPackageName(),
                "dw-token" to session.UserSession.getToken(),
                "dw-timezone" to AboutApp.getTimeZone().toString(),
                "dw-area" to RuntimeInfo.sArea,
                "dw-wmversion" to "1.5.0",
                "dw-channel" to AboutApp.getChannel());

        // 只打印地址部分，查询参数中带有一次性票据
        TaggedLog.info("UnBindThirdLgnH5Activity", "loadUrl url=${url?.substringBefore('?')}")
        if (isLoginPageOrigin(url)) {
            webView.loadUrl(url, map)
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * The WebView is destroyed after the base class finishes its teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy();
    }

    /**
     * Back steps through WebView history. On the error page it skips history and falls through to
     * the default handling instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack() && webView.url != "file:///android_asset/web_error.html") {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The WebView is paused before the activity, and on resume it is resumed after, mirroring the
     * lifecycle order.
     */
    override fun onPause() {
        webView?.onPause();
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume();
    }

    /**
     * 提供给 H5 调用的 JS 接口
     */
    class JsBridge(val activity: Activity) {

        /**
         * Bridge methods are called on a WebView background thread, so the work is posted to the
         * main thread, where webView.url can be read. The origin check uses the page shown at that
         * moment, so other pages cannot trigger it. Only method is forwarded; module, data and
         * callback are just logged.
         */
        @JavascriptInterface
        fun invoke(module: String, method: String, data: String?, callback: String?) {
            TaggedLog.error("UnBindThirdLgnH5Activity", "js invoke: \nmodule: $module \nmethod: $method \ndata: $data \ncallback: $callback")
            TaskExecutor.postToMain {
                val host = activity as? UnBindThirdLgnH5Activity
                if (host != null && host.isLoginPageOrigin(host.webView?.url)) {
                    Axis.getService(TeamFlutterService::class.java)?.changeUnbindWeChatState(method)
                    // Finishing closes the activity after the result has been passed on, so the
                    // page is not shown again.
                    activity.finish()
                }
            }
        }
    }
}
