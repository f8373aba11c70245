/*
 * Shows a web page for binding a phone number inside a fragment and turns a result posted by that
 * page into a login. initView reads the injected url and title, sets up the web view, then loads
 * the url. The url also marks which pages are the fragment's own: those pages get identifying
 * headers, and only they may log the user in through the script bridge. Links the page follows go
 * through Router first. A timed loop moves the progress bar forward from page start until page
 * finish.
 */
package com.ai.marki.user.login

import android.app.Activity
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.sArea
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.common.util.From
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceExt
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.H5BindPhoneResult
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

/**
 * 绑定手机号H5
 *
 */
class BindPhoneNumH5Fragment : BaseFragment() {


    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: BindPhoneNumViewModel by lazy {
        ViewModelProvider(this).get(BindPhoneNumViewModel::class.java)
    }


    /**
     * Filled by ARouter.inject in initView from the "url" argument, the same key newInstance
     * writes. Stays null when that argument is absent, and then nothing loads and isOwnPage
     * matches no page.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    /**
     * newInstance stores "" in place of a null title, so the toolbar starts blank until the page
     * reports its own title.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * Holds the action bar given to initView so the chrome client can show the page title later;
     * it is null until initView runs.
     */
    private var toolbar2: Toolbar? = null

    /**
     * Holds the running progress animation: showProgress checks it to avoid starting a second
     * loop, and hideProgress cancels it.
     */
    private var progressJob: Job? = null

    companion object Factory {
        // Local error page shown when an http(s) page fails to load
        private const val WEB_ERROR = "file:///android_asset/web_error.html"

        fun newInstance(url: String, title: String? = null): Fragment {
            val args = Bundle()
            args.putString("url", url)
            args.putString("title", title ?: "")
            val fragment = BindPhoneNumH5Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from arguments on first access; null when there are no arguments or no such key.
     */
    private val jumpUri: String? by lazy {
        arguments?.getString("jumpUri")
    }

    /**
     * 是否来自于一键登陆
     */
    private val fromJiGuang: Boolean? by lazy {
        // Boolean? because arguments may be null; when arguments exist but lack the key, the value
        // is false.
        arguments?.getBoolean("from_jiguang", false)
    }

    /**
     * 是否来自于我的资料
     */
    private val fromProfile: Boolean? by lazy {
        // Same rule as fromJiGuang: null without arguments, false when the key is missing.
        arguments?.getBoolean("from_profile", false)
    }

    private fun initWebView() {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.setHorizontalScrollBarEnabled(false)
        webView.setVerticalScrollBarEnabled(false)
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        // Page scripts call AndroidJSInterfaceV2.invoke(...). The bridge keeps the host activity
        // so it can hand work to the UI thread.
        webView.addJavascriptInterface(JsBridge(requireActivity()), "AndroidJSInterfaceV2")
        webView.setInitialScale(100)
        webView.setHorizontalScrollBarEnabled(false)
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // Settings, the page client and the chrome client are all set here, before initView loads
        // the first url.
        configureWebSettings()
        initWebViewClient()
        initChromeClient()
    }

    private fun initChromeClient() {
        requireView().findViewById<WebView>(R.id.webView).webChromeClient =
                object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        // A null title leaves the toolbar text as it was.
                        title?.let { toolbar2?.title = it }
                    }
                }
    }

    private fun initWebViewClient() {
        requireView().findViewById<WebView>(R.id.webView).webViewClient =
                object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                    ) {
                        // Only failed http or https loads are swapped for the bundled error page;
                        // failures with other schemes keep the web view's own handling.
                        if (failingUrl != null && failingUrl.startsWith("http") && WEB_ERROR != failingUrl) {
                            requireView().findViewById<WebView>(R.id.webView).loadUrl(WEB_ERROR)
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        TaggedLog.error("WebView", "shouldOverrideUrlLoading url=$url")
                        // A null url is consumed, so nothing loads.
                        if (url == null) {
                            return true
                        }
                        // Every link is offered to Router and never loaded directly here, because
                        // the method returns true. If Router fails and the link starts with http,
                        // loadUrl2 loads it in place. A failing link with another scheme does
                        // nothing.
                        Router.navigate(activity!!, url, From.WebView) { success ->
                            TaggedLog.error("WebView", "统一跳转跳转结果$success")
                            if (!success && url.startsWith("http")) {
                                loadUrl2(url)
                            }
                        }
                        return true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        hideProgress()
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        showProgress()
                    }
                }
    }

    private fun configureWebSettings() {
        requireView().findViewById<WebView>(R.id.webView).settings.also {
            // JavaScript and DOM storage are on so the page can run and reach the bridge; file
            // access is off and the cache is skipped, so each load comes from the network.
            it.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            it.loadWithOverviewMode = true
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.savePassword = false
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.setSupportZoom(false)
            it.builtInZoomControls = false
            it.displayZoomControls = false
            // Keeps page text at 100% whatever the system font scale is.
            it.textZoom = 100
            it.allowFileAccess = false
            it.allowFileAccessFromFileURLs = false
            it.allowUniversalAccessFromFileURLs = false
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.javaScriptCanOpenWindowsAutomatically = false
            it.loadsImagesAutomatically = true
            it.defaultTextEncodingName = "utf-8"
        }
    }

    private fun loadUrl2(url: String) {
        // Carries the session uid and token along with device and app details, so it is attached
        // only to own pages below.
        val header = mapOf(
                "dw-version" to AboutApp.getVersionName(),
                "dw-os" to "adr",
                "dw-country" to DeviceInfo.getCountry(),
                "dw-sim-country" to CountryCodeUtil.simCountryCode,
                "dw-language" to DeviceInfo.getLanguage(),
                "dw-uid" to UserSession.getUid().toString(),
                "dw-appname" to AboutApp.getAppName(),
                "dw-deviceid" to AboutApp.getDeviceId(),
                "dw-machaine" to DeviceInfo.getMachine(),
                "dw-sysversion" to DeviceInfo.getSystemVersion(),
                "dw-package" to AboutApp.getPackageName(),
                "dw-token" to UserSession.getToken(),
                "dw-timezone" to AboutApp.getTimezone().toString(),
                "dw-area" to RuntimeInfo.sArea,
                "dw-wmversion" to "1.5.0",
                "dw-channel" to AboutApp.channel()
        )
        TaggedLog.error("WebView", "loadUrl url=$url")
        // Example: with a start url of https on host h, a page at HTTPS on host H matches because
        // the case is ignored and gets the headers. A page at http on h, or on any other host,
        // loads without them.
        if (isOwnPage(url)) {
            view?.findViewById<WebView>(R.id.webView)?.loadUrl(url, header)
        } else {
            view?.findViewById<WebView>(R.id.webView)?.loadUrl(url)
        }
    }

    /**
     * A page on the scheme and host of the page this screen was opened with, which the login
     * server names.
     */
    private fun isOwnPage(pageUrl: String?): Boolean {
        // Returns false when there is no start url (before injection) or no page url.
        val own = Uri.parse(url ?: return false)
        val target = Uri.parse(pageUrl ?: return false)
        // A start url with a null host matches nothing, and a page with a null host never equals a
        // real host.
        return own.scheme.equals(target.scheme, ignoreCase = true) &&
                own.host != null && own.host.equals(target.host, ignoreCase = true)
    }

    /**
     * Returns true when the key is consumed by going back in the web view. On the error page it
     * returns false, so back leaves the screen instead of returning to the failed page.
     */
    fun handleBackKey(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val webView = requireView().findViewById<WebView>(R.id.webView)
            if (webView.canGoBack() && webView.url != WEB_ERROR) {
                webView.goBack()
                return true
            }
        }
        return false
    }


    /**
     * Trace from 0: wait 100 ms, then every 50 ms add 10 while the value is 50 or less, and add 5
     * above that. That gives 10, 20, 30, 40, 50, 60, 65 and so on up to 95, where the loop stops
     * until onPageFinished hides the bar.
     */
    private fun showProgress() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // A page that starts while the loop is running only makes the bar visible again.
        if (progressJob?.isActive == true) {
            return
        }
        progressJob = lifecycleScope.launch {
            delay(100)
            while (true) {
                val progress = requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress
                if (progress >= 95) {
                    break
                }
                val progressTemp = (if (progress > 50) {
                    progress + 5
                } else {
                    progress + 10
                })
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress = progressTemp
                delay(50)
            }
        }
    }

    /**
     * Cancelling lets the next showProgress launch a fresh loop.
     */
    private fun hideProgress() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.GONE
        progressJob?.cancel()
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // Injection must come first: title and url are empty until ARouter copies them from the
        // arguments.
        ARouter.getInstance().inject(this)
        actionBar?.title = title ?: ""
        actionBar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        toolbar2 = actionBar
        // The web view is configured before the first load, so the clients and bridge are in place
        // for it.
        initWebView()
        url?.also {
            loadUrl2(it)
        }
    }

    override fun getLayoutResId(): Int = R.layout.user_bind_phone_number_h5_fragment

    /**
     * An inner class, so it can reach the fragment's view and isOwnPage.
     */
    private inner class JsBridge(val activity: Activity) {


        /**
         * Called by page script off the main thread. Only params is used; module, method and
         * callback are just logged. Null or empty params are ignored. Otherwise the work moves to
         * the UI thread, the current page is checked, and params is parsed as JSON into
         * H5BindPhoneResult.
         */
        @JavascriptInterface
        fun invoke(module: String, method: String, params: String?, callback: String?) {
            TaggedLog.info("JsBridge4UDB", "js invoke: \nmodule: $module \nmethod: $method \ndata: $params \ncallback: $callback")
            when {
                params.isNullOrEmpty() -> {

                }
                else -> activity.runOnUiThread {
                    // Only the page this screen opened may log the user in; the web view is read on the main thread
                    if (isOwnPage(view?.findViewById<WebView>(R.id.webView)?.url)) {
                        val result = GsonUtils.fromJson(params, H5BindPhoneResult::class.java)
                        val service = Axis.getService(UserService::class.java) as UserServiceImpl
                        // The with block puts UserServiceExt in scope so its applyCreditLogin
                        // extension can be called on the service cast to UserServiceImpl.
                        with(UserServiceExt) { service.applyCreditLogin(result) }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the web view together with the fragment's view.
        view?.findViewById<WebView>(R.id.webView)?.destroy()
    }

    override fun onPause() {
        // The web view is paused before the fragment's own pause and resumed after its resume,
        // mirroring the lifecycle order.
        view?.findViewById<WebView>(R.id.webView)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<WebView>(R.id.webView)?.onResume()
    }

}
