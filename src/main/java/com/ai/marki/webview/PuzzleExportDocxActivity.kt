/*
 * Hosts a full-screen WebView that loads the page URL from the launch intent, exposes a JsBridge
 * to it under the name "nativeHost", and passes the page's export result on to a bound
 * PuzzleExportMessengerService. initView runs the setup in order: it subscribes to Sly, binds the
 * service, configures the WebView and loads the URL with a "dw-os" header. When
 * onExportWordComplete is called, the result is sent to the service as message 10001, with the
 * client Messenger as replyTo. A 10002 reply becomes a Sly event that finishes the activity.
 * Because the back key is swallowed, the screen closes through that reply or through a page load
 * error.
 */
package com.ai.marki.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.webview.service.PuzzleExportMessengerService
import com.dralavo.log.TaggedLog
import com.ai.marki.webview.OnExportWordCompleteEvent
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class PuzzleExportDocxActivity : BaseActivity(), IJsExportWordResult {

    /**
     * Each extra is read from the intent on first access and is null if the launcher did not set
     * it.
     */
    private val extraUrl by lazy {
        intent.getStringExtra("url")
    }

    private val extraTitle by lazy {
        intent.getStringExtra("title")
    }

    private val extraDocuType by lazy {
        intent.getStringExtra("docu_type")
    }

    /**
     * This is cleared after the first onResume, so only later resumes, such as returning from the
     * background, send message 10003.
     */
    private var firstResume: Boolean = true

    /**
     * This Messenger is set as replyTo on every outgoing export message, so the service's replies
     * reach MessageHandler2.
     */
    private var mClientMessenger: Messenger = Messenger(MessageHandler2())

    private var serviceMessenger: Messenger? = null
    /**
     * mBound is true only between onServiceConnected and onServiceDisconnected or onDestroy.
     * mServiceBindRequested records whether bindService returned true, and it alone decides
     * whether onDestroy unbinds.
     */
    private var mBound: Boolean = false
    private var mServiceBindRequested: Boolean = false

    companion object Launcher {
        // docu_type
        fun start(activity: Activity, url: String, docuType: String, title: String?) {
            // A null title is stored as "Marki_", but an empty string passes through and is
            // handled by getPuzzleThemeTitle.
            val intent = Intent(activity, PuzzleExportDocxActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("docu_type", docuType)
            intent.putExtra("title", title ?: "Marki_")
            activity.startActivity(intent)
        }
    }

    /**
     * The title is capped at 20 characters, so a 25-character title yields its first 20
     * characters. A null or empty title yields "Marki_".
     */
    override fun getPuzzleThemeTitle(): String {
        val title = extraTitle
        if (title.isNullOrEmpty()) {
            return "Marki_"
        } else {
            return if (title.length > 20) {
                title.substring(0, 20)
            } else {
                title
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, serviceBi: IBinder) {
            TaggedLog.i("exportHtml", "onExportWordComplete onServiceConnected")
            // The binder is wrapped so that onExportWordComplete and onResume can send messages to
            // the service.
            serviceMessenger = Messenger(serviceBi)
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            TaggedLog.i("exportHtml", "onExportWordComplete onServiceDisconnectedDis")
            serviceMessenger = null
            mBound = false
        }
    }

    private fun bindExportService() {
        val intent = Intent(this, PuzzleExportMessengerService::class.java)
        // BIND_AUTO_CREATE starts the service if needed, but the connection arrives
        // asynchronously, so mBound stays false until onServiceConnected runs.
        mServiceBindRequested = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun initWebView() {
        findViewById<WebView>(R.id.webView).apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // These named interfaces are removed before the only bridge this activity adds,
            // "nativeHost".
            this.removeJavascriptInterface("searchBoxJavaBridge_")
            this.removeJavascriptInterface("accessibility")
            this.removeJavascriptInterface("accessibilityTraversal")
            this.addJavascriptInterface(JsBridge(this@PuzzleExportDocxActivity), "nativeHost")
            setInitialScale(100)
            isHorizontalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            //首先配置webiew的某些属性
            configureWebSettings()
            //配置webview的代理
            setupWebViewClient()

            initHook()
        }
    }

    private fun initHook() {
    }

    private fun configureWebSettings() {
        // Remote debugging of the page is turned on only when RuntimeInfo reports the test
        // business environment.
        WebView.setWebContentsDebuggingEnabled(RuntimeInfo.isTestBizEnv())
        findViewById<WebView>(R.id.webView).settings.run {
            //处理https与http混合的问题
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            //缩放操作
            loadWithOverviewMode = true //缩放至屏幕大小

            // 启用 DomSorage
            javaScriptEnabled = true //支持js
            domStorageEnabled = true //开启 DOM storage 功能

            //其他细节操作
            setSupportZoom(false) //不支持缩放
            setBuiltInZoomControls(false) //不显示内置缩放控件
            setDisplayZoomControls(false)
            textZoom = 100 //设置文字默认缩放比例
            // The WebView may read files, but pages loaded from file URLs cannot reach other files
            // or origins, because the next two settings are false.
            allowFileAccess = true //设置可以访问文件
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            cacheMode = WebSettings.LOAD_NO_CACHE //不加载缓存内容

            //不允许JS自动弹窗
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"

            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * 设置WebViewClient
     */
    private fun setupWebViewClient() {
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.e("exportHtml", "onPageStarted url=$url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.e("exportHtml", "onPageFinished url=$url")
            }

            // On a load error, the user sees a toast, TeamFlutterService is told the export
            // finished with an empty path (only when docu_type was supplied), and the screen
            // closes.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                TaggedLog.e("exportHtml", "onReceivedError errorCode=$errorCode description=$description")
                ToastUtil.showToastRes(R.string.webview_export_word_failed)
                val docuType = extraDocuType
                if (docuType != null) {
                    Axis.getService(TeamFlutterService::class.java)?.onExportWordComplete(docuType, "")
                }
                this@PuzzleExportDocxActivity.finish()
            }

            // Every URL is consumed here. A null URL is dropped, and any other URL is reloaded
            // through loadUrl, so each navigation also carries the "dw-os" header.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("exportHtml", "shouldOverrideUrlLoading url=$url")
                return if (url == null) {
                    true
                } else {
                    loadUrl(url)
                    true
                }
            }
        }
    }

    override fun onExportWordComplete(success: Boolean, docuType: String, path: String?) {
        try {
            TaggedLog.i("exportHtml", "onExportWordComplete mBound $mBound")
            // A result that arrives before the service connects is discarded without being sent.
            if (mBound.not()) {
                return
            }
            // Message 10001 carries the success flag, the document type and the possibly null path
            // in its data bundle, with both arg values set to 0.
            val msg: Message = Message.obtain(null, 10001, 0, 0)
            msg.data.putBoolean("on_export_success", success)
            msg.data.putString("on_export_docu_type", docuType)
            msg.data.putString("on_export_path", path)
            msg.replyTo = mClientMessenger
            serviceMessenger?.send(msg)
            TaggedLog.i("exportHtml", "onExportWordComplete send")
        } catch (e: Exception) {
            TaggedLog.i("exportHtml", "onExportWordComplete client send messenger Exception ${e.message}")
        }
    }

    /**
     * As a nested class rather than an inner one, the handler holds no activity reference. It
     * reaches the activity only through the Sly event.
     */
    @SuppressLint("HandlerLeak")
    class MessageHandler2 : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10002 -> {
                    TaggedLog.i("exportHtml", "onExportWordComplete Client handleMessage")
                    // The generated SlyBinder delivers this event to onExportWordCompleteEvent on
                    // the subscribed activity.
                    Sly.postMessage(OnExportWordCompleteEvent())
                }
            }
        }
    }

    @MessageBinding
    fun onExportWordCompleteEvent(event: OnExportWordCompleteEvent) {
        TaggedLog.i("exportHtml", "onExportWordComplete onExportWordCompleteInternal activity finish")
        this@PuzzleExportDocxActivity.finish()
    }

    override fun onDestroy() {
        // Unsubscribing first keeps a late service reply from finishing an activity that is
        // already being destroyed. Unbinding happens only if bindService succeeded.
        Sly.unSubscribe(this)
        findViewById<WebView>(R.id.webView).destroy()
        if (mServiceBindRequested) {
            unbindService(serviceConnection)
            mServiceBindRequested = false
        }
        mBound = false
        super.onDestroy()
    }

    override fun onPause() {
        findViewById<WebView>(R.id.webView).onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.i("exportHtml", "onExportWordComplete onResume $firstResume,mBound $mBound")
        // Message 10003 goes to the service only on a resume after the first one, and only while
        // the service is bound.
        if (firstResume.not() && mBound) {
            val msg: Message = Message.obtain(null, 10003, 0, 0)
            serviceMessenger?.send(msg)
            TaggedLog.i("exportHtml", "onExportWordComplete send AppLifecycleState resume")
        }
        firstResume = false
        findViewById<WebView>(R.id.webView).onResume()
    }

    override fun getLayoutId() = R.layout.webview_export_doc_activity

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不响应系统返回事件
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Subscribing comes before binding, so a 10002 reply always finds a listener. The WebView
        // is set up before the URL loads.
        Sly.subscribe(this)
        bindExportService()
        initWebView()
        extraUrl?.run {
            loadUrl(this)
        }
    }

    private fun loadUrl(url: String) {
        // Every load sends the header "dw-os: adr", including redirects taken through
        // shouldOverrideUrlLoading.
        val extraHeaders = mapOf("dw-os" to "adr")
        TaggedLog.e("exportHtml", "loadUrl url=$url")
        findViewById<WebView>(R.id.webView).loadUrl(url, extraHeaders)
    }

}
