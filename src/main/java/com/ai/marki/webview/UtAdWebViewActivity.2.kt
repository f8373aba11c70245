/*
 * Hosts a web page in a WebView and links it to native features: a bridge object exposed as
 * AndroidJSInterfaceV2, a title bar whose close or return icon follows page history, file and
 * photo picking, downloads, login and purchase callbacks, and video sharing. initViews injects the
 * url and title extras through ARouter, strips an optional session parameter, sets up the WebView
 * and then loads the page. Native results go back to the page by evaluating named JavaScript
 * functions such as onSelectedPhoto, onAfterLogin and onActionBtnClick. Callbacks share state
 * through fields: the pending chooser callback, the photo limits set by selectPhoto, the login
 * flag compared on each resume, and the progress animation job.
 */
package com.ai.marki.webview

import session.UserSession
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.appScope
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.webview.activity.BaseWebViewActivity
import com.ai.marki.webview.util.UrlQueryParser
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import com.dralavo.storage.downloader.Downloads
import com.dralavo.storage.downloader.FileCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dralavo.storage.downloader.RequestResult
import tv.athena.util.NetworkUtils
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Registered under the route /web/ut_ad_web, so it can be opened by ARouter path as well as
 * through launch; the IJsCallUiSetting methods are overridden below.
 */
@Route(path = "/web/ut_ad_web")
class UtAdWebViewActivity : BaseWebViewActivity(), IJsCallUiSetting {

    /**
     * 加载对应页面
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    /**
     * Shown in the title bar at start, then replaced whenever onReceivedTitle reports a non-null
     * page title.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * The one button held in layout_title_more; null whenever removeActionBtn has cleared that
     * layout.
     */
    private var actionBtnView: TextView? = null

    private var isPhotoFileChooser = false
    /**
     * Set when the purchase flow is opened so that onResume notifies the page; nothing here resets
     * it, so it stays true for the rest of the activity's life.
     */
    private var isBuyingVerificationCount = false
    /**
     * Size limit in kilobytes for a photo picked through selectPhoto; 0 or less turns the check in
     * handlePhotoResult off.
     */
    var maxPhotoLength = 0
        private set
    /**
     * Toast text shown when a picked photo is over maxPhotoLength.
     */
    var maxLengthMsg = ""
        private set
    var imgType = ""
        private set
    private var lechengLogin = false
    /**
     * Taken from the session query parameter by extractLechengSession and typed into the page's
     * input by autoFillInputForJs.
     */
    private var session = ""

    /**
     * Last login state seen; initData records it and onResume compares against it to detect a
     * login or logout while the page was hidden.
     */
    private var isLogin = false

    /**
     * Coroutine animating the progress bar; startProgress checks whether it is active so two
     * animations never run, and stopProgress cancels it.
     */
    private var progressJob: Job? = null

    /**
     * Read lazily from the extra put by launch; null when the caller passed no list or the extra
     * is not a List.
     */
    val reportUrlList by lazy {
        intent.getSerializableExtra("reportUrlList") as? List<String>
    }

    companion object {

        fun launch(
            activity: Activity, url: String, reportUrlList: List<String>?, title: String?
        ) {
            val intent = Intent(activity, UtAdWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title ?: "")
            if (reportUrlList != null) {
                intent.putExtra("reportUrlList", reportUrlList as Serializable)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Recording the login state before the first onResume means that first resume finds no change
     * and does not call onAfterLogin.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        isLogin = UserSession.isLoggedIn()
    }

    /**
     * add action btn
     *
     * @param text btn text
     */
    override fun addActionBtn(text: String, tag: String) {
        // Clearing first keeps at most one button; because removeActionBtn sets actionBtnView to
        // null, the following check always builds a new view.
        removeActionBtn()
        if (actionBtnView == null) {
            actionBtnView = createActionBtnView(text)
        }
        actionBtnView?.let {
            it.text = text
            it.tag = tag
            // The tag is read from the clicked view and passed to the page's onActionBtnClick; the
            // tag contactService2 also opens the native contact-us screen.
            it.setOnClickListener { view ->
                TaggedLog.error("UtAdWebView", "click tag=${view.tag}")
                findViewById<WebView>(R.id.webView)?.evaluateJavascript("javascript:onActionBtnClick('${view.tag}')") { }
                if (tag == "contactService2") {
                    Axis.getService(SettingService::class.java)?.run {
                        toContactUsActivity(this@UtAdWebViewActivity, from = 1)
                    }
                }
            }
        }
    }

    /**
     * Request code of the generic file chooser, kept apart from code 16 used by selectPhoto so
     * onActivityResult can route each result.
     */
    private val PICK_FILE_REQUEST = 10000
    /**
     * Callback handed over in onShowFileChooser; it is answered once and then set to null so a
     * stale callback is never answered again.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * History state last applied to the navigation icon; onProgressChanged swaps the icon only
     * when the live state differs from it.
     */
    private var canGoBack = false

    /**
     * The custom title_bar_layout shown in initViews takes the place of the toolbar, which
     * initViews hides.
     */
    override fun isTitleBarHidden(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_internal_activity
    }

    /**
     * Routes by request code: chooser results go to handleChooserResult only while a callback is
     * pending, code 16 goes to the photo handler, and any other code cancels a pending chooser
     * callback by passing null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_FILE_REQUEST) {
            filePathCallback ?: return
            handleChooserResult(requestCode, resultCode, data)
        } else if (requestCode == 16) { // photo picker started by selectPhoto
            handlePhotoResult(resultCode, data)
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun verifyStateChange(json: String) {

    }

    private fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        var acceptTypes = fileChooserParams?.acceptTypes?.filter {
            it.isNotEmpty()
        }?.toTypedArray()
        if (acceptTypes != null && acceptTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
        }
        intent.setType("*/*");  //设置MIME类型
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), PICK_FILE_REQUEST)
    }

    /**
     * When toLoginOrFillUserInfo returns anything but true, including null because the user
     * service is unavailable, the flag is set and the mall product page opens; a true result stops
     * here.
     */
    override fun buyVerificationCount() {
        val userService = Axis.getService(UserService::class.java)
        if (userService?.toLoginOrFillUserInfo(this, loginFrom = LoginFrom.FROM_VIP) != true) {
            isBuyingVerificationCount = true
            val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
            teamFlutterService?.toMallProductDetail(this, 3, 3)
        }
    }

    /**
     * Runs on every onResume; once a purchase has been started, each return calls the page's
     * onBuyVerificationCountReturn, and its result is only logged.
     */
    private fun refreshBuyVerificationCount() {
        if (isBuyingVerificationCount) {
            findViewById<WebView>(R.id.webView)?.evaluateJavascript("javascript:onBuyVerificationCountReturn()") { result ->
                TaggedLog.error("UtAdWebView", "refreshPhotoVerifyNum result")
            }
        }
    }

    /**
     * Compares a fresh login state with the stored one: logged out at start and logged in on
     * return gives false against true, so the field is updated and onAfterLogin(true) is
     * evaluated. Nothing is sent while url is null or empty.
     */
    override fun onResume() {
        super.onResume()
        val isLogin = UserSession.isLoggedIn()
        if (this.isLogin != isLogin && !url.isNullOrEmpty()) {
            this.isLogin = isLogin
            getWebView()?.evaluateJavascript("javascript:onAfterLogin($isLogin)", null)
        }
        refreshBuyVerificationCount()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != PICK_FILE_REQUEST || filePathCallback == null) {
            return
        }
        var results = mutableListOf<Uri>()
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    results.add(item.uri)
                }
            }
            if (dataString != null) {
                results = mutableListOf(Uri.parse(dataString))
            }
        }
        filePathCallback?.onReceiveValue(results.toTypedArray())
        filePathCallback = null
    }

    /**
     * A cancelled picker sends nothing to the page; an OK result without a URI sends
     * onSelectedPhoto('0', '').
     */
    private fun handlePhotoResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val photoUri = data?.data
            TaggedLog.error("UtAdWebView", "onSelectedPhoto url=$photoUri")
            if (photoUri == null) {
                findViewById<WebView>(R.id.webView)?.evaluateJavascript("javascript:onSelectedPhoto('0', '')") { }
                return
            }
            // Reading and encoding run on the IO dispatcher; every Toast and WebView call switches
            // back to Main because views must be touched on the UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                var inputStream: InputStream? = null
                try {
                    inputStream = contentResolver.openInputStream(photoUri)
                    val byteArray = inputStream?.readBytes()
                    // The limit is in kilobytes: with a limit of 500, a 600,000-byte photo is over
                    // 512,000 bytes, so maxLengthMsg is shown and the page gets no call.
                    if (maxPhotoLength > 0 && (byteArray?.size ?: 0) > maxPhotoLength * 1024) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(this@UtAdWebViewActivity, maxLengthMsg, Toast.LENGTH_SHORT).show()
                        }
                        return@launch
                    }
                    // NO_WRAP keeps the Base64 text on one line, which matters because it is
                    // placed inside a single-quoted JavaScript string below.
                    val photoData = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                    //判断是否是marki拍摄的
                    val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(photoUri, true)
                    // Maps the exif from value to the code sent to the page: 0 to 4 give 1, 5
                    // gives 2, and no exif or any other value gives 0.
                    val photoType = when {
                        mediaExif == null -> 0
                        mediaExif.from in 0..4 -> 1
                        mediaExif.from == 5 -> 2
                        else -> 0
                    }
                    TaggedLog.error("UtAdWebView", "onSelectedPhoto isMarki=$photoType")
                    withContext(Dispatchers.Main) {
                        findViewById<WebView>(R.id.webView)?.evaluateJavascript(
                            "javascript:onSelectedPhoto('${photoType}', '${photoData}')", null
                        )
                    }
                } catch (e: Exception) {
                    // A failure while reading or inspecting is only logged, so the page receives
                    // no onSelectedPhoto call; the finally block closes the stream in every case.
                    TaggedLog.error("UtAdWebView", "onSelectedPhoto error=$e")
                } finally {
                    inputStream?.close()
                }
            }
        }
    }

    /**
     * Back on a page whose url starts with the open-server base url finishes the activity instead
     * of passing the key on; when the service or its url is missing, the key goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val openService = Axis.getService(OpenServerService::class.java)
        val openServerUrl = openService?.getServiceUrl()
        if (keyCode == KeyEvent.KEYCODE_BACK && openServerUrl != null && url != null) {
            if (url!!.startsWith(openServerUrl)) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The navigation icon always finishes the activity, whether it currently shows the close or
     * the return drawable.
     */
    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        findViewById<ImageView>(R.id.iv_title_navigation)?.setOnClickListener {
            finish()
        }
    }

    /**
     * Order matters here: inject must run before extractLechengSession reads url and before the
     * title and loadUrl use the injected values, and initWebView runs before loadUrl so the bridge
     * and clients exist when the first page starts. loadUrl receives the url with the session
     * parameters removed.
     */
    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(actionBar, savedInstanceState)
        ARouter.getInstance().inject(this)
        extractLechengSession()
        actionBar?.visibility = View.GONE

        findViewById<LinearLayout>(R.id.title_bar_layout)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title)?.text = title ?: ""
        findViewById<ImageView>(R.id.iv_title_navigation)?.setImageResource(R.drawable.common_actionbar_close_icon)

        initWebView()
        loadUrl(url)
    }

    /**
     * Sets the chrome client on the WebView; since initWebView calls this after super.initWebView,
     * it replaces any chrome client set before it.
     */
    fun setupWebChromeClient() {
        findViewById<WebView>(R.id.webView)?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title != null) {
                    findViewById<TextView>(R.id.tv_title)?.text = title
                }
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Returning true takes over the request, and the stored callback is answered later
                // in onActivityResult; a new request overwrites any earlier pending callback.
                this@UtAdWebViewActivity.filePathCallback = filePathCallback
                openFileChooser(fileChooserParams)
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                TaggedLog.debug(
                    "UtAdWebView",
                    "onProgressChanged: ${findViewById<WebView>(R.id.webView)?.url},$newProgress"
                )
                val webView: WebView? = findViewById(R.id.webView)
                // History is sampled on each progress tick: after moving from the first page to a
                // second one canGoBack turns true and the return icon is shown, and going back to
                // the first page restores the close icon.
                val canGoBack = webView?.canGoBack() ?: false
                if (this@UtAdWebViewActivity.canGoBack != canGoBack) {
                    setCanGoBack(canGoBack)
                    if (canGoBack) {
                        TaggedLog.error("UtAdWebView", "onProgressChanged: return icon")
                        findViewById<ImageView>(R.id.iv_title_navigation)?.setImageResource(R.drawable.common_actionbar_return_icon)
                    } else {
                        TaggedLog.error("UtAdWebView", "onProgressChanged: close icon")
                        findViewById<ImageView>(R.id.iv_title_navigation)?.setImageResource(R.drawable.common_actionbar_close_icon)
                    }
                }
            }

            // Page console output goes to the native log at error level with its source and line;
            // returning the super result leaves the default handling unchanged.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                TaggedLog.error(
                    "UtAdWebView", "console " + consoleMessage.message()
                            + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                )
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * Drives the progress bar from page start and finish, sends non-web schemes to other apps and
     * triggers the session autofill.
     */
    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                TaggedLog.info("UtAdWebView", "onLoadResource url=$url")
                // When the page fetches the device list endpoint, the stored session is typed into
                // the page's input; this runs once for each matching resource load.
                if (url != null && url.contains("https://open.imou.com/openapi/unAuthorizedBaseDeviceList")) {
                    TaggedLog.debug("UtAdWebView", "onLoadResource: autoFillInputForJs")
                    lifecycleScope.launch {
                        autoFillInputForJs()
                    }
                }
            }

            /**
             * Hides the bar and cancels its animation.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.info("UtAdWebView", "onPageFinished url=$url")
                stopProgress()
                reportUrlList?.forEach { _ ->
                    appScope.launch(Dispatchers.IO) {
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.info("UtAdWebView", "onPageStarted url=$url")
                startProgress()
            }

            /**
             * Any scheme other than http and https, such as tel: or an app deep link, is opened by
             * an ACTION_VIEW intent limited to browsable activities, with component and selector
             * cleared so only the data URI and category decide the target. It returns true so the
             * WebView never tries to load it, even when no app resolves it.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    return super.shouldOverrideUrlLoading(view, url as String?)
                }
                // non-http(s) schemes are handed to other apps
                return if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    TaggedLog.error("UtAdWebView", "shouldOverrideUrlLoading 需要进行外部跳转: $url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        TaggedLog.info("UtAdWebView", "没有找到对应的应用程序")
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    /**
     * Allows third-party cookies for this WebView, which WebView blocks by default on newer
     * Android versions.
     */
    override fun initWebView() {
        super.initWebView()
        setupWebViewBindings()
        setupWebChromeClient()

        CookieManager.getInstance().setAcceptThirdPartyCookies(findViewById<WebView>(R.id.webView), true);
    }

    private fun setupWebViewBindings() {
        val webView = findViewById<WebView>(R.id.webView)
        webView?.addJavascriptInterface(JsBridge2(this), "AndroidJSInterfaceV2")
        if (webView != null && webView.settings != null) {
            findViewById<WebView>(R.id.webView).setDownloadListener(MyWebViewDownLoadListener())
        }
    }

    fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack
    }

    /**
     * The bar is shown on each call, but the animation restarts from 0 only when no job is active,
     * so a second onPageStarted during a redirect does not reset it. After 100 ms it steps every
     * 50 ms: 0, 10, ..., 50, 60, then 65, 70, ..., 95, where it stops and waits for stopProgress.
     */
    fun startProgress() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        if (progressJob?.isActive == true) {
            return
        }
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress = 0
        progressJob = lifecycleScope.launch {
            delay(100)
            while (true) {
                val progressBar = findViewById<ContentLoadingProgressBar>(R.id.progressBar)
                val progress = progressBar.progress
                if (progress >= 95) {
                    return@launch
                }
                // advance more slowly past the half way mark
                progressBar.progress = if (progress > 50) progress + 5 else progress + 10
                delay(50)
            }
        }
    }

    /**
     * Cancelling keeps the progress value where it was; the next startProgress resets it to 0
     * because the job is no longer active.
     */
    fun stopProgress() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.GONE
        progressJob?.cancel()
    }

    /**
     * remove action btn
     */
    override fun removeActionBtn() {
        // Removes every child of layout_title_more, not only the action button, and drops the
        // reference so addActionBtn builds a fresh view.
        findViewById<LinearLayout>(R.id.layout_title_more)?.removeAllViews()
        actionBtnView = null
    }

    /**
     * Turns 15 dp into pixels for the end margin, rounding by adding 0.5: at density 2.75 that is
     * 41.25 + 0.5 = 41.75, truncated to 41 px. The view is added to the title layout here, so
     * callers must not add it again.
     */
    private fun createActionBtnView(strText: CharSequence): TextView {
        val moduleActionBtn = AppCompatTextView(this)
        moduleActionBtn.setSingleLine()
        moduleActionBtn.ellipsize = TextUtils.TruncateAt.END
        moduleActionBtn.textSize = 16f
        moduleActionBtn.setTextColor(moduleActionBtn.context.resources.getColor(com.ai.marki.common.R.color.common_color_primary))
        moduleActionBtn.text = strText
        actionBtnView = moduleActionBtn

        val width = resources.displayMetrics.density
        val lp = androidx.appcompat.widget.Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END,
        )
        lp.marginEnd = (15 * width + 0.5f).toInt()

        findViewById<LinearLayout>(R.id.layout_title_more)?.addView(actionBtnView, lp)
        return actionBtnView!!
    }

    /**
     * Stores the limits before the picker opens so handlePhotoResult can read them; when
     * checkStoragePermissions returns false the picker is not opened and the page gets no
     * callback. Request code 16 matches the branch in onActivityResult.
     */
    override fun selectPhoto(maxLength: Int, maxLengthMsg: String, imgType: String) {
        maxPhotoLength = maxLength
        this.maxLengthMsg = maxLengthMsg
        this.imgType = imgType
        lifecycleScope.launch {
            if (!this@UtAdWebViewActivity.checkStoragePermissions()) return@launch
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.type = "image/*"
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, 16, null)
        }
    }

    /**
     * Posts to the main dispatcher so clickShare can call it from its IO coroutine.
     */
    fun hideLoadingView() {
        lifecycleScope.launch(Dispatchers.Main) {
            hideLoading()
        }
    }

    /**
     * Saves files the WebView hands over for download into the app's external downloads directory;
     * the downloading flag lets only one download run at a time.
     */
    inner class MyWebViewDownLoadListener : DownloadListener {
        private var downloading = false

        /**
         * These checks look only at how the string ends, ignoring case, so movie.MP4 counts as
         * video but a url with a query after the extension does not.
         */
        fun isApk(path: String): Boolean {
            return path.endsWith("apk", true)
        }

        fun isVideo(path: String): Boolean {
            return path.endsWith("mp4", true)
        }

        fun isImage(path: String): Boolean {
            return (path.endsWith("jpg", true) || path.endsWith("jpeg", true)
                    || path.endsWith("png", true) || path.endsWith("heic", true))
        }

        /**
         * Returns without feedback when permission is missing, with a toast when offline, and with
         * only a log line while another download runs. The flag is set before starting and cleared
         * in both callbacks.
         */
        private suspend fun download(url: String, fullPath: String) {
            if (!checkStoragePermissions()) return

            if (!NetworkUtils.isNetworkAvailable(this@UtAdWebViewActivity)) {
                ToastUtil.showToastRes(R.string.common_network_error_try_again)
                return
            }

            if (downloading) {
                TaggedLog.info("UtAdWebView", "下载中...")
                return
            }
            downloading = true
            ToastUtil.showToastRes(R.string.common_download_start)
            Downloads.download(Any(), url, fullPath, object : FileCallback<RequestResult<*>> {
                override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                    setDownloading(false)
                }

                override fun onFailure(tag: Any?, result: RequestResult<*>?) {
                    setDownloading(false)
                }
            })
        }

        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            // The file name is guessed from the url, content disposition and MIME type; when the
            // external files directory is unavailable nothing is downloaded.
            appScope.launch {
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
                val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return@launch
                download(url, File(dir, fileName).absolutePath)
            }
        }

        fun setDownloading(isDownloading: Boolean) {
            downloading = isDownloading
        }

    }

    /**
     * Sets the first input inside .am-input-control to the session, quoted by JSONObject.quote so
     * quotes in it cannot break the script, then dispatches a bubbling input event. Resetting the
     * element's value tracker, when present, to the old value makes the dispatched event register
     * as a change.
     */
    private fun autoFillInputForJs() {
        findViewById<WebView>(R.id.webView)?.evaluateJavascript(buildString {
            append("var inputLabel = document.querySelector('.am-input-control input');")
            append("var lastValue = inputLabel.value;")
            append("inputLabel.value = ${JSONObject.quote(session)};")
            append("var event = new Event(\"input\", { bubbles: true });")
            append("event.simulated = true;")
            append("var tracker = inputLabel._valueTracker;")
            append("if (tracker) {")
            append("tracker.setValue(lastValue);")
            append("}")
            append("inputLabel.dispatchEvent(event);")
        }) { result ->
            TaggedLog.debug("UtAdWebView", "evaluateJavascript: $result")
        }
    }

    /**
     * When brand equals lecheng, the session is saved and removed from url, e.g.
     * page?brand=lecheng&session=abc becomes page. The removal is a literal text match, so it only
     * changes url when the two parameters come in that order right after the question mark.
     */
    private fun extractLechengSession(): Boolean {
        val params = url ?: return false
        val urlParams = UrlQueryParser.parseParams(params)
        if (urlParams["brand"] == "lecheng") {
            session = urlParams["session"] ?: ""
            lechengLogin = true
            url = params.replace("?brand=lecheng&session=$session", "")
            return true
        }
        return false
    }

    /**
     * Writes to a new file in the app's external files directory named by time and a random int,
     * keeping the source extension, e.g. clip.mp4 gives <millis>_<random>.mp4. The continuation
     * resumes on the first complete item, or with an empty string on error; the resumed flag
     * prevents a second resume, which would throw. An absent service also gives an empty string.
     */
    private suspend fun compressVideo(filePath: String): String {
        val service = Axis.getService(TeamCloudService::class.java) ?: return ""
        TaggedLog.debug("UtAdWebView", "compressVideo")

        val desPath = "${RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath}/${System.currentTimeMillis()}_${
            Random.nextInt()
        }${filePath.substring(filePath.lastIndexOf("."))}"
        TaggedLog.debug("UtAdWebView", "compressVideo destPath=$desPath")

        return suspendCoroutine { continuation ->
            var resumed = false
            service.compressVideo(filePath, desPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!resumed && it.complete) {
                        resumed = true
                        continuation.resume(it.destPath)
                    }
                }, {
                    if (!resumed) {
                        resumed = true
                        continuation.resume("")
                    }
                })
        }
    }

    /**
     * Downloads the video to a cache path derived from its url and resolves to that path on
     * success, or to an empty string on failure or when no path can be built.
     */
    private suspend fun prepareVideoShare(url: String): String {
        val filePath = buildVideoSharePath(url) ?: return ""
        TaggedLog.debug("UtAdWebView", "getVideoSharePath filePath:$filePath")

        return suspendCoroutine { continuation ->
            Downloads.download(Any(), url, filePath, object : FileCallback<RequestResult<*>> {
                override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                    continuation.resume(filePath)
                }

                override fun onFailure(tag: Any?, result: RequestResult<*>?) {
                    continuation.resume("")
                }
            })
        }
    }

    /**
     * The name is the MD5 of the full url plus the extension of its last path segment, inside the
     * temp cache directory, so one url always maps to one file: a url ending in a.mp4 gives
     * <md5>.mp4. It returns null for an empty url, a segment without a dot, or a cache directory
     * that is missing or does not exist.
     */
    private fun buildVideoSharePath(url: String): String? {
        if (url.isNotEmpty()) {
            val name = Uri.parse(url).lastPathSegment ?: return null
            val index = name.lastIndexOf(".")
            if (index < 0) {
                return null
            }
            val suffix = name.substring(index)
            TaggedLog.debug("UtAdWebView", "getVideoSharePath suffix:$suffix")
            val documentDir = AppCacheFileUtil.getCacheDir("temp") ?: return null
            if (documentDir.exists()) {
                return "${documentDir.absolutePath}${File.separator}${Md5Util.md5(url)}$suffix"
            }
        }
        return null
    }

    fun showLoadingView() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
        }
    }

    /**
     * Shows the network error message for every share failure, not only when offline.
     */
    fun showShareErrorToast() {
        lifecycleScope.launch(Dispatchers.Main) {
            ToastUtil.showToastRes(R.string.common_network_error_try_again)
        }
    }

    override fun showVerifyPhotoPicker(verifyRemainCount: Int) {
    }

    /**
     * On IO it checks the network, downloads, then compresses, with the loading view shown across
     * both steps; any empty result shows the toast and hides loading. Only a non-empty compressed
     * path reaches ShareService, on the main thread.
     */
    fun clickShare(targetId: ShareTargetId, videoUrl: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (!NetworkUtils.isNetworkAvailable(this@UtAdWebViewActivity)) {
                showShareErrorToast()
                return@launch
            }
            showLoadingView()
            val videoSharePath = prepareVideoShare(videoUrl)
            if (videoSharePath.isEmpty()) {
                showShareErrorToast()
                hideLoadingView()
                return@launch
            }
            val compressPath = compressVideo(videoSharePath)
            if (compressPath.isEmpty()) {
                showShareErrorToast()
                hideLoadingView()
                return@launch
            }
            hideLoadingView()
            lifecycleScope.launch(Dispatchers.Main) {
                Axis.getService(ShareService::class.java)?.shareVideo(this@UtAdWebViewActivity, targetId, compressPath)
            }
        }
    }

}
