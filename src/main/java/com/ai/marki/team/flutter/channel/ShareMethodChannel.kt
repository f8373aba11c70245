/*
 * Connects a Flutter method channel to native sharing. setBinaryMessenger registers a handler, and
 * handleMethodCall sends each method name to a private handler. Each handler reads the argument
 * map, finds the current top activity and an Axis service, and answers through the
 * MethodChannel.Result. Target names travel as strings: parseShareTargetId turns them into
 * ShareTargetId values, and getValidSharePlatforms turns them back. shareLink and shareMiniProgram
 * load on an RxJava io thread and answer on the main thread. captureWebViewShareImage returns a
 * screenshot path from a hidden WebView. The class keeps no state, so each call reads the top
 * activity at that moment.
 */
package com.ai.marki.team.flutter.channel

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.R
import com.ai.marki.user.api.UserService
import com.ai.marki.webview.api.WebViewService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

class ShareMethodChannel : IFlutterChannel {
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Each call creates a new MethodChannel on the given messenger under this fixed name, so
        // the Dart side must open a channel with exactly the same name for its calls to arrive
        // here.
        MethodChannel(binaryMessenger, "com.ai.marki/share").setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // A method name with no matching branch falls through the when without any call on result,
        // so that Dart call gets no reply. Every branch hands result to exactly one handler, which
        // then owns the reply.
        when (call.method) {
            "shareText" -> {
                shareText(call.arguments, result)
            }

            "shareLink" -> {
                shareLink(call.arguments, result)
            }

            "shareFile" -> {
                shareFile(call.arguments, result)
            }

            "shareImage" -> {
                shareImage(call.arguments, result)
            }

            "shareImages" -> {
                shareImages(call.arguments, result)
            }

            "shareVideo" -> {
                shareVideo(call.arguments, result)
            }

            "shareVideos" -> {
                shareVideos(call.arguments, result)
            }
            "getValidSharePlatformList" -> {
                getValidSharePlatforms(call.arguments, result)
            }

            "shareMiniProgram" -> {
                shareMiniProgram(call.arguments, result)
            }

            "checkWeCom" -> {
                checkWeCom(result)
            }

            "checkWeChat" -> {
                checkWeChat(result)
            }

            "checkDingTalk" -> {
                checkDingTalk(result)
            }
            "getShareImageByWebView" -> {
                captureWebViewShareImage(call.arguments, result)
            }
        }
    }

    /**
     * The argument casts run on the calling thread before the coroutine starts and are not wrapped
     * in a try. A missing or non-string "url" therefore throws from the handler itself rather than
     * producing result.error.
     */
    private fun captureWebViewShareImage(arguments: Any?, result: MethodChannel.Result) {
        val params = arguments as Map<String, Any>
        val url = params["url"] as String
        TaggedLog.info(TAG, "getShareImageByWebView: url=$url")
        // All view creation and WebView calls happen on the main dispatcher, because a WebView may
        // only be created and used on the UI thread.
        AppCoroutineScope.launch(Dispatchers.Main) {
            // This lets the WebView draw the whole document rather than only the visible part, so
            // the screenshot can include content below the fold. It only takes effect if it runs
            // before WebViews are created.
            WebView.enableSlowWholeDocumentDraw()
            val activity = TopActivityManager.topActivity
            // The layout is inflated with no parent, so it stays detached until addContentView
            // attaches it at the end of this coroutine.
            val hiddenWebViewLayout = LayoutInflater.from(activity).inflate(
                    R.layout.activity_screenshot_hidden_web,
                    null
            )
            val hiddenWebView = hiddenWebViewLayout.findViewById<View>(R.id.hidden_webview) as WebView

            TaggedLog.info(TAG, "writeCookieToWebView url=$url")
            // 写Cookie
            val userServer = Axis.getService(UserService::class.java)
            // Cookies are written before loadUrl so that the first page request already carries
            // the login state. If UserService is absent, the page loads without them.
            userServer?.writeLoginCookieToWebView(url)
            val webSettings = hiddenWebView.settings
            webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.savePassword = false
            webSettings.setSupportZoom(false)
            webSettings.loadsImagesAutomatically = true
            // Guards against onPageFinished firing more than once, for example after redirects.
            // Only the first call starts the screenshot, because a MethodChannel.Result may be
            // answered only once.
            var captureStarted = false
            hiddenWebView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    Log.i(TAG, "onPageFinished: ts=${System.currentTimeMillis()}, url=$url")
                    super.onPageFinished(view, url)
                    if (captureStarted) return
                    captureStarted = true
                    AppCoroutineScope.launch(Dispatchers.IO) {
                        // Waits 2000 ms after the page reports finished, giving scripts and images
                        // time to render before capture.
                        delay(2000)
                        val webViewService = Axis.getService(WebViewService::class.java)
                        // Runs on the IO dispatcher with the activity captured when the coroutine
                        // began. The !! throws if there was no top activity. If WebViewService is
                        // absent, imagePath is null and Dart receives null as a success value.
                        val imagePath = webViewService?.screenshotForHonor(hiddenWebView, activity!!)
                        TaggedLog.info(TAG, "onPageFinished: screenshot path=$imagePath")
                        // Switches back to main to detach the layout from its parent and destroy
                        // the WebView before replying. View changes are not allowed off the UI
                        // thread.
                        withContext(Dispatchers.Main) {
                            (hiddenWebViewLayout.parent as? ViewGroup)?.removeView(hiddenWebViewLayout)
                            hiddenWebView.destroy()
                            result.success(imagePath)
                        }
                    }
                }
            }
            val service = Axis.getService(WebViewService::class.java)
            // Extra request headers come from WebViewService. An empty map is used when the
            // service is missing, so the load still happens.
            val headerMap = service?.getPlatformMap() ?: emptyMap()
            TaggedLog.info(TAG, "getShareImageByWebView: Start load url, ts=${System.currentTimeMillis()}")
            hiddenWebView.loadUrl(url, headerMap)
            // The hidden layout is attached full-size over the activity content after loading
            // starts. When there is no top activity, the view is never attached.
            activity?.addContentView(
                hiddenWebViewLayout, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * The arguments are ignored. The result is a list of the string names whose target the share
     * service reports as available, in the map's insertion order. For example, if only WeChat and
     * Other are available, Dart gets ["weChat", "Other"]. Any Throwable becomes error code "-1"
     * with the stack trace.
     */
    private fun getValidSharePlatforms(arguments: Any?, result: MethodChannel.Result) {
        try {
            val shareTargetIdMap = mapOf(
                ShareTargetId.WeChat to "weChat",
                ShareTargetId.WeWork to "WeWork",
                ShareTargetId.DingDing to "DingDing",
                ShareTargetId.QQ to "QQ",
                ShareTargetId.WhatsApp to "WhatsApp",
                ShareTargetId.Messenger to "Messenger",
                ShareTargetId.Facebook to "Facebook",
                ShareTargetId.Line to "Line",
                ShareTargetId.Viber to "Viber",
                ShareTargetId.Other to "Other",
            )
            val validTargetList = mutableListOf<Any>()
            // The service is looked up once per key. If ShareService is missing, nothing is added
            // and Dart receives an empty list as a success.
            shareTargetIdMap.keys.forEach { shareTargetId ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    if (shareService.isAvailable(shareTargetId)) {
                        validTargetList.add(shareTargetIdMap[shareTargetId]!!)
                    }
                }
            }
            result.success(validTargetList)
        } catch (t: Throwable) {
            result.error("-1", "getValidSharePlatformList error -> ${Log.getStackTraceString(t)}", null)
        }
    }

    /**
     * Expects string values for "shareTargetId" and "text". result.success(true) is sent whenever
     * a top activity exists, even if ShareService is missing. With no top activity, no reply is
     * sent. Cast failures and exceptions from share become error "-2".
     */
    private fun shareText(arguments: Any?, result: MethodChannel.Result) {
        try {
            val arg = arguments as Map<String, Any?>
            KLog.i(TAG, "shareText : ${arg["shareTargetId"]}, ${arg["text"]}")
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    val shareTargetId = arg["shareTargetId"] as String
                    val text = arg["text"] as String
                    // parseShareTargetId turns any unrecognised target string into
                    // ShareTargetId.Other, so an unknown name still shares, with that target.
                    shareService.share(activity, parseShareTargetId(shareTargetId), TextShareContent(text))
                }
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    /**
     * The argument cast runs before the Observable is built, so a non-map argument throws from the
     * handler. The cover bitmap is produced on an io thread, and the link is shared from the main
     * thread.
     */
    private fun shareLink(arguments: Any?, result: MethodChannel.Result) {
        val arg = arguments as Map<String, Any?>

        Observable.create<Bitmap> { emitter ->
            TaggedLog.error(TAG, "shareLink: param = $arg")
            // The cover is chosen in this order: the intercom flag wins first, then a null or
            // empty imageUrl gives the default cover, then the watermark flag, and only then is
            // the URL downloaded. For example, isShareIntercom=false, imageUrl="" and
            // isShareWatermark=true yield the default cover, because the URL check comes before
            // the watermark check.
            val url = arg["imageUrl"] as String?
            val topActivity = TopActivityManager.topActivity
            val isWatermark = arg["isShareWatermark"] as Boolean?
            val isIntercom = arg["isShareIntercom"] as Boolean?
            val imageBmp = if (isIntercom == true) {
                topActivity!!.resources.run {
                    BitmapFactory.decodeResource(this, R.drawable.share_link_intercom_cover)
                }
            } else if (url.isNullOrEmpty()) {
                topActivity!!.resources.run {
                    BitmapFactory.decodeResource(this, R.drawable.share_link_default_cover)
                }
            } else if (isWatermark == true) {
                topActivity!!.resources.run {
                    BitmapFactory.decodeResource(this, R.drawable.share_link_watermark_default)
                }
            } else {
                // 通过 OSS 参数获取 100x100 的缩略图
                val watermark = Uri.parse(url).buildUpon()
                    .appendQueryParameter("x-oss-process", "image/resize,m_fill,h_100,w_100")
                    .build()
                    .toString()
                // submit().get() blocks the io thread until the image is downloaded and decoded.
                // Memory and disk caches are both skipped. A download failure throws inside
                // Observable.create, which RxJava delivers to the error consumer below. The resize
                // request is appended as an extra query parameter, so any existing parameters of
                // the URL are kept.
                Glide.with(topActivity!!)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(watermark)
                    .submit()
                    .get()
            }
            // The bitmap is emitted once only if the subscriber is still attached. No onComplete
            // is sent. The Disposable returned by subscribe is not kept, so the chain cannot be
            // cancelled from here.
            if (!emitter.isDisposed) {
                TaggedLog.error(TAG, "shareLink: onNext")
                emitter.onNext(imageBmp)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // "title", "content" and "link" are read as non-null strings only here on the
                    // main thread, after the image step, so their casts are not checked during the
                    // io work.
                    val title = arg["title"] as String
                    val desc = arg["content"] as String
                    val link = arg["link"] as String
                    val isWatermark = arg["isShareWatermark"] as Boolean?
                    val shareTargetId = parseShareTargetId(arg["shareTargetId"] as String)
                    TopActivityManager.topActivity?.let { activity ->
                        val linkCardImage = if (it.isRecycled) {
                            activity.resources.run {
                                BitmapFactory.decodeResource(this, R.drawable.share_link_default_cover)
                            }
                        } else if (isWatermark == true) {
                            activity.resources.run {
                                BitmapFactory.decodeResource(this, R.drawable.share_link_watermark_default)
                            }
                        } else {
                            it
                        }
                        val uri = Uri.parse(link)
                        val shareLinkContent = LinkShareContent(uri, linkCardImage, title, desc)
                        TaggedLog.error(TAG, "shareLink: share")
                        // result.success(true) follows whether or not ShareService was found. If
                        // no top activity exists when the bitmap arrives, no reply is sent at all.
                        Axis.getService(ShareService::class.java)?.share(activity, shareTargetId, shareLinkContent)
                        TaggedLog.error(TAG, "shareLink: success")
                        result.success(true)
                    }
                }, {
                    // When the cover step fails, the link is still shared, using the default cover
                    // instead of the thumbnail. Dart then also receives success rather than an
                    // error.
                    TopActivityManager.topActivity?.let { activity ->
                        val linkCardImage =
                                activity.resources.run {
                                    BitmapFactory.decodeResource(this, R.drawable.share_link_default_cover)
                                }
                        TaggedLog.error(TAG, "shareLink: error=$it")
                        val title = arg["title"] as String
                        val desc = arg["content"] as String
                        val link = arg["link"] as String
                        val isWatermark = arg["isShareWatermark"] as Boolean?
                        val shareTargetId = arg["shareTargetId"] as String
                        val uri = Uri.parse(link)
                        // linkCardImage was decoded just above, so the recycled test normally
                        // passes. The watermark flag can still swap in the watermark cover, which
                        // matches the choice made on the success path.
                        val linkImage = if (linkCardImage.isRecycled) {
                            activity.resources.run {
                                BitmapFactory.decodeResource(this, R.drawable.share_link_default_cover)
                            }
                        } else if (isWatermark == true) {
                            activity.resources.run {
                                BitmapFactory.decodeResource(this, R.drawable.share_link_watermark_default)
                            }
                        } else {
                            linkCardImage
                        }
                        val shareLinkContent = LinkShareContent(uri, linkImage, title, desc)
                        TaggedLog.error(TAG, "shareLink: share")
                        Axis.getService(ShareService::class.java)?.share(activity, parseShareTargetId(shareTargetId), shareLinkContent)
                        TaggedLog.error(TAG, "shareLink: success")
                        result.success(true)
                    }
                })
    }

    /**
     * Same pattern as shareText with a single "file" path. A null path fails the String cast,
     * which is caught and reported as "-2". The File is built before the activity check, and its
     * existence is not checked here.
     */
    private fun shareFile(arguments: Any?, result: MethodChannel.Result) {
        try {
            val arg = arguments as Map<String, Any?>
            KLog.i(TAG, "shareFile : ${arg["shareTargetId"]}, ${arg["file"]}")
            val file = File(arg["file"] as String)
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    val shareTargetId = arg["shareTargetId"] as String
                    shareService.share(activity, parseShareTargetId(shareTargetId), FileShareContent(file))
                }
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    /**
     * Identical to shareFile except that the path is wrapped as ImageShareContent, so the share
     * service treats it as an image.
     */
    private fun shareImage(arguments: Any?, result: MethodChannel.Result) {
        try {
            val arg = arguments as Map<String, Any?>
            KLog.i(TAG, "shareImage : ${arg["shareTargetId"]}, ${arg["file"]}")
            val file = File(arg["file"] as String)
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    val shareTargetId = arg["shareTargetId"] as String
                    shareService.share(activity, parseShareTargetId(shareTargetId), ImageShareContent(file))
                }
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun shareImages(arguments: Any?, result: MethodChannel.Result) {
        try {
            val arg = arguments as Map<String, Any?>
            KLog.i(TAG, "shareImages : ${arg["shareTargetId"]}, ${arg["files"]}")
            // The list cast is unchecked. A non-string element only fails when ::File receives it,
            // which is still inside the try and so becomes "-2". The mapping happens before the
            // activity check.
            val files = (arg["files"] as List<String>).map(::File)
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    val shareTargetId = arg["shareTargetId"] as String
                    val contentList = files.map { ImageShareContent(it) }
                    // All images go to the service in one shareMulti call. An empty "files" list
                    // is passed through unchanged.
                    shareService.shareMulti(activity, parseShareTargetId(shareTargetId), contentList)
                }
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun shareVideo(arguments: Any?, result: MethodChannel.Result) {
        try {
            val arg = arguments as Map<String, Any?>
            KLog.i(TAG, "shareVideo : ${arg["shareTargetId"]}, ${arg["file"]}")
            val file = File(arg["file"] as String)
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    val shareTargetId = arg["shareTargetId"] as String
                    // The same File object is passed as both VideoShareContent arguments.
                    shareService.share(activity, parseShareTargetId(shareTargetId), VideoShareContent(file, file))
                }
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun shareVideos(arguments: Any?, result: MethodChannel.Result) {
        try {
            val arg = arguments as Map<String, Any?>
            KLog.i(TAG, "shareVideos : ${arg["shareTargetId"]}, ${arg["files"]}")
            val files = arg["files"] as List<String>
            TopActivityManager.topActivity?.let { activity ->
                Axis.getService(ShareService::class.java)?.let { shareService ->
                    val shareTargetId = arg["shareTargetId"] as String
                    // Each path string becomes two separate File objects with the same path, one
                    // for each VideoShareContent argument.
                    val contentList = files.map { file ->
                        VideoShareContent(File(file), File(file))
                    }
                    shareService.shareMulti(activity, parseShareTargetId(shareTargetId), contentList)
                }
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    /**
     * The lint check is suppressed because the Disposable from subscribe is dropped and the chain
     * runs until it ends on its own.
     */
    @SuppressLint("CheckResult")
    private fun shareMiniProgram(arguments: Any?, result: MethodChannel.Result) {
        // hasLogin() is evaluated eagerly on the calling thread when just() is built, not when the
        // io work runs, so a login change after this call is not seen.
        Observable.just(UserSession.instance.hasLogin())
                .flatMap { isLogin ->
                    TaggedLog.info(TAG, "isLogin = $isLogin")
                    // A logged-out user gives an error stream, so no invite data is built. A null
                    // service lookup makes RxJava's flatMap raise NullPointerException, which ends
                    // in the error handler.
                    if (!isLogin) Observable.error<String>(IllegalStateException("not logged in")) else Axis.getService(UserService::class.java)?.getInviteCode()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { inviteCode: String ->
                    TaggedLog.info(TAG, "shareMiniProgram inviteCode = $inviteCode")
                    // The arguments are read inside map on the main thread. A non-map argument
                    // throws here, and RxJava routes that to the error consumer, which shows a
                    // toast and replies "-2".
                    val arg = arguments as Map<String, Any?>
                    // toString() on a missing key yields the four-letter text "null" instead of
                    // throwing. For example, {"teamName": "A"} gives teamId "null" and teamName
                    // "A".
                    val teamId = arg["teamId"].toString()
                    TaggedLog.info(TAG, "shareMiniProgram: teamId = $teamId")
                    val teamName = arg["teamName"].toString()
                    TaggedLog.info(TAG, "shareMiniProgram: teamName = $teamName")
                    // The invite text is built from a string resource using the current user's
                    // nickname and the invite code. The same text is passed as both of the first
                    // two InviteJoinGroupData arguments.
                    val data = RuntimeInfo.sAppContext.run {
                        getString(
                                R.string.xxx_invite_you_to_use_marki_invite_code_yyy,
                                UserSession.instance.getUserInfo().nickname, inviteCode
                        )
                    }
                    return@map InviteJoinGroupData(data, data, teamId, teamName, inviteCode)
                }
                .subscribe({ inviteJoinGroupData: InviteJoinGroupData ->
                    TaggedLog.info(TAG, "shareMiniProgram content = ${GsonUtils.toJson(inviteJoinGroupData)}")
                    // Checks run in this order: an unusable top activity replies "-1", then an
                    // empty invite code shows a toast and replies "-2". Only then does the invite
                    // happen, and success(true) is sent even if the activity is not a
                    // ComponentActivity or ShareInviteService is missing.
                    if (isTopActivityUnavailable()) {
                        TaggedLog.info(TAG, "shareMiniProgram FlutterActivity is null or is Invalid")
                        result.error("-1", "FlutterActivity is null or is Invalid", null)
                    } else if (inviteJoinGroupData.inviteCode.isEmpty()) {
                        ToastUtil.showToastRes(R.string.share_failed_please_try_again)
                        result.error("-2", "shareMiniProgram error", "invite code = ${inviteJoinGroupData.inviteCode}")
                    } else {
                        (TopActivityManager.topActivity as? ComponentActivity)?.let { activity ->
                            Axis.getService(ShareInviteService::class.java)?.inviteJoinGroup(activity, inviteJoinGroupData)
                        }
                        result.success(true)
                    }
                }, { t ->
                    TaggedLog.error(TAG, "shareMiniProgram error ${Log.getStackTraceString(t)}")
                    // Covers every failure upstream: the not-logged-in error, a missing
                    // UserService, getInviteCode errors and cast failures in map. Each one shows
                    // the same toast and replies "-2" with the stack trace as details.
                    ToastUtil.showToastRes(R.string.share_failed_please_try_again)
                    result.error("-2", "shareMiniProgram error", Log.getStackTraceString(t))
                })
    }

    /**
     * Returns true when there is no top activity or it is finishing or destroyed. shareMiniProgram
     * checks this before inviting.
     */
    private fun isTopActivityUnavailable(): Boolean {
        val activity = TopActivityManager.topActivity
        if (activity == null) {
            return true
        }
        if (activity.isFinishing) {
            return true
        }
        if (activity.isDestroyed) {
            return true
        }
        return false
    }

    /**
     * Reports whether the package named in the literal is installed. Any exception from the lookup
     * is reported as false, so Dart always gets a boolean success and never an error.
     */
    private fun checkWeChat(result: MethodChannel.Result) {
        try {
            result.success(PackageUtil2.hasPackage("com.tencent.mm", 16384))
        } catch (e: Exception) {
            result.success(false)
        }
    }

    /**
     * Same check and fallback as checkWeChat, for a different package literal.
     */
    private fun checkWeCom(result: MethodChannel.Result) {
        try {
            result.success(PackageUtil2.hasPackage("com.tencent.wework", 16384))
        } catch (e: Exception) {
            result.success(false)
        }
    }

    /**
     * Same check and fallback as checkWeChat, for a different package literal.
     */
    private fun checkDingTalk(result: MethodChannel.Result) {
        try {
            result.success(PackageUtil2.hasPackage("com.alibaba.android.rimet", 16384))
        } catch (e: Exception) {
            result.success(false)
        }
    }

    /**
     * Matching is exact and case-sensitive. For example, "wechat" does not equal "weChat" and
     * becomes Other. It accepts Douyin, WeChatMoment and KuaiShou, which getValidSharePlatforms
     * never reports. The explicit "Other" branch gives the same value as else.
     */
    private fun parseShareTargetId(shareTargetId: String): ShareTargetId {
        return when (shareTargetId) {
            "weChat" -> ShareTargetId.WeChat
            "WeWork" -> ShareTargetId.WeWork
            "QQ" -> ShareTargetId.QQ
            "Facebook" -> ShareTargetId.Facebook
            "Messenger" -> ShareTargetId.Messenger
            "WhatsApp" -> ShareTargetId.WhatsApp
            "Line" -> ShareTargetId.Line
            "Viber" -> ShareTargetId.Viber
            "Douyin" -> ShareTargetId.Douyin
            "DingDing" -> ShareTargetId.DingDing
            "WeChatMoment" -> ShareTargetId.WeChatMoment
            "KuaiShou" -> ShareTargetId.KuaiShou
            "Other" -> ShareTargetId.Other
            else -> ShareTargetId.Other
        }
    }

    companion object {
        /**
         * Tag shared by every TaggedLog, KLog and Log call in this class.
         */
        private const val TAG = "ShareMethodChannel"
    }
}
