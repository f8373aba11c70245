/*
 * Hosts a routed in-app web page in a WebView with its own title bar, and answers the page's
 * bridge calls: an action button, photo picking returned as a base64 data URL, buying verification
 * counts, a native verify-photo picker and a verify-state flag. Native code replies by evaluating
 * named page functions such as onSelectedPhoto or onAfterLogin. initViews injects url and title,
 * may strip brand parameters, sets up the WebView and only then loads the url. Each back path goes
 * through verifyBackPress. A video-modal URL hash swaps the title bar for a share and close
 * overlay.
 */
package com.ai.marki.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.ExitWaitVerifyDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.VerifyPhotoPickerResultEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.webview.activity.BaseWebViewActivity
import com.ai.marki.webview.activity.WebViewLoadStatus
import com.ai.marki.webview.util.UrlQueryParser
import com.ai.marki.webview.widget.ShareDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import com.dralavo.storage.downloader.Downloads
import com.dralavo.storage.downloader.FileCallback
import com.dralavo.storage.downloader.RequestResult
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.util.NetworkUtils as NetworkUtil2
import org.json.JSONObject
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

@Route(path = "/web/interweb")
class InternalWebViewActivity : BaseWebViewActivity(), IJsCallUiSetting {

    companion object Launcher {
        fun start(activity: Activity, url: String, title: String?) {
            val intent = Intent(activity, InternalWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title ?: "")
            activity.startActivity(intent)
        }
    }

    /**
     * Right-hand title TextView while a page-supplied action button is shown; null after
     * removeActionBtn, which makes the next addActionBtn show and style it again.
     */
    private var actionButton: TextView? = null
    /**
     * Filled by ARouter injection in initViews; handleLechengBrand may replace it with a shorter
     * url before it is loaded, and onKeyDown compares it, not the WebView's current page, with the
     * service URL.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null
    @Autowired(name = "title")
    @JvmField
    var title: String? = null
    /**
     * Set together with sessionId when the url carries the brand parameters; sessionId is later
     * typed into the page by autoFillInput.
     */
    private var isLechengBrand = false // 是否是乐橙品牌
    /**
     * Set to true by buyVerificationCount and not cleared anywhere in this class, so from then on
     * every onResume asks the page to refresh its counts.
     */
    private var isBuyingVerification = false // 是否在购买校验次数
    /**
     * Login state last told to the page; onResume compares it with the live session to decide
     * whether to call onAfterLogin.
     */
    private var isLoggedIn = false // 是否已登录

    /**
     * Set by showVerifyPhotoPicker; bus events carrying picker results are ignored until it is
     * true, and it is not reset in this class.
     */
    private var isVerifyPhotoPickerShowing = false // 是否显示验图控件
    /**
     * Kept while the exit dialog exists so a second back press does not stack another one; the
     * dialog's dismiss listener and onDestroy clear it.
     */
    private var exitWaitDialog: ExitWaitVerifyDialog? = null

    /**
     * Written by verifyStateChange and read by every back-press check; Volatile makes a write from
     * whichever thread the bridge uses visible to the UI thread.
     */
    @Volatile
    private var verifyState = 0

    /**
     * Coroutine that fakes loading progress; showProgress starts it only when no earlier one is
     * still active, and hideProgress cancels it.
     */
    private var progressJob: Job? = null // 进度条

    /**
     * Mirrors WebView.canGoBack as last seen in onProgressChanged so the navigation icon is
     * swapped only when that state flips.
     */
    private var canGoBack = false // 默认false，表示不能返回，显示关闭按钮
    override fun isTitleBarHidden(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_internal_activity
    }

    /**
     * Takes a first snapshot of the login state so onResume can tell whether the user logged in or
     * out while another screen was on top.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        isLoggedIn = session.UserSession.instance.isLoggedIn()

    }

    /**
     * Forwards the button tag to the page's onActionBtnClick; the evaluation result is ignored.
     * The tag contactService2 also opens the native contact-us screen.
     */
    fun onActionButtonClick(tag: String, view: View) {
        TaggedLog.info("InternalWebView", "click tag=${view.tag}")
        val webView = findViewById<WebView>(R.id.webView)
        webView?.evaluateJavascript("javascript:onActionBtnClick('${view.tag}')") { value ->
            // This value is the result returned by IJS.
        }

        if (tag == "contactService2") {
            val settingService = Axis.getService(SettingService::class.java)
            settingService?.toContactUsActivity(this, from = 1)
        }
    }


    /**
     * Pending WebView file-chooser callback; it must get exactly one onReceiveValue, after which
     * it is nulled so a later chooser can start.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Photo size limit in kilobytes set by selectPhoto; 0 or less means no limit. For example 500
     * allows at most 512000 bytes.
     */
    private var maxLength = 0
    private var maxLengthMsg = ""
    /**
     * Mime type put in front of the base64 data when the picked photo is sent to the page, as in
     * data:<imgType>;base64,....
     */
    private var imgType = ""

    private fun getImgType(): String {
        return imgType
    }

    private fun getCanGoBack(): Boolean {
        return canGoBack
    }

    private fun getMaxLength(): Int {
        return maxLength
    }

    private fun getMaxLengthMsg(): String {
        return maxLengthMsg
    }

    /**
     * Session value taken from the url's session parameter; it stays empty unless
     * handleLechengBrand matched.
     */
    private var sessionId = ""

    /**
     * Toolbar navigation icon handler: goes back one page in WebView history when possible,
     * otherwise closes the activity, both through the verify-state confirmation.
     */
    private fun onBackClick(view: View) {
        val webView = findViewById<WebView>(R.id.webView)
        if (webView?.canGoBack() == true) {
            verifyBackPress {
                webView.goBack()
            }
        } else {
            verifyBackPress {
                finish()
            }
        }
    }

    // 视频浮窗关闭按钮点击
    private fun onVideoCloseClick(view: View) {
        // Tells the page the floating video was closed, then restores the normal title bar and
        // hides the share and close overlay.
        val webView = findViewById<WebView>(R.id.webView)
        webView?.evaluateJavascript("javascript:onVideoClose()") { value ->
            // This value is the result returned by IJS.
        }
        setTitleBarVisibility(false)
    }

    /**
     * Request code for the WebView file chooser, kept apart from 16, which selectPhoto uses for
     * the photo picker.
     */
    private val fileChooserRequestCode = 10000

    /**
     * Accepts either an object such as {"verifyState":1}, giving 1, or a bare number; the text "1"
     * makes JSONObject throw, so the fallback parses it as 1. Anything else unreadable becomes 0.
     */
    override fun verifyStateChange(json: String) {
        try {
            TaggedLog.info("InternalWebView", "verifyStateChange json=$json, state=${JSONObject(json).optInt("verifyState", 0)}")
            verifyState = JSONObject(json).optInt("verifyState", 0)
        } catch (t: Throwable) {
            TaggedLog.error("InternalWebView", "verifyStateChange parse error, json=$json", t)
            verifyState = json.toIntOrNull() ?: 0
        }
    }

    /**
     * Only the value 1 counts as passed; it is the sole state in which leaving the page needs
     * confirmation.
     */
    private fun isVerifyStatePassed() = verifyState == 1

    /**
     * Runs the leave action directly unless verifyState is 1; then the action runs only if the
     * user confirms in the exit dialog.
     */
    private fun verifyBackPress(onConfirm: () -> Unit) {
        if (isVerifyStatePassed()) {
            showVerifyExitDialog(onConfirm)
            return
        }

        onConfirm()
    }

    private fun showVerifyExitDialog(onConfirm: () -> Unit) {
        // Showing a fragment dialog on a finishing or destroyed activity is skipped, and the leave
        // action then does not run.
        if (isFinishing || isDestroyed) {
            return
        }

        // Builds a new dialog only when none is showing or attached, so repeated back presses keep
        // a single dialog; the first onConfirm stays bound to it.
        if (exitWaitDialog?.dialog?.isShowing != true) {
            if (exitWaitDialog?.isAdded != true) {
                // Back key and outside taps cannot dismiss it, so only the two buttons end it; the
                // left button just logs, the right button runs the leave action.
                val dialog = ExitWaitVerifyDialog().apply {
                    setBackCancelable(false)
                    setTouchOutsideCancelable(false)
                    setLeftClickListener({
                        TaggedLog.debug("InternalWebView", "取消退出")
                    })
                    setRightClickListener({
                        TaggedLog.debug("InternalWebView", "确认退出")
                        onConfirm()
                    })
                    // Clearing the field on dismiss lets the next back press create a fresh dialog
                    // with the current leave action.
                    setDismissListener {
                        exitWaitDialog = null
                    }
                }

                exitWaitDialog = dialog
                dialog.showSafely(this@InternalWebViewActivity, "ExitWaitVerifyDialog")
            }
        }
    }

    private fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        var acceptTypes: Array<String> = arrayOf()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        fileChooserParams?.acceptTypes?.let {
            val result = it.filter { it2 ->
                !it2.isNullOrEmpty()
            }
            if (result.isNotEmpty()) {
                acceptTypes = result.toTypedArray()
            }
        }
        if (acceptTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        }
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), fileChooserRequestCode)
    }

    /**
     * Builds the Uri array for the pending WebView callback: every clipData item is collected, but
     * a non-null dataString replaces the list with that single Uri. A cancel or null intent gives
     * an empty array.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            var resultImages = mutableListOf<Uri>()
            if (resultCode == RESULT_OK && intent != null) {
                val imagesUrl = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    val itemCount = clipData.itemCount
                    (0 until itemCount).forEach { index ->
                        val item = clipData.getItemAt(index)
                        val imageUri = item.uri
                        resultImages.add(imageUri)
                    }
                }
                if (imagesUrl != null) {
                    resultImages = mutableListOf(Uri.parse(imagesUrl))
                }
            }
            // The callback gets the result even when empty, so the page's input sees a finished
            // selection instead of waiting.
            filePathCallback?.onReceiveValue(resultImages.toTypedArray())

            filePathCallback = null
        }
    }

    /**
     * Only after a purchase was started; it lets the page reload its verification counts when the
     * user returns from the purchase screen.
     */
    private fun refreshBuyVerificationCount() {
        if (!isBuyingVerification) {
            return
        }

        val webView = findViewById<WebView>(R.id.webView)
        webView?.evaluateJavascript("javascript:onBuyVerificationCountReturn()") { value ->
            // This value is the result returned by IJS.
            TaggedLog.info("InternalWebView", "refreshPhotoVerifyNum result")
        }
    }

    /**
     * Checks for login changes made on other screens, then refreshes purchase counts if a purchase
     * was started.
     */
    override fun onResume() {
        super.onResume()
        val isLoginState = session.UserSession.instance.isLoggedIn()
        // The stored state is only updated when url is non-empty, so with an empty url the page is
        // never told and the comparison repeats on each resume.
        if (isLoggedIn != isLoginState) {
            // 登录状态发生变化
            if (!url.isNullOrEmpty()) { // url非空时通知h5重新获取权益
                isLoggedIn = isLoginState
                val webView = getWebView()
                // The boolean is written straight into the script, giving onAfterLogin(true) or
                // onAfterLogin(false).
                webView?.evaluateJavascript("javascript:onAfterLogin(${isLoggedIn})", null)
            }
        }

        // 刷新验图次数
        refreshBuyVerificationCount()
    }

    /**
     * Routes results by request code: the file chooser, the photo picker (16), or any other code,
     * which cancels a pending file chooser by passing null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            fileChooserRequestCode -> {
                if (filePathCallback == null) {
                    return
                }

                handleFileChooserResult(requestCode, resultCode, data)
            }
            // 选择图片
            16 -> {
                handlePhotoPickerResult(resultCode, data)
            }
            else -> {
                if (filePathCallback != null) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
    }

    /**
     * Types sessionId into the page's first matching input and dispatches a bubbling input event.
     * A value tracker on the element, when present, is reset to the old value first so the page's
     * own script sees a change instead of ignoring the set.
     */
    private fun autoFillInput() {
        val buffer = StringBuffer()
            .append("var inputLabel = document.querySelector('.am-input-control input');")
            .append("var lastValue = inputLabel.value;")
            .append("inputLabel.value = \"${sessionId}\";")
            .append("var event = new Event(\"input\", { bubbles: true });")
            .append("event.simulated = true;")
            .append("var tracker = inputLabel._valueTracker;")
            .append("if (tracker) {")
            .append("tracker.setValue(lastValue);")
            .append("}")
            .append("inputLabel.dispatchEvent(event);")
        val webView = findViewById<WebView>(R.id.webView)
        webView?.evaluateJavascript(buffer.toString()) { value ->
            // This value is the result returned by IJS.
            TaggedLog.debug("InternalWebView", "evaluateJavascript: $value")
        }
    }

    /**
     * Recognises urls whose brand parameter equals lecheng, stores the session value and strips
     * both parameters from the url to load. Example: a url ending in ?brand=lecheng&session=abc
     * has that whole suffix removed. The return value is not used by initViews.
     */
    private fun handleLechengBrand(): Boolean {
        url?.let { url ->
            // brand=lecheng&session=xxx
            val params = UrlQueryParser.parseParams(url)
            val brand = params["brand"]
            if (brand == "lecheng") {
                sessionId = params["session"] ?: ""
                isLechengBrand = true
                // 替换掉url中的brand和session参数
                val newUrl = url.replace("?brand=LeCheng&session=${sessionId}", "", ignoreCase = true)
                this.url = newUrl
                return true
            }
        }
        return false
    }

    /**
     * Returns the text between "video-url=" and "#my-modal-box". Example: for
     * x?video-url=v.mp4#my-modal-box, start is 2 + 10 = 12 and end is 17, giving v.mp4. A missing
     * "#my-modal-box" makes end -1 and the result "".
     */
    private fun extractVideoUrl(url: String?): String {
        // 提取url中video-url的值
        if (url == null) return ""
        val start = url.indexOf("video-url=") + 10
        val end = url.indexOf("#my-modal-box")
        return if (start < url.length && start >= 0 && end < url.length && end >= 0) {
            url.substring(start, end)
        } else {
            ""
        }
    }

    /**
     * Compresses the video into the app's external files directory under a name built from the
     * current millis, a random int and the source extension, and suspends until done. Returns that
     * path on success and an empty string on error or when the service is missing.
     */
    private suspend fun compressVideo(path: String): String {
        val teamCloudService = Axis.getService(TeamCloudService::class.java) ?: return ""
        TaggedLog.debug("InternalWebView", "compressVideo")
        val compressedPath = StringBuilder()
            .append(RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath)
            .append('/').append(System.currentTimeMillis()).append('_').append(Random.nextInt())
            .append(path.substring(path.lastIndexOf(".")))
            .toString()

        TaggedLog.debug("InternalWebView", "compressVideo destPath=$compressedPath")

        // The Rx callbacks are bridged into the coroutine; hasResumed makes sure the continuation
        // resumes once, since a second resume would throw.
        return suspendCoroutine { continuation ->
            var hasResumed = false
            teamCloudService.compressVideo(path, compressedPath).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (hasResumed) return@subscribe
                        // A result that is not complete only logs progress; a complete result
                        // resumes with the output path.
                        when (if (result.complete) 2 else 1) { // VideoCompressResult tells only whether it is complete; errors come to onError
                            1 -> {
                                TaggedLog.debug("InternalWebView", "compressVideo ------ STATE_PROGRESS")
                            }

                            2 -> {
                                hasResumed = true
                                TaggedLog.debug("InternalWebView", "compressVideo ------ STATE_SUCCESS")
                                continuation.resume(compressedPath)
                            }

                            3 -> {
                                hasResumed = true
                                TaggedLog.debug("InternalWebView", "compressVideo ------ STATE_FAIL")
                                continuation.resume("")
                            }

                            4 -> {
                                hasResumed = true
                                TaggedLog.debug("InternalWebView", "compressVideo ------ STATE_CANCEL")
                                continuation.resume("")
                            }

                            else -> {}
                        }
                    },
                    {
                        // Any stream error ends the wait with an empty string, which doShare
                        // treats as a failed share.
                        if (hasResumed) return@subscribe
                        hasResumed = true
                        TaggedLog.debug("InternalWebView", "compressVideo onError: $it")
                        continuation.resume("")
                    },
                )

        }
    }

    /**
     * Downloads the video into the cache path from getVideoSharePath and suspends until the
     * downloader calls back; returns the file path, or an empty string when no path could be built
     * or the download failed.
     */
    private suspend fun downloadVideoForShare(url: String): String {
        val filePath = getVideoSharePath(url) ?: return ""
        TaggedLog.debug("InternalWebView", "getVideoSharePath filePath:$filePath")
        return suspendCoroutine { continuation ->
            Downloads.download(Any(), url, filePath, object : FileCallback<RequestResult<*>> {
                override fun onFailure(tag: Any?, e: RequestResult<*>?) {
                    TaggedLog.error("InternalWebView", "downloadVideoForShare onError: $e")
                    continuation.resume("")
                }

                override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                    TaggedLog.debug("InternalWebView", "downloadVideoForShare onSuccess: $result")
                    continuation.resume(filePath)
                }
            })
        }
    }

    /**
     * Names the cache file by the MD5 of the whole URL plus the extension of its last path
     * segment, so a URL ending in clip.mp4 maps to temp/<md5>.mp4 each time. Returns null for an
     * empty URL, a segment without a dot, or a missing cache directory.
     */
    private fun getVideoSharePath(url: String): String? {
        if (url.isNotEmpty()) {
            val name = Uri.parse(url).lastPathSegment ?: return null
            val index = name.lastIndexOf(".")
            if (index < 0) {
                return null
            }
            val suffix = name.substring(index)
            TaggedLog.debug("InternalWebView", "getVideoSharePath suffix:$suffix")
            val dir = AppCacheFileUtil.getCacheDir("temp")
            if (dir != null && dir.exists()) {
                return dir.absolutePath + File.separator + Md5Util.md5(url) + suffix
            }
        }

        return null
    }

    /**
     * Sends the picked photo to onSelectedPhoto as a flag plus a data URL. A cancelled pick sends
     * nothing; an OK result without data sends flag 0 and an empty string.
     */
    private fun handlePhotoPickerResult(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            val url: Uri? = data?.data
            TaggedLog.info("InternalWebView", "onSelectedPhoto url=$url")
            if (url == null) {
                val webView = findViewById<WebView>(R.id.webView)
                webView?.evaluateJavascript("javascript:onSelectedPhoto('0', '')") { _ ->
                    // This value is the result returned by IJS.
                }
            } else {
                // File reading, encoding and EXIF lookup run on the IO dispatcher; the toast and
                // the script call switch back to Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    var inputStream: InputStream? = null
                    try {
                        inputStream = contentResolver.openInputStream(url)
                        val result = inputStream?.readBytes()

                        // Limit check in kilobytes: with maxLength 500 a 600000-byte photo exceeds
                        // 512000 bytes, so only the message toast is shown and the page gets no
                        // reply.
                        if (getMaxLength() > 0) {
                            if (result.let {
                                    it?.size ?: 0
                                } > getMaxLength() * 1024) {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(this@InternalWebViewActivity, getMaxLengthMsg(), Toast.LENGTH_SHORT).show()
                                }
                                return@launch
                            }
                        }

                        val resultJson = Base64.encodeToString(result, Base64.NO_WRAP)

                        val cameraService = Axis.getService(CameraService::class.java)
                        val mediaExif = cameraService?.getMediaExifSuspend(url, true)
                        // The flag from the EXIF origin: a from value of 0 to 4 gives 1, 5 gives
                        // 2, and anything else, including a missing service or EXIF, gives 0.
                        val isMarki = when {
                            mediaExif?.from in 0..4 -> 1
                            mediaExif?.from == 5 -> 2
                            else -> 0
                        }

                        TaggedLog.info("InternalWebView", "onSelectedPhoto isMarki=$isMarki")

                        withContext(Dispatchers.Main) {
                            findViewById<WebView>(R.id.webView)?.evaluateJavascript(
                                "javascript:onSelectedPhoto('$isMarki', 'data:${getImgType()};base64,$resultJson')"
                            ) { _ ->
                                // This value is the result returned by IJS.
                            }
                        }
                    } catch (e: Exception) {
                        // Read or EXIF failures are only logged; the page then receives no
                        // onSelectedPhoto call.
                        TaggedLog.info("InternalWebView", "onSelectedPhoto error=$e")
                    } finally {
                        // The stream is closed in finally so it is released on success, on the
                        // size-limit return and on errors.
                        inputStream?.close()
                    }
                }
            }
        }
    }

    /**
     * With the service URL known and the injected url starting with it, back closes the activity
     * through the confirmation, skipping WebView history. Otherwise back walks history when
     * possible, unless the page is in the ERROR load state, where the base handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val settingService = Axis.getService(OpenServerService::class.java)
        val uniapp = settingService?.getServiceUrl()

        uniapp?.let {
            if (keyCode == KeyEvent.KEYCODE_BACK && url?.startsWith(it) == true) {
                verifyBackPress {
                    finish()
                }
                return true
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getWebView()?.canGoBack() == true) {
                if (getLoadStatus() != WebViewLoadStatus.ERROR) {
                    verifyBackPress {
                        getWebView()?.goBack()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The chosen share target is passed to doShare together with the video URL the overlay was
     * opened with.
     */
    private fun showShareDialog(videoUrl: String) {
        val dialog = ShareDialog()
        dialog.show(supportFragmentManager, "ShareDialog")
        dialog.shareListener = {
            doShare(it, videoUrl)
        }
    }

    /**
     * These three helpers post to Main because doShare calls them from an IO coroutine.
     */
    private fun showLoadingView() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
        }
    }

    private fun postHideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            hideLoading()
        }
    }

    private fun showShareErrorToast() {
        lifecycleScope.launch(Dispatchers.Main) {
            ToastUtil.showToastRes(R.string.webview_share_error)
        }
    }

    /**
     * Share pipeline on IO: network check, click report, loading, download, compression, then the
     * share service on Main. Each failure shows the error toast and hides the loading view, so
     * loading is never left visible.
     */
    private fun doShare(shareTargetId: ShareTargetId, videoUrl: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (!NetworkUtil2.isNetworkAvailable(this@InternalWebViewActivity)) {
                showShareErrorToast()
                return@launch
            }

            StatisticManager.instance.reportClick("1701011", hashMapOf("key1" to videoUrl))

            showLoadingView()
            val tempFilePath = downloadVideoForShare(videoUrl)
            if (tempFilePath.isEmpty()) {
                showShareErrorToast()
                postHideLoading()
                return@launch
            }
            val compressedFile = compressVideo(tempFilePath)
            if (compressedFile.isEmpty()) {
                showShareErrorToast()
                postHideLoading()
                return@launch
            }
            postHideLoading()
            // shareVideo gets the compressed file, not the downloaded one, and runs on Main
            // because it is given the activity.
            lifecycleScope.launch(Dispatchers.Main) {
                val shareService = Axis.getService(ShareService::class.java)
                shareService?.shareVideo(this@InternalWebViewActivity, shareTargetId, compressedFile)
            }
        }
    }

    /**
     * Bus handler for results of the native verify picker; only handled after
     * showVerifyPhotoPicker set the showing flag, and empty results are dropped.
     */
    @MessageBinding(scheduler = 0)
    internal fun onOnVerifyPhotoPickerResultEvent(event: VerifyPhotoPickerResultEvent) {
        if (!isVerifyPhotoPickerShowing) {
            return
        }

        val resultJson = event.resultJson
        if (resultJson.isNullOrEmpty()) {
            TaggedLog.info("InternalWebView", "onOnVerifyPhotoPickerResultEvent resultJson is null or empty")
            return
        }

        val webView = findViewById<WebView>(R.id.webView)
        // JSONObject.quote turns the raw JSON into an escaped JavaScript string literal, so quotes
        // inside it cannot break the call.
        webView?.evaluateJavascript("javascript:onVerifyPhotoPickerResult(${JSONObject.quote(resultJson)})") { result ->
            TaggedLog.info("InternalWebView", "onOnVerifyPhotoPickerResultEvent result=$result")
        }
    }

    /**
     * Undoes the bus subscription made in onToolbarReady and drops the dialog reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)

        exitWaitDialog = null
    }

    /**
     * Subscribing here pairs with the unsubscribe in onDestroy, and the navigation icon starts
     * serving as close or back.
     */
    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        Sly.subscribe(this)
        findViewById<ImageView>(R.id.iv_title_navigation)?.setOnClickListener(::onBackClick)
    }

    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(actionBar, savedInstanceState)
        // Injection must come first: handleLechengBrand, the title text and loadUrl all read the
        // injected url and title.
        ARouter.getInstance().inject(this)

        handleLechengBrand()

        // 不用webview标题了
        actionBar?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.title_bar_layout)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title)?.text = title ?: ""
        // Starts with the close icon; onProgressChanged switches it to the return icon once the
        // WebView has history.
        findViewById<ImageView>(R.id.iv_title_navigation)?.setImageResource(R.drawable.common_actionbar_close_icon)


        initWebView()

        loadUrl(url)
    }

    /**
     * Dropping the reference makes the next addActionBtn call showRightTitle again to show and
     * style the view.
     */
    override fun removeActionBtn() {
        findViewById<TextView>(R.id.tv_title_right_text)?.visibility = View.GONE
        actionButton = null
    }

    /**
     * Reuses the shown button when present; text, tag and click listener are replaced on each
     * call, so only the latest tag reaches onActionButtonClick.
     */
    override fun addActionBtn(text: String, tag: String) {
        TaggedLog.info("InternalWebView", "addActionBtn text=${text},tag=${tag}")
        if (actionButton == null) {
            actionButton = showRightTitle(text)
        }

        actionButton?.apply {
            setText(text)
            setTag(tag)
            setOnClickListener {
                onActionButtonClick(tag, it)
            }
        }
    }

    /**
     *显示右侧标题
     * @param strText CharSequence?
     * @return TextView
     */
    private fun showRightTitle(strText: CharSequence?): TextView? {
        val view = R.id.tv_title_right_text
        findViewById<TextView>(view)?.text = strText
        findViewById<TextView>(view)?.visibility = View.VISIBLE

        // Only the exact text 分享 gets the tinted share icon and matching text colour; any other
        // text uses the primary colour with the icon removed.
        if (strText == "分享") {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.webview_ic_title_share, theme)
            drawable?.let {
                it.setTint(0xFF50607A.toInt())
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            findViewById<TextView>(view)?.setTextColor(0xFF50607A.toInt())
            findViewById<TextView>(view)?.setCompoundDrawables(drawable, null, null, null)
        } else {
            findViewById<TextView>(view)?.setTextColor(resources.getColor(R.color.common_color_primary))
            findViewById<TextView>(view)?.setCompoundDrawables(null, null, null, null)
        }
        return findViewById(view)
    }

    /**
     * Stores the limit, message and type for handlePhotoPickerResult, then opens the gallery
     * picker whose result comes back under request code 16.
     */
    override fun selectPhoto(maxLength: Int, maxLengthMsg: String, imgType: String) {
        this.maxLength = maxLength
        this.maxLengthMsg = maxLengthMsg
        this.imgType = imgType

        lifecycleScope.launch {
            val intent = Intent()
            intent.action = "android.intent.action.PICK"
            intent.type = "image/*"

            // setDataAndType replaces the type set above and points the pick at the external image
            // collection.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 16, null);
        }
    }

    /**
     * Does nothing more when the user service reports that login or profile completion had to
     * start; otherwise marks the purchase so onResume later calls onBuyVerificationCountReturn,
     * and opens the product page.
     */
    override fun buyVerificationCount(){
        val typeService = Axis.getService(UserService::class.java)
        val needLogin = typeService?.toLoginOrFillUserInfo(this, loginFrom = LoginFrom.FROM_VIP)
        if (needLogin == true) {
            return
        }

        // 标记为正在购买验图次数
        isBuyingVerification = true
        // 打开购买界面
        val tFlutterService = Axis.getService(TeamFlutterService::class.java)
        tFlutterService?.toMallProductDetail(this, 3, 3)
    }

    /**
     * Marks the picker as shown before opening it, so the result event that comes back is accepted
     * by onOnVerifyPhotoPickerResultEvent.
     */
    override fun showVerifyPhotoPicker(verifyRemainCount: Int) {
        TaggedLog.info("JsBridge", "showVerifyPhotoPicker call.")
        isVerifyPhotoPickerShowing = true
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        teamFlutterService?.toVerifyPhotoPickerPage(this, verifyRemainCount)
    }

    /**
     * Adds the bridge and download listener, replaces the chrome client, and allows third-party
     * cookies for this WebView.
     */
    override fun initWebView() {
        super.initWebView()

        addJsInterfaces()
        initWebChromeClient()
        CookieManager.getInstance().setAcceptThirdPartyCookies(findViewById<WebView>(R.id.webView), true);
    }

    /**
     * The page reaches the bridge methods through the global name AndroidJSInterfaceV2; links the
     * page hands to the download listener are saved to public storage.
     */
    private fun addJsInterfaces() {
        val webView = findViewById<WebView>(R.id.webView)
        webView?.addJavascriptInterface(JsBridge2(this), "AndroidJSInterfaceV2");

        if (webView?.settings != null) {
            webView.setDownloadListener(MyWebViewDownLoadListener())
        }
    }

    /**
     * Ties the progress bar to page start and finish, switches the video overlay on URL changes
     * and triggers autofill when a certain device-list resource loads.
     */
    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.info("InternalWebView", "onPageStarted url=$url")
                showProgress()
            }

            /**
             * A URL containing #my-modal-box means the page opened its video modal: the page is
             * told it entered full screen and the overlay is shown with the extracted video URL;
             * any other URL restores the title bar.
             */
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                TaggedLog.debug("InternalWebView", "doUpdateVisitedHistory url=$url")
                if (url?.contains("#my-modal-box") == true) {
                    val videoUrl = extractVideoUrl(url)
                    TaggedLog.debug("InternalWebView", "videoUrl: $videoUrl")
                    val webView = findViewById<WebView>(R.id.webView)
                    webView?.evaluateJavascript("javascript:onEntryFullScreen()") { value ->
                        // This value is the result returned by IJS.
                    }
                    setTitleBarVisibility(true, videoUrl)
                } else {
                    setTitleBarVisibility(false)
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Autofill is posted through lifecycleScope so it runs after this callback, with
                // the session value from handleLechengBrand.
                if (url?.contains("https://open.imou.com/openapi/unAuthorizedBaseDeviceList") == true) {
                    TaggedLog.debug("InternalWebView", "onLoadResource: autoFillInputForJs")
                    lifecycleScope.launch {
                        autoFillInput()
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.info("InternalWebView", "onPageFinished url=$url")
                hideProgress()
            }
        }
    }

    /**
     * Custom chrome client: keeps the file-chooser callback for onActivityResult, logs console
     * messages, swaps the navigation icon and takes the page title.
     */
    private fun initWebChromeClient() {
        findViewById<WebView>(R.id.webView)?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Returning true tells the WebView the callback is now owned here and will be
                // answered by handleFileChooserResult or the cancel branch of onActivityResult.
                this@InternalWebViewActivity.filePathCallback = filePathCallback
                openFileChooser(fileChooserParams)
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                TaggedLog.info(
                    "InternalWebView", "console ${consoleMessage.message()} -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                )
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                TaggedLog.debug("InternalWebView", "onProgressChanged: ${findViewById<WebView>(R.id.webView)?.url},$newProgress")
                val webCanGoBack = findViewById<WebView>(R.id.webView)?.canGoBack() ?: false
                // 如果webView可以返回的状态发生变化，则更新actionbar的左侧图标
                if (getCanGoBack() != webCanGoBack) {
                    // Only a change triggers an icon swap: the return icon when history exists,
                    // the close icon otherwise.
                    setCanGoBack(webCanGoBack)

                    if (webCanGoBack) {
                        TaggedLog.info("InternalWebView", "onProgressChanged: return icon")
                        findViewById<ImageView>(R.id.iv_title_navigation)?.setImageResource(R.drawable.common_actionbar_return_icon)
                    } else {
                        TaggedLog.info("InternalWebView", "onProgressChanged: close icon")
                        findViewById<ImageView>(R.id.iv_title_navigation)?.setImageResource(R.drawable.common_actionbar_close_icon)
                    }
                }
            }

            // A page title replaces the title passed in at launch; a null title keeps the current
            // text.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                title?.let { findViewById<TextView>(R.id.tv_title)?.text = it }
            }
        }
    }

    private fun setCanGoBack(value: Boolean) {
        canGoBack = value
    }

    /**
     * Shows the bar and, after 100 ms, adds 10 every 50 ms until past 50, then 5, stopping at 95
     * or more. From 0 that is 10, 20 … 60, then 65 … 95, about 750 ms; the bar never reaches 100
     * by itself.
     */
    fun showProgress() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        if (progressJob?.isActive != true) {
            progressJob = lifecycleScope.launch {
                delay(100)
                while (findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress < 95) {
                    findViewById<ContentLoadingProgressBar>(R.id.progressBar).apply {
                        progress += if (progress > 50) 5 else 10
                    }
                    delay(50)
                }
            }
        }
    }

    /**
     * Hiding and cancelling the job stop the fake progress; the value itself is left as it is.
     */
    fun hideProgress() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visibility = View.GONE
        progressJob?.cancel()
    }

    /**
     * Switches between the normal title bar and the video overlay; the close arrow gets a top
     * margin equal to the status bar height because the status bar turns translucent in overlay
     * mode.
     */
    private fun setTitleBarVisibility(isShow: Boolean, videoUrl: String = "") {
        // 显示/隐藏分享按钮
        findViewById<ImageView>(R.id.tv_while_share)?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 显示/隐藏关闭按钮
        findViewById<ImageView>(R.id.tv_while_arrow)?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 修改关闭按钮的margin-top
        val layoutParams = findViewById<ImageView>(R.id.tv_while_arrow)?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.topMargin = ImmersionBar.getStatusBarHeight(this);

        if (isShow) {
            findViewById<LinearLayout>(R.id.title_bar_layout)?.visibility = View.GONE
            // 设置状态栏为透明色
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            findViewById<LinearLayout>(R.id.title_bar_layout)?.visibility = View.VISIBLE
            // 设置状态栏为不透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // 视频关闭按钮点击
        findViewById<ImageView>(R.id.tv_while_arrow)?.setOnClickListener(::onVideoCloseClick)
        // 分享点击
        findViewById<ImageView>(R.id.tv_while_share)?.setOnClickListener {
            // The share listener is set again on each call, so it always uses the video URL from
            // the latest modal URL.
            onShareClick(videoUrl, it)
        }
    }

    private fun onShareClick(videoUrl: String, view: View) {
        showShareDialog(videoUrl)
    }

    /**
     * Saves files the page offers for download into public storage: Pictures for images, Movies
     * for mp4, Downloads otherwise, named by the current millis plus the original extension.
     */
    inner class MyWebViewDownLoadListener : DownloadListener {
        private var isDownloading = false
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long,
        ) {
            // Runs in the app-wide scope, so a started download request is not tied to this
            // activity's lifecycle.
            AppCoroutineScope.scope.launch {
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
                val path = if (isImageFile(fileName)) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                } else if (isVideoFile(fileName)) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
                } else {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                }

                // Example: photo.PNG keeps .PNG and, matched without case, goes to Pictures as
                // <millis>.PNG; a name without a dot gets .data and goes to Downloads.
                var suffix = fileName
                if (suffix.contains(".")) {
                    suffix = suffix.substring(suffix.lastIndexOf("."))
                } else {
                    suffix = ".data"
                }

                val localPath = "$path/${System.currentTimeMillis()}$suffix"

                download(url, localPath)
            }
        }

        /**
         * Downloads only after checkStoragePermissions passes and a network is present; otherwise
         * a toast is shown or nothing happens.
         */
        private suspend fun download(resourceUrl: String, localPath: String) {
            if (checkStoragePermissions()) {
                if (NetworkUtil2.getNetworkType(this@InternalWebViewActivity) == NetworkUtil2.NET_NONE) {
                    ToastUtil.showToastRes(R.string.common_network_error_try_again)
                    return
                }

                if (isDownloading) {
                    TaggedLog.error("InternalWebView", "下载中...")
                }

                isDownloading = true

                ToastUtil.showToastRes(R.string.common_download_start)

                Downloads.download(Any(), resourceUrl, localPath, object : FileCallback<RequestResult<*>> {
                    override fun onFailure(tag: Any?, e: RequestResult<*>?) {
                        TaggedLog.error("InternalWebView", e?.error?.message ?: "")
                        isDownloading = false
                    }

                    override fun onLoading(tag: Any?, data: RequestResult<*>?) {
                        // Percent of bytes received, e.g. 512 of 2048 gives 25; an unknown or zero
                        // total reports 0.
                        val progress = if (data == null || data.total <= 0) 0 else (data.progress * 100 / data.total).toInt()
                        TaggedLog.debug("InternalWebView", "progress = $progress")

                        // Reaching 100 clears the flag even before onSuccess, which clears it too.
                        if (progress == 100) {
                            isDownloading = false
                        }
                    }

                    override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                        TaggedLog.info("InternalWebView", "result = $result")

                        ToastUtil.showToastRes(R.string.common_download_success)

                        isDownloading = false
                    }
                })
            }
        }

        /**
         * Checks the name ending without case and without the dot, so both a.JPG and a.jpeg count
         * as images.
         */
        fun isImageFile(path: String): Boolean {
            return path.endsWith("jpg", true)
                    || path.endsWith("jpeg", true)
                    || path.endsWith("png", true)
                    || path.endsWith("heic", true)
        }

        fun isVideoFile(path: String): Boolean {
            return path.endsWith("mp4", true)
        }
    }

    /**
     * The system back path also goes through the confirmation before the default handling runs.
     */
    override fun onBackPressed() {
        verifyBackPress {
            super.onBackPressed()
        }
    }
}
