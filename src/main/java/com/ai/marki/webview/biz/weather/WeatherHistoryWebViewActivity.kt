/*
 * Shows a weather-history web page in a WebView, with a spinning progress image, a 60-second load
 * timeout, an error view with tap-to-retry, and a share button that posts a screenshot. The URL
 * arrives through ARouter injection and is loaded in initData. The WebViewClient set in
 * setupWebViewClients then drives the UI: onPageStarted shows the WebView and arms the timeout,
 * onPageFinished hides progress and shows sharing, and onReceivedError or onLoadTimeout switch to
 * the error view. These paths share handler and timeoutTask, and cancelTimeout clears them so that
 * at most one timeout is pending. Sharing captures the WebView with a scaled QR image drawn across
 * its top, saves it as a JPEG in the cache directory and opens the share dialog.
 */
package com.ai.marki.webview.biz.weather

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.webview.R
import com.ai.marki.webview.activity.BaseWebViewActivity
import com.ai.marki.webview.activity.WebViewLoadStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 查看历史天气
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/camera/weather_history")
class WeatherHistoryWebViewActivity : BaseWebViewActivity() {

    /**
     * Filled by ARouter.inject in initViews from the route extra named "url". It is also the
     * address that reloadPage requests again, so it must be set before initData or a retry runs.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "url")
    @JvmField
    var url: String? = null

    /**
     * Created lazily by showProgressAnimation and reset to null once a started animation is
     * cancelled, so the next showProgress builds a fresh one.
     */
    private var progressAnimation: RotateAnimation? = null

    /**
     * An instance initializer runs during construction, before the layout holding the WebView is
     * inflated in initViews, which meets the requirement stated below.
     */
    init {
        // 须在创建任何 WebView 实例之前调用，以便截取整个页面
        WebView.enableSlowWholeDocumentDraw()
    }

    // 页面加载超时控制
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the one pending timeout Runnable posted to handler, or null when none is armed.
     */
    private var timeoutTask: Runnable? = null
    private var pageStartTime: Long = 0
    /**
     * Measured in milliseconds, so 60000 gives a page 60 seconds from onPageStarted to finish or
     * fail before onLoadTimeout fires.
     */
    private var timeoutMillis = 60000L  // 60秒超时

    /**
     * 取消超时任务
     */
    private fun cancelTimeout() {
        // Removing the exact Runnable instance is what stops it; clearing the field afterwards
        // lets later calls and the null check in onPageStarted see that nothing is pending.
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Starts the first load from the injected url; the WebViewClient installed in initViews
        // reacts to it.
        loadUrl(url)
    }

    companion object {
        private const val TAG = "WeatherHistory"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timeout is removed here because handler runs on the main looper, which outlives the
        // activity, and a late onLoadTimeout would otherwise touch destroyed views.
        Sly.unSubscribe(this)
        stopProgressAnimation()
        cancelTimeout()
    }

    /**
     * Returning null means no toolbar is created; the back and share controls come from the
     * activity layout instead and are wired in onToolbarReady.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null

    override fun getLayoutId(): Int = R.layout.webview_history_weather_activity

    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            this.onBackPressed()
        }
        findViewById<View>(R.id.v_network_error_block)?.setOnClickListener {
            // reloadPage already calls showProgress. The second call leaves things unchanged,
            // because showProgress only changes visibility when the bar is hidden and only starts
            // an animation that has not started.
            reloadPage()
            showProgress()
        }
        findViewById<TextView>(R.id.btn_share)?.setOnClickListener { shareWeatherHistory() }
    }

    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) { 
        super.initViews(actionBar, savedInstanceState)

        ARouter.getInstance().inject(this)
        Sly.subscribe(this)

        ImmersionBar.with(this)
            .statusBarColor(R.color.webview_weather_title_color)
            .barColor(R.color.webview_weather_title_color)
            .fitsSystemWindows(true)
            .init()

        // A transparent background lets the layout behind the WebView show through until the page
        // paints.
        findViewById<WebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)
        setupWebViewClients()
        showProgress()
    }

    private fun setupWebViewClients() {
        findViewById<WebView>(R.id.webView)?.webChromeClient = WeatherChromeClient()
        findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.e(TAG, "onPageFinished url=$url")
                // A blank page finishing leaves progress, share button and timeout untouched, so a
                // real load still in flight keeps its timeout.
                if (url == "about:blank") {
                    return
                }
                hideProgress()
                // The share button only appears after a real page finishes, not on the error view.
                setShareButtonVisible(getLoadStatus() != WebViewLoadStatus.ERROR)
                // 页面加载完成，取消超时任务
                cancelTimeout()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.e(TAG, "onPageStarted url=$url")

                // 恢复 WebView 显示（如果之前被隐藏了）
                findViewById<Group>(R.id.group_network_error)?.let {
                    // Hiding the error group here, together with showing the WebView, undoes what
                    // onReceivedError, onLoadTimeout and reloadPage set up, so each new navigation
                    // starts from the content view.
                    if (it.visibility == VISIBLE) {
                        it.visibility = GONE
                    }
                }
                findViewById<WebView>(R.id.webView)?.visibility = VISIBLE

                // 记录页面开始加载时间，并设置超时检测
                pageStartTime = System.currentTimeMillis()
                // Cancelling before posting keeps a single timeout per navigation. A redirect
                // chain that fires onPageStarted several times restarts the 60-second window each
                // time instead of stacking tasks.
                cancelTimeout()
                timeoutTask = Runnable {
                    onLoadTimeout()
                }
                handler.postDelayed(timeoutTask!!, timeoutMillis)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                TaggedLog.e(TAG, "onReceivedError errorCode=$errorCode description=$description")
                // Only failures on URLs beginning with "http", which covers both http and https,
                // switch to the error view. Errors on other schemes only cancel the timeout.
                if (failingUrl?.startsWith("http") == true) {
                    // The status check makes the switch to the error view happen once, even when
                    // several resources fail on one page.
                    if (getLoadStatus() != WebViewLoadStatus.ERROR) {
                        this@WeatherHistoryWebViewActivity.setLoadStatus(WebViewLoadStatus.ERROR)
                        findViewById<Group>(R.id.group_network_error)?.visibility = VISIBLE
                        findViewById<WebView>(R.id.webView)?.visibility = GONE
                        setShareButtonVisible(false)
                    }
                }
                // 发生错误，取消超时任务
                cancelTimeout()
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                TaggedLog.e(TAG, "shouldOverrideUrlLoading url=$url")
                // Returning true for a null URL consumes the navigation without loading anything.
                url ?: return true
                // Returning true stops the WebView from navigating on its own, so every link goes
                // through the activity's loadUrl.
                loadUrl(url) // 让 WebView 来加载这个Url
                return true
            }
        }
    }

    /**
     * 页面加载超时处理
     */
    private fun onLoadTimeout() {
        // This runs on the main thread via handler when neither onPageFinished nor onReceivedError
        // cancelled the task within timeoutMillis.
        TaggedLog.e(TAG, "Page load timeout")

        // 停止加载
        findViewById<WebView>(R.id.webView)?.stopLoading()

        // 显示错误页面
        setLoadStatus(WebViewLoadStatus.ERROR)
        findViewById<Group>(R.id.group_network_error)?.visibility = VISIBLE
        findViewById<WebView>(R.id.webView)?.visibility = GONE
        setShareButtonVisible(false)

        // 提示用户
        ToastUtil.showText("无法获取历史天气，请检查网络后重新尝试")
    }

    // 重新请求服务
    private fun reloadPage() {
        // Resetting the status to LOADING lets onReceivedError, which skips pages already marked
        // ERROR, show the error view again if the retry also fails.
        setLoadStatus(WebViewLoadStatus.LOADING)
        loadUrl(url)
        showProgress()
        // The WebView stays hidden until onPageStarted makes it visible again, so the failed page
        // is not seen during the retry.
        findViewById<WebView>(R.id.webView)?.visibility = GONE
        findViewById<Group>(R.id.group_network_error)?.visibility = GONE
    }

    private fun showProgressAnimation() {
        if (progressAnimation == null) {
            // The image rotates a full turn around its own centre, 0.5 of its width and height,
            // taking 2000 ms per turn and repeating without end.
            progressAnimation = RotateAnimation(0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
            progressAnimation!!.duration = 2000 // 动画持续时间
            progressAnimation!!.repeatCount = RotateAnimation.INFINITE // 设置重复次数，无限重复
            progressAnimation!!.repeatMode = RotateAnimation.RESTART // 设置重复模式，重新开始

            findViewById<ImageView>(R.id.progressImg).setAnimation(progressAnimation)
        }

        // hasStarted prevents restarting an animation that is already running when showProgress is
        // called repeatedly.
        if (!progressAnimation!!.hasStarted()) {
            // 启动动画
            findViewById<ImageView>(R.id.progressImg).startAnimation(progressAnimation)
        }
    }

    private fun showProgress() {
        // The visibility check only skips setting views that are already shown; the animation
        // below is still checked on every call.
        if (findViewById<LinearLayout>(R.id.progressBar2).visibility != VISIBLE) {
            findViewById<LinearLayout>(R.id.progressBar2).visibility = VISIBLE
            findViewById<View>(R.id.v_weather_progress_block)?.visibility = VISIBLE
        }
        showProgressAnimation()
    }

    /**
     * 停止进度动画
     */
    private fun stopProgressAnimation() {
        progressAnimation?.let {
            // An animation that was created but never started is kept and reused by the next
            // showProgressAnimation instead of being discarded.
            if (it.hasStarted()) {
                it.cancel()
                progressAnimation = null
            }
        }
    }

    private fun hideProgress() {
        findViewById<LinearLayout>(R.id.progressBar2)?.visibility = GONE
        findViewById<View>(R.id.v_weather_progress_block)?.visibility = GONE
        stopProgressAnimation()
    }

    private fun setShareButtonVisible(visible: Boolean) {
        // GONE rather than INVISIBLE also removes the button from layout.
        findViewById<TextView>(R.id.btn_share)?.visibility = if (visible) VISIBLE else GONE
    }

    fun shareWeatherHistory() {
        // lifecycleScope cancels this work if the activity is destroyed. Its main dispatcher lets
        // showLoading, hideLoading and the dialog run on the UI thread around the suspended
        // capture.
        lifecycleScope.launch {
            showLoading()
            val path = captureScreenshot()
            hideLoading()
            // A null path means captureScreenshot already logged the failure and showed a toast
            // where needed, so no dialog is opened.
            if (path == null) return@launch
            val shareableTargets = listOf(
                ShareTargetId.WeChat, ShareTargetId.WeChatMoment,
                ShareTargetId.WeWork, ShareTargetId.DingDing, ShareTargetId.QQ
            )

            // When no ShareService is registered, the safe calls below skip both the dialog and
            // the reporting.
            val shareService = Axis.getService(ShareService::class.java)
            val sharedResultLiveData = shareService?.showShareDialog(
                this@WeatherHistoryWebViewActivity,
                ImageShareContent(File(path)),
                shareTargetIds = shareableTargets
            )
            sharedResultLiveData?.observe(this@WeatherHistoryWebViewActivity) {
                // Each target the dialog reports is mapped to a position for the click statistic.
                // QQ and any other result fall into 5, so for example DingDing reports "4".
                val sharedModePosition = when (it) {
                    ShareTargetId.WeChat -> 1
                    ShareTargetId.WeChatMoment -> 2
                    ShareTargetId.WeWork -> 3
                    ShareTargetId.DingDing -> 4
                    else -> 5
                }
                com.ai.marki.common.statistic.StatisticManager.instance.reportClick(
                    "1700925", mapOf("key1" to sharedModePosition.toString())
                )
            }
        }
    }

    /**
     * WebView 截图，在顶部绘制二维码图后保存，返回保存路径
     */
    suspend fun captureScreenshot(): String? {
        // The work runs on Dispatchers.Default and switches to Main for the toasts and for the
        // capture, which touches the WebView. Any exception is logged and turns into a null
        // result.
        return withContext(Dispatchers.Default) {
            try {
                val webView = findViewById<WebView>(R.id.webView)
                val width = webView?.measuredWidth ?: 0
                val height = webView?.measuredHeight ?: 0

                // A WebView that has not been measured, or is hidden with a zero size, cannot be
                // captured, so the toast is shown and null is returned.
                if (width == 0 || height == 0) {
                    TaggedLog.e(TAG, "WebView 显示异常，无法截图")
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToastRes(R.string.webview_weather_share_fail)
                    }
                    return@withContext null
                }

                // 计算顶部二维码图的大小
                val qrCodeBitmap = BitmapFactory.decodeResource(resources, R.drawable.webview_share_qrcode)
                val qrBitmapWidth = qrCodeBitmap.width
                val qrBitmapHeight = qrCodeBitmap.height
                // 按 WebView 宽度等比缩放，计算目标区域高度
                val correctTopBitmapHeight = (qrBitmapHeight * (width.toFloat() / qrBitmapWidth)).toInt()

                // 截图 - 传递二维码区域高度
                val screenshotBitmap = withContext(Dispatchers.Main) {
                    // The QR strip height is passed as marginTop to the capture helper, and the QR
                    // image is later drawn into that same top strip.
                    WebViewCaptureHelper().captureWebViewOptimized(
                        webView = webView,
                        marginTop = correctTopBitmapHeight,
                    )
                }

                if (screenshotBitmap == null || screenshotBitmap.isRecycled
                    || screenshotBitmap.width == 0 || screenshotBitmap.height == 0) {
                    TaggedLog.e(TAG, "WebView 截图失败")
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToastRes(R.string.webview_weather_snapshot_failed)
                    }
                    return@withContext null
                }

                // 在截图顶部绘制二维码图
                val canvas = Canvas(screenshotBitmap)
                // The source rectangle is the whole QR bitmap and the destination is width by
                // correctTopBitmapHeight at the top edge, so the image is scaled to cover exactly
                // the strip measured above.
                canvas.drawBitmap(
                    qrCodeBitmap,
                    Rect(0, 0, qrBitmapWidth, qrBitmapHeight), // 使用原始尺寸
                    RectF(0f, 0f, width.toFloat(), correctTopBitmapHeight.toFloat()),
                    null
                )
                // 保存截图
                val screenshotPath = File(
                    FileUtil2.getCachePath(this@WeatherHistoryWebViewActivity),
                    "weather/weather_screenshot.jpg"
                )
                // The subdirectory "weather" is created on first use so that saveBitmap has a
                // folder to write into.
                if (screenshotPath.parentFile?.exists() != true) {
                    screenshotPath.parentFile?.mkdirs()
                }
                // The file name is fixed, so each share overwrites the previous screenshot rather
                // than piling up files in the cache.
                if (screenshotPath.exists()) {
                    screenshotPath.delete()
                }
                
                val path = screenshotPath.absolutePath
                // The bitmap is saved as a JPEG at quality 95. The absolute path is what the share
                // dialog later wraps in ImageShareContent.
                FileUtil2.saveBitmap(screenshotBitmap, path, Bitmap.CompressFormat.JPEG, 95)
                path
            } catch (e: Exception) {
                TaggedLog.e(TAG, e)
                null
            }
        }
    }

}
