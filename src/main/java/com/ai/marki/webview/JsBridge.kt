/*
 * Exposes native app features to JavaScript running in a WebView, with each @JavascriptInterface
 * method called by page script and acting through the hosting activity this object was built with.
 * Many methods forward to a service looked up through Axis.getService, and they do nothing or
 * return a default when that service is absent. Others forward to the activity when it implements
 * an interface such as IJsCallUiSetting. Decoding, downloads and file copies run on Dispatchers.IO
 * and switch to Dispatchers.Main to show or hide the loading dialog and toasts. Several methods
 * cast the activity to BaseActivity or FragmentActivity, so those calls expect such a host, and
 * structured results go back to script as JSON strings built by GsonUtils.
 */
package com.ai.marki.webview

import session.UserSession
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isMiniProgramEnvTest
import com.ai.marki.common.util.Downloader
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.WxLauncher
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.awaitDownload
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import tv.athena.hiido.api.IHiidoService
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.InviteDownloadAppData
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.webview.biz.weather.WeatherHistoryWebViewActivity
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.Charset
import java.sql.Date
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * Holds the hosting activity, and every bridge call takes its context, UI target and casts from
 * this one reference.
 */
class JsBridge(internal val activity: Activity) {
    /**
     * Bridge calls arrive on a WebView worker thread, so the button change is launched in the
     * activity's lifecycleScope, which runs on the main thread and is cancelled with the activity.
     * The cast throws if the host is not a BaseActivity, and hosts that do not implement
     * IJsCallUiSetting ignore the call.
     */
    @JavascriptInterface
    fun addActionBtn(text: String, tag: String) {
        (activity as BaseActivity).lifecycleScope.launch {
            if (activity is IJsCallUiSetting) {
                activity.addActionBtn(text, tag)
            }
        }
    }

    /**
     * Forwards only when the host implements IJsCallUiSetting; otherwise the call is only logged.
     */
    @JavascriptInterface
    fun buyVerificationCount() {
        TaggedLog.info(TAG, "buyVerificationCount")
        if (activity is IJsCallUiSetting) {
            activity.buyVerificationCount()
        }
    }

    /**
     * Ends the hosting activity, which also tears down the page that made the call.
     */
    @JavascriptInterface
    fun closePage() {
        activity.finish()
    }

    /**
     * 解析前端传入的Base64编码的图片，并调用微信分享接口分享到朋友圈
     */
    @JavascriptInterface
    fun shareImageToWeChat(base64Img: String) {
        TaggedLog.info(TAG, "shareImageToWeChat")

        val ref = Ref.ObjectRef<Bitmap?>()

        (activity as BaseActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Decoding and compression run on Dispatchers.IO. Only the text after the first comma
            // is decoded, so a data URL such as data:image/png;base64,AAAA yields AAAA, and a
            // string with no comma is decoded whole. Any exception, including malformed Base64, is
            // logged and the share is dropped.
            try {
                // 从传入的Base64字符串获得Bitmap
                val bytes = Base64.decode(base64Img.substringAfter(","), Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image, and the next line
                // then ends the coroutine without sharing anything.
                ref.element = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val bitmap = ref.element ?: return@launch

                // 微信分享图片调用接口
                val req = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = req
                // 设置缩略图
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                // The 150x150 scaled copy is JPEG-compressed at quality 100 into thumbData, the
                // preview data carried with the full image object.
                val output = ByteArrayOutputStream()
                thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
                msg.thumbData = output.toByteArray()

                // The same WX_APP_ID is used to create the API and to register it before the
                // request is sent.
                val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID)
                api.registerApp(WX_APP_ID)
                val req0 = SendMessageToWX.Req()
                // transaction is the current time in milliseconds, which gives each request its
                // own tag.
                req0.transaction = System.currentTimeMillis().toString()
                req0.message = msg
                // WXSceneTimeline sends the image to the Moments feed rather than to a chat.
                req0.scene = SendMessageToWX.Req.WXSceneTimeline
                api.sendReq(req0)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "shareImageToWeChat error: $e")
            }
        }
    }

    /**
     * 以文本内容进行分享
     * @param channel ShareTargetId中包含的用于分享的渠道名
     */
    @JavascriptInterface
    fun shareByText(channel: String, text: String) {
        TaggedLog.info(TAG, "shareByText: channel = $channel, text = $text")
        // valueOf matches the exact constant name, so "WeChat" resolves while "wechat" throws, and
        // the call returns after logging.
        val targetId = try {
            ShareTargetId.valueOf(channel)
        } catch (e: Throwable) {
            TaggedLog.error(TAG, "unknown channel $channel ${Log.getStackTraceString(e)}")
            return
        }
        // Nothing is shared when no ShareService is registered.
        Axis.getService(ShareService::class.java)?.share(activity, targetId, TextShareContent(text))
    }

    /**
     * 以链接的形式进行分享
     * @param channel ShareTargetId中包含的用于分享的渠道名
     */
    @JavascriptInterface
    fun shareByURL(
            channel: String,
            contentUrl: String,
            base64Img: String?,
            title: String,
            text: String
    ) {
        TaggedLog.info(
                TAG,
                "shareByURL: channel = $channel, contentUrl = $contentUrl, title= $title, text= $text"
        )
        // Uses the same channel lookup as shareByText, so an unknown name ends the call before any
        // image work.
        val targetId = try {
            ShareTargetId.valueOf(channel)
        } catch (e: Throwable) {
            TaggedLog.error(TAG, "unknown channel $channel ${Log.getStackTraceString(e)}")
            return
        }

        //解析前端传入的Base64编码的图片
        var bitmap: Bitmap? = if (base64Img.isNullOrEmpty()) {
            null
        } else {
            // A bad Base64 payload throws and becomes null, and bytes that are not an image make
            // decodeByteArray return null. Both cases fall through to the default logo below.
            try {
                val contentByteArr = Base64.decode(base64Img.substringAfter(","), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(contentByteArr, 0, contentByteArr.size)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "share url error: ${e.message}")
                null
            }
        }

        //如果传入的图片为空，设置分享的图片为默认图片
        if (bitmap == null) {
            // The fallback logo is decoded at roughly 100dp square through decodeSampledBitmap. If
            // even that fails, bitmap stays null and the link is shared without an image.
            try {
                bitmap = RuntimeInfo.sAppContext.resources.decodeSampledBitmap(
                        R.drawable.share_default_logo,
                        SizeUtils.dp2px(100f), SizeUtils.dp2px(100f)
                )
            } catch (exp: Exception) {
                TaggedLog.error(TAG, "decode error: ${exp.message}")
            }
        }

        // The link content carries the parsed URL, the chosen bitmap or null, and the title and
        // text as given.
        Axis.getService(ShareService::class.java)
                ?.share(activity, targetId, LinkShareContent(Uri.parse(contentUrl), bitmap, title, text))

    }

    @JavascriptInterface
    fun shareWeatherHistory() {
        // The toast shows on every call, but the share itself runs only when the host is a
        // WeatherHistoryWebViewActivity.
        TaggedLog.info(TAG, "shareWeatherHistory")
        ToastUtil.showText("分享天气历史")
        if (activity is WeatherHistoryWebViewActivity) {
            activity.shareWeatherHistory()
        }
    }

    @JavascriptInterface
    fun showVerifyPhotoPicker(verifyRemainCount: Int) {
        TaggedLog.info(TAG, "showVerifyPhotoPicker call.")
        if (activity is IJsCallUiSetting) {
            activity.showVerifyPhotoPicker(verifyRemainCount)
        }
    }

    /**
     * maxLength, maxLengthMsg and imgType reach the host unchanged, and only IJsCallUiSetting
     * hosts act on them.
     */
    @JavascriptInterface
    fun selectPhoto(maxLength: Int, maxLengthMsg: String, imgType: String) {
        TaggedLog.info(TAG, "selectPhoto maxLength=$maxLength maxLengthMsg=$maxLengthMsg")
        if (activity is IJsCallUiSetting) {
            activity.selectPhoto(maxLength, maxLengthMsg, imgType)
        }
    }

    @JavascriptInterface
    fun verifyStateChange(json: String) {
        // The JSON string is handed to the host as received and is not parsed here.
        TaggedLog.info(TAG, "verifyStateChange call.")
        if (activity is IJsCallUiSetting) {
            activity.verifyStateChange(json)
        }
    }

    @JavascriptInterface
    fun navigation(url: String) {
        // Routing of the url is left entirely to Router.navigate, with the activity as context.
        Router.navigate(activity, url)
    }

    // 跳转联系我们
    @JavascriptInterface
    fun contactUs(customerServiceId: Int, from: Int) {
        // Does nothing when SettingService is not registered.
        Axis.getService(SettingService::class.java)?.run {
            toContactUsActivity(activity, customerServiceId, from)
        }
    }

    // 跳转联系我们 - 微信
    @JavascriptInterface
    fun contactUsByWeChat(qrType: Int, from: Int) {
        // Unlike contactUs, the customer-service argument is fixed at 0, and the page supplies
        // qrType instead.
        Axis.getService(SettingService::class.java)?.run {
            toContactUsByWeChatActivity(activity, 0, from, qrType)
        }
    }

    /**
     * 播放视频
     */
    @JavascriptInterface
    fun playVideo(videoUrl: String) {
        // The intent is started from the application context rather than the activity, which
        // Android only allows when FLAG_ACTIVITY_NEW_TASK is set.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.setDataAndType(Uri.parse(videoUrl), "video/*")
        ContextCompat.startActivity(RuntimeInfo.sAppContext, intent, null)
    }

    @JavascriptInterface
    fun getShareChannelIds(): String {
        // Only these five channels can ever be reported, and each is kept only if ShareService
        // says it is available.
        val allChannels = arrayListOf(
                ShareTargetId.WeChat,
                ShareTargetId.WeWork,
                ShareTargetId.QQ,
                ShareTargetId.DingDing,
                ShareTargetId.Other,
        )
        // A missing ShareService makes every check false, so every channel is dropped and the page
        // receives an empty JSON array.
        val availableChannelIds = allChannels.mapNotNull { channel ->
            if (Axis.getService(ShareService::class.java)?.isAvailable(channel) == true) {
                channel.value.toInt()
            } else {
                null
            }
        }.toIntArray()
        TaggedLog.info(TAG, "getShareChannelIds: ${availableChannelIds.contentToString()}")
        return GsonUtils.toJson(availableChannelIds)
    }

    @JavascriptInterface
    fun isWeWorkInstalled(): Boolean {
        // Returns false when ShareService is missing, as well as when the service reports WeWork
        // unavailable.
        val installed =
                Axis.getService(ShareService::class.java)?.isAvailable(ShareTargetId.WeWork) ?: false
        TaggedLog.info(TAG, "isWeWorkInstalled: exist=$installed")
        return installed
    }

    @JavascriptInterface
    fun shareByMiniProgram(
            title: String,
            desc: String,
            miniProgramType: Int,
            inviteCode: String,
            webPageUrl: String?,
            path: String?,
            withShareTicket: Boolean?
    ) {
        TaggedLog.info(
                TAG,
                "shareByMiniProgram：title = $title, desc = $desc, miniProgramType = $miniProgramType, inviteCode = $inviteCode, webPageUrl = $webPageUrl, path = $path, withShareTicket = $withShareTicket"
        )
        // Returns silently unless the host is an InternalWebViewActivity, before any validation
        // takes place.
        val safeActivity = activity as? InternalWebViewActivity ?: return
        // Any type other than 0, 1 or 2 is replaced. For example, 5 becomes 2 in the mini-program
        // test environment and 0 otherwise.
        val validType = miniProgramType.takeIf { it in listOf(0, 1, 2) } ?: run {
            if (RuntimeInfo.isMiniProgramEnvTest) {
                2
            } else {
                // 默认生产
                0
            }
        }
        // webPageUrl, path and withShareTicket may be null and are passed on as null.
        Axis.getService(ShareInviteService::class.java)?.inviteDownloadApp(
                activity = safeActivity,
                content = InviteDownloadAppData(
                        title = title,
                        desc = desc,
                        inviteCode = inviteCode,
                        miniProgramType = validType,
                        webPageUrl = webPageUrl,
                        path = path,
                        withShareTicket = withShareTicket
                )
        )
    }

    /**
     * Posted to lifecycleScope like addActionBtn, so the removal runs on the main thread.
     */
    @JavascriptInterface
    fun removeActionBtn() {
        (activity as BaseActivity).lifecycleScope.launch {
            if (activity is IJsCallUiSetting) {
                activity.removeActionBtn()
            }
        }
    }

    @JavascriptInterface
    fun toLoginOrFillUserInfo(jumpUri: String) {
        // The FragmentActivity cast is inside the try, so a host of another type is logged instead
        // of failing the bridge call.
        try {
            Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(activity as FragmentActivity, jumpUri)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "toLoginOrFillUserInfo Exception ${e.message}")
        }
    }

    /**
     * 获取当前最新的地址信息，以JSON返回：
     * country、province、city、district、town、latitude、longitude、fullAddress，
     * 以及 hasLocationAuth（是否拥有定位权限，true：有，false：无）
     * 无定位信息时返回 "{}"
     */
    @JavascriptInterface
    fun getRecentLocation(): String {
        TaggedLog.info(TAG, "getRecentLocation")
        // A missing LocationService and a null recent location both produce the empty object "{}".
        val location = Axis.getService(LocationService::class.java)?.recent(false) ?: return "{}"
        // Permission is checked separately from the location, so hasLocationAuth can be false even
        // when a location is returned.
        val hasLocationAuth =
                Axis.getService(LocationService::class.java)?.hasLocationPermission(activity, false)
                        ?: false
        // fullAddress is taken from the location's address field, and the other keys mirror the
        // location's fields of the same name.
        return GsonUtils.toJson(
                mapOf(
                        "country" to location.country,
                        "province" to location.province,
                        "city" to location.city,
                        "district" to location.district,
                        "town" to location.town,
                        "latitude" to location.latitude,
                        "longitude" to location.longitude,
                        "fullAddress" to location.address,
                        "hasLocationAuth" to hasLocationAuth
                )
        )
    }

    /**
     * text is shown in the host's loading indicator, and hideLoading below dismisses it. Both
     * calls cast the activity to BaseActivity.
     */
    @JavascriptInterface
    fun showLoading(text: String) {
        TaggedLog.info(TAG, "web showLoading")
        (activity as BaseActivity).showLoading(text = text)
    }

    @JavascriptInterface
    fun hideLoading() {
        TaggedLog.info(TAG, "web hideLoading")
        (activity as BaseActivity).hideLoading()
    }

    /**
     * 获取平台相关信息
     *
     */
    @JavascriptInterface
    fun getPlatformInfo(): String {
        // The map comes from PlatformInfo and is logged in full before it is returned as JSON.
        val jsonString = PlatformInfo.buildPlatformMap().toJson()
        TaggedLog.info(TAG, "getPlatformInfo: $jsonString")
        return jsonString
    }

    // 在线客服
    @JavascriptInterface
    fun gotoOnlineService() {
        // Does nothing when OpenServerService is not registered, and 99 is passed through as
        // given.
        Axis.getService(OpenServerService::class.java)?.run {
            toOnlineServer(activity, 99)
        }
    }

    // 邀请好友加入团队
    @JavascriptInterface
    fun invite(teamName: String, teamId: Long): Boolean {
        // Returns false when TeamMainService is missing; otherwise it returns the service's own
        // result.
        val teamMainService = Axis.getService(TeamMainService::class.java)
        return teamMainService?.invite(activity, teamName, teamId) ?: false
    }

    /**
     * Values come straight from UserSession, and the bridge adds no checks or caching.
     */
    @JavascriptInterface
    fun getOTP(): String {
        return UserSession.getOtp()
    }

    @JavascriptInterface
    fun getUserName(): String {
        return UserSession.getUserInfo().nickname
    }

    @JavascriptInterface
    fun getUid(): Long {
        return UserSession.getUid()
    }

    /**
     * 打开微信
     */
    @JavascriptInterface
    fun openWx() {
        WxLauncher.open(activity)
    }

    @JavascriptInterface
    fun exportDocument(docuType: String, data: String?, errorMsg: String) {
        // errorMsg is only logged here. The export receives the bridge, the raw data and docuType.
        TaggedLog.info("exportHtml", "docuType ${docuType},errorMsg ${errorMsg}")

        (activity as BaseActivity).lifecycleScope.launch(Dispatchers.IO) {
            // The package-qualified name sends the call, on Dispatchers.IO, to the top-level
            // exportDocument instead of this method of the same name.
            com.ai.marki.webview.exportDocument(this@JsBridge, data, docuType)
        }
    }

    @JavascriptInterface
    fun weatherRefresh() {
        TaggedLog.info(TAG, "weatherRefresh")
        // forceRefreshWeather is not awaited. The toast below reflects only whether a network is
        // available at the moment of the call.
        Axis.getService(WeatherService::class.java)?.forceRefreshWeather(1, 3)
        val showText = if (NetworkUtils.isNetworkAvailable(activity)) {
            "已获取最新天气"
        } else {
            "网络异常，请检查网络配置"
        }
        ToastUtil.showText(showText)
    }

    @JavascriptInterface
    fun log(msg: String) {
        // Page messages go to the native log under the bridge's TAG.
        TaggedLog.info(TAG, msg)
    }

    @JavascriptInterface
    fun saveToAlbum(url: String) {
        TaggedLog.info(TAG, "saveToAlbum url=$url")

        (activity as BaseActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Everything, including the permission check, runs on Dispatchers.IO. Any exception
            // ends in the catch at the bottom, which hides the loading dialog and shows the
            // failure toast.
            try {
                val bActivity: BaseActivity = activity
                // Without storage permission the coroutine ends with no loading dialog and no
                // toast.
                val granted = bActivity.checkStoragePermissions()
                if (!granted) {
                    return@launch
                }

                // 正式开始, 切Dispatchers.Main
                withContext(Dispatchers.Main) {
                    activity.showLoading(text = "正在保存到相册")
                }

                // begin to copy
                var fileDir = AppCacheFileUtil.getCacheDir("temp")
                // mkdir creates only one level, so the cache directory is ensured before its
                // Download subfolder.
                if (!fileDir.exists()) {
                    fileDir.mkdir()
                }
                fileDir = File("${fileDir.absolutePath}/Download/")
                if (!fileDir.exists()) {
                    fileDir.mkdir()
                }
                // The extension runs from the last dot of the URL's last path segment. For
                // example, .../img/photo.png?x=1 gives .png, and a segment with no dot gives .jpg.
                val fileExt = let {
                    val name = Uri.parse(url).lastPathSegment ?: ""
                    val i = name.lastIndexOf(".")
                    if (i > -1) return@let name.substring(i)
                    return@let ".jpg"
                }

                // The name is the NTP-corrected time down to milliseconds plus the extension. An
                // existing file with that name is deleted before the download.
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
                        .format(Date(NtpClient.currentTimeMillis()))

                val tmpFile = File("${fileDir.absolutePath}/$timestamp$fileExt")
                // The extension comes from the URL, so the resolved path is checked. A path that
                // resolves outside fileDir makes require throw, and the catch reports that as a
                // failure.
                require(tmpFile.isInsideDir(fileDir)) { "invalid file name: $fileExt" }
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
                val downloader = Downloader(RuntimeInfo.sAppContext)
                // awaitDownload suspends until the download ends. The result's file, not tmpFile,
                // is what gets copied to the album.
                val result = downloader.awaitDownload(url, tmpFile, null)
                val success = result.isSuccessful()

                TaggedLog.info(
                        TAG,
                        "saveToAlbum isSuccess=$success,file=${result.file?.absolutePath} error=${result.exception} tmpFile=${tmpFile.absolutePath}"
                )

                // Ends up as the DCIM path, or empty when the download failed, AlbumService is
                // missing or the copy returned null.
                val resultRef: Ref.ObjectRef<String> = Ref.ObjectRef()
                resultRef.element = if (success && result.file != null) {
                    var path: String? = null
                    val albumService = Axis.getService(AlbumService::class.java)
                    if (albumService != null) {
                        path = albumService.copyImgToDCIM(
                                RuntimeInfo.sAppContext,
                                result.file?.absolutePath ?: "",
                                refreshRecent = true
                        )
                    }
                    path ?: ""
                } else {
                    ""
                }

                // 切Dispatchers.Main
                withContext(Dispatchers.Main) {
                    // Success needs both a successful download and a non-empty album path;
                    // anything else shows the failure toast.
                    activity.hideLoading()
                    if (success && resultRef.element.isNotEmpty()) {
                        ToastUtil.showText("已保存至相册")
                    } else {
                        ToastUtil.showText("保存失败")
                    }
                }

            } catch (e: Exception) {
                // 切Dispatchers.Main
                withContext(Dispatchers.Main) {
                    activity.hideLoading()
                    ToastUtil.showText("保存失败")
                }
                TaggedLog.error(TAG, e, "saveToAlbum e=$e")
            }
        }
    }

    @JavascriptInterface
    fun downloadAndShare(url: String, prefix: String) {
        TaggedLog.info(TAG, "downloadAndShare url=$url")

        (activity as BaseActivity).lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bActivity: BaseActivity = activity
                val granted = bActivity.checkStoragePermissions()
                if (!granted) {
                    return@launch
                }

                // 正式开始, 切Dispatchers.Main
                withContext(Dispatchers.Main) {
                    activity.showLoading(text = "正在处理")
                }

                // begin to copy
                var fileDir = File(Environment.getExternalStorageDirectory().absolutePath + "/Download")
                // Writes to the public Download folder of external storage, not the app cache that
                // saveToAlbum uses.
                if (!fileDir.exists()) {
                    fileDir.mkdir()
                }
                val name = Uri.parse(url).lastPathSegment ?: ""
                // The file is named prefix plus everything from the last dot of the URL's last
                // segment, so prefix share_ with .../a/pic.jpg gives share_.jpg. A segment with no
                // dot makes substring(-1) throw, and the catch turns that into the failure toast.
                val tmpFile = File("${fileDir.absolutePath}/$prefix${
                    name.substring(
                            name.lastIndexOf(".")
                    )
                }")
                // prefix comes from the page, so a prefix such as ../ that leaves fileDir fails
                // this check and ends in the catch.
                require(tmpFile.isInsideDir(fileDir)) { "invalid file name: ${tmpFile.name}" }
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
                val downloader = Downloader(RuntimeInfo.sAppContext)
                val result = downloader.awaitDownload(url, tmpFile, null)
                val success = result.isSuccessful()

                TaggedLog.info(
                        TAG,
                        "downloadAndShare isSuccess=$success,file=${result.file?.absolutePath} error=${result.exception} tmpFile=${tmpFile.absolutePath}"
                )

                // 切Dispatchers.Main
                withContext(Dispatchers.Main) {
                    activity.hideLoading()
                    val file = result.file
                    // The file is shared as a FileProvider content URI. The authority
                    // packageName.fileprovider must match the provider declared for the app, and
                    // the read grant lets the chosen app open the file.
                    if (success && file != null) {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "image/*" //分享文件的类型
                            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // createChooser with a null title makes the user pick the target app each
                        // time.
                        activity.startActivity(Intent.createChooser(intent, null))
                    } else {
                        ToastUtil.showText("处理失败")
                    }
                }

            } catch (e: Exception) {
                // 切Dispatchers.Main
                withContext(Dispatchers.Main) {
                    activity.hideLoading()
                    ToastUtil.showText("处理失败")
                }
                TaggedLog.error(TAG, e, "downloadAndShare e=$e")
            }
        }
    }

    @JavascriptInterface
    fun getHiidoId(): String {
        // Returns an empty string when IHiidoService is not registered.
        return Axis.getService(IHiidoService::class.java)?.getHdid() ?: ""
    }

    // 判断文件是否位于指定目录之内
    private fun File.isInsideDir(dir: File): Boolean {
        // Canonical paths resolve .. and symlinks. The appended separator stops /x/Download2/a
        // from matching base /x/Download, and the directory itself does not count as inside.
        val base = dir.canonicalPath
        return canonicalPath.startsWith(base + File.separator)
    }

    // 计算不小于目标尺寸的最大2的幂次采样率
    private fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int, reqHeight: Int
    ): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        // Halves until the next step would fall below the target. For example, a 400x400 image
        // with a 100x100 target gives 2, then 4, and stops because 400/8 is 50, so the result is
        // 4. A 150x150 image stays at 1 because 75 is below 100.
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private fun Resources?.decodeSampledBitmap(
            resId: Int, reqWidth: Int,
            reqHeight: Int
    ): Bitmap? { // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // The first pass with inJustDecodeBounds only fills outWidth and outHeight and allocates
        // no pixels, which gives calculateInSampleSize the raw size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(this, resId, options)

        // Calculate inSampleSize
        options.inSampleSize =
                calculateInSampleSize(
                        options,
                        reqWidth,
                        reqHeight
                )
        // Decode bitmap with inSampleSize set
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // inJustDecodeBounds must be reset; otherwise the second decode would again return no
        // bitmap.
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(this, resId, options)
    }

    companion object {
        private const val TAG = "JsBridge"
        /**
         * Used both to create the WeChat API and to register it in shareImageToWeChat.
         */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    /**
     * 通知页面文档导出结果
     */
    internal suspend fun notifyExportWordComplete(isSuccess: Boolean, docuType: String, filePath: String? = null) {
        // The result is dropped silently unless the host implements IJsExportWordResult. The
        // method is marked suspend, so callers must already be in a coroutine.
        val target = activity
        if (target is IJsExportWordResult) {
            target.onExportWordComplete(isSuccess, docuType, filePath)
        }
    }

    // 将Base64字符串解码为字节数组，失败时返回空数组。
    internal fun decodeBase64(input: String): ByteArray {
        // Malformed input makes Base64.decode throw IllegalArgumentException. The error is logged
        // and an empty array is returned, which is the same result an empty input gives.
        try {
            // 将 UTF-8 字符串转换为 ByteArray，并使用 Base64.DEFAULT 作为默认方式进行解码。
            return Base64.decode(input.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        } catch (e: Exception) {
            // 输出错误信息
            TaggedLog.error("exportWord", "decodeBase64 Exception:${e.message}");
            return byteArrayOf()
        }
    }
}
