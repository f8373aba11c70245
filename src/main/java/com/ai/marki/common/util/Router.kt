/*
 * Turns a route URL into an in-app navigation. navigateInternal reads the action query parameter,
 * or infers one from RouteName, from or an http prefix, then works out whether login is needed and
 * dispatches on the action string. The target is a native screen, a Flutter page through
 * TeamFlutterService, a web page, or an ARouter path. Services are looked up through Axis on each
 * call, so any of them may be absent, and many branches then do nothing. Results reach the
 * optional callback through postCallback on the main handler, and several branches return without
 * invoking it at all.
 */
package com.ai.marki.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.R
import com.ai.marki.common.api.bean.RadioInviteConfig
import com.ai.marki.common.api.event.CameraModeRouterEvent
import com.ai.marki.common.api.event.RadioInviteEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.brirelix.api.BrireLixService
import com.ai.marki.push.api.PushService
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.webview.api.WebViewService
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Holds no mutable state of its own; every call reads its services fresh, so routing depends only
 * on its arguments and on what the services report at that moment.
 */
object Router {

    /** Router itself, under the name callers reach it by. */
    val instance: Router get() = this

    // 等待 ARouter 回调结果，最多等待 200ms
    private fun navigateAndAwait(context: Context, uri: Uri): Boolean {
        // The flag and latch are both handed to NavigationResultCallback; the method returns
        // whatever the flag holds once the wait ends, so a value set after the timeout does not
        // change the result.
        val completed = AtomicReference(false)
        val latch = CountDownLatch(1)
        try {
            ARouter.getInstance().build(uri).navigation(context, NavigationResultCallback(completed, latch))
            // await returns after at most 200 ms whether or not the latch was counted down; its
            // own boolean is ignored, and only the flag decides the result.
            latch.await(200, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            Log.e("Router", "navigation wait error", e)
        }
        // False if navigation threw, if the wait timed out before the flag was set, or if the flag
        // stayed false.
        return completed.get()
    }

    /**
     * Opens a URL in the in-app web route; exceptions are logged and swallowed, so callers get no
     * failure signal from this method.
     */
    private fun navigateToWeb(context: Context, originalUrl: String) {
        try {
            // Any string starting with https also starts with http, so only URLs with another
            // scheme, or none, are rewritten to the web.example fallback page.
            val finalUrl = if (!originalUrl.startsWith("http") && !originalUrl.startsWith("https")){
                val sourceUri = Uri.parse(originalUrl)
                Uri.Builder().apply {
                    scheme("http")
                    authority("web.example")
                    appendQueryParameter("r", "web/unsupport")
                    sourceUri.queryParameterNames.forEach { key ->
                        if (key != "r") {
                            appendQueryParameter(key, sourceUri.getQueryParameter(key))
                        }
                    }
                }.build().toString()
            } else originalUrl

            // Rewritten or not, the URL travels as the url extra of /web/interweb.
            ARouter.getInstance()
                .build("/web/interweb")
                .withString("url", finalUrl)
                .navigation(context)
        } catch (e: Exception) {
            Log.e("Router", "default navigation  error", e)
        }
    }

    /**
     * Only URLs with this prefix, compared case-insensitively, are passed to OpenServerService;
     * the callback gets true even when that service is absent. A false return tells
     * navigateInternal to go on with normal routing.
     */
    private fun openWeComService(context: Context, url: String, callback: ((Boolean) -> Unit)?): Boolean {
        if (url.startsWith("https://work.weixin.qq.com/kfid/", true)) {
            Axis.getService(OpenServerService::class.java)?.openWXCustomerService(context, url, 1)
            postCallback(callback, true)
            return true
        }
        return false
    }

    private fun getFragmentActivity(context: Context?): FragmentActivity? {
        // Falls back to the activity that TopActivityManager reports as topmost when the given
        // context is not a FragmentActivity; returns null when neither is one.
        return (context as? FragmentActivity) ?: (TopActivityManager.topActivity as? FragmentActivity)
    }

    fun buildMarkiUrl(path: String, params: Map<String, Any>?): String {
        return Uri.Builder().apply {
            scheme("marki")
            authority("app.example")
            val cleanPath = if (path.startsWith("/")) path.substring(1) else path
            appendEncodedPath(cleanPath)
            params?.forEach { (key, value) ->
                appendQueryParameter(key, value.toString())
            }
        }.build().toString()
    }

    private fun parseActionUri(url: String): Uri? {
        return try {
            val sourceUri = Uri.parse(url)
            if (sourceUri.scheme.isNullOrEmpty() || sourceUri.host.isNullOrEmpty()) return null

            val action = sourceUri.getQueryParameter("action")
            if (action.isNullOrEmpty()) {
                sourceUri
            } else {
                Uri.Builder().apply {
                    scheme("marki")
                    authority("app.example")
                    appendEncodedPath(action)
                    if ("/$action" != "/web/interweb" && "/$action" != "/web/exweb") {
                        sourceUri.queryParameterNames.forEach { key ->
                            if (key != "action") {
                                // queryParameterNames yields each name once and getQueryParameter
                                // returns the first value, so a repeated key keeps only its first
                                // value.
                                appendQueryParameter(key, sourceUri.getQueryParameter(key))
                            }
                        }
                    } else {
                        appendQueryParameter("url", url)
                    }
                }.build()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun parseQueryParams(url: String): Map<*, *> {
        val paramsMap = HashMap<String, String>()
        val splitParamsList = url.replace("?", ";").takeIf { it.contains(";") }
            ?.split(";")
            ?: return paramsMap
        if (splitParamsList.size <= 1) return paramsMap
        val paramsList = splitParamsList[1].split("&")
        paramsList.forEach { param ->
            val keyValue = param.split("=")
            if (keyValue.size >= 2) paramsMap[keyValue[0]] = keyValue[1]
        }
        return paramsMap
    }

    /**
     * Dispatches the home action on its type parameter; an unknown or empty type does nothing.
     * Invite reporting is launched on Dispatchers.Default in AppCoroutineScope, so the caller does
     * not wait for it.
     */
    private fun handleHomeWithType(context: Context, url: String, type: String) {
        val sourceUri = Uri.parse(url)
        when (type) {
            "temInvt" -> {
                val code = sourceUri.getQueryParameter("code") ?: ""
                // A non-numeric teamId or uid makes toLong throw here, before any coroutine
                // starts. A missing teamId stays null, while a missing uid becomes 0.
                val teamId = sourceUri.getQueryParameter("teamId")?.toLong()
                val inviter = sourceUri.getQueryParameter("inviter") ?: ""
                val uid = sourceUri.getQueryParameter("uid")?.toLong() ?: 0L
                AppCoroutineScope.launch(Dispatchers.Default) {
                    teamInviteLog(inviter, code, teamId, uid)
                }
            }
            "watermark" -> {
                val shareCode = sourceUri.getQueryParameter("watermarkId")
                if (shareCode.isNullOrEmpty()) {
                    TaggedLog.e("Router", "水印分享 code 为空")
                } else {
                    Axis.getService(TeamFlutterService::class.java)?.checkShareCodeAndResult(shareCode)
                }
            }
            "honouser" -> {
                TaggedLog.i("Router", "handleActionHomeWithType: action = home, type = $type")
                // The cast requires an Activity; any other context type throws ClassCastException
                // here.
                Axis.getService(WebViewService::class.java)?.openInternalPage(context as Activity, AppConstant.honourUserUrl)
            }
            "adFreeInvite" -> {
                TaggedLog.i("Router", "handleActionHomeWithType: action = home, type = $type")
                // The full url is passed, and handleAdFreeInvite reads its code parameter again.
                handleAdFreeInvite(url, type)
            }
            "invt", "partnerInvite" -> {
                // invt and partnerInvite share one path; the type string is passed to
                // reportInviteCodeHome unchanged.
                val code = sourceUri.getQueryParameter("code")
                if (code.isNullOrEmpty()) {
                    TaggedLog.e("Router", "特权码为空")
                } else {
                    AppCoroutineScope.launch(Dispatchers.Default) { reportInviteCodeHome(code, type) }
                }
            }
        }
    }

    /**
     * Has the same shape as the invite branch, but an empty code is logged only as a warning, and
     * reporting goes through reportInviteCodeAdFree.
     */
    private fun handleAdFreeInvite(url: String,type: String){
        val sourceUri = Uri.parse(url)
        val code = sourceUri.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            TaggedLog.w("Router", "handleActionHomeWithType: type=$type, code is empty")
        } else {
            AppCoroutineScope.launch(Dispatchers.Default) { reportInviteCodeAdFree(code, type) }
        }
    }

    /**
     * Opens the /web/txc route for logged-in users only. It passes the target url and a query
     * string built from the user's uid, nickname and avatar. params comes from parseQueryParams,
     * so url holds raw, undecoded text up to the next &.
     */
    private fun handleTxcAction(context: Context, params: Map<*, *>) {
        if (!params.containsKey("url")) {
            Log.w("Router", "handleTxcAction: Not contain url.")
            return
        }
        val url = params["url"] as String? ?: ""
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            TaggedLog.w("Router", "handleTxcAction: No login")
            return
        }
        TaggedLog.i("Router", "handleTxcAction: url=$url")

        // A null user info ends the method with no navigation, even though the login check passed.
        val userInfo = Axis.getService(UserService::class.java)?.getUserInfo() ?: return
        val queryStringBuilder = StringBuilder()
        queryStringBuilder.append("openid=").append(userInfo.uid).append("&")
            .append("nickname=").append(userInfo.nickname).append("&")
        var avatar = userInfo.avatar
        if (avatar.isEmpty()) {
            avatar = "https://static.example/default/squareicon.png"
        }
        // Upgrades an http avatar to https; replace swaps every occurrence of http in the string,
        // not only the scheme.
        if (!avatar.startsWith("https")
            && avatar.startsWith("http")) {
            avatar = avatar.replace("http", "https")
        }
        queryStringBuilder.append("avatar=").append(avatar)

        ARouter.getInstance()
            .build("/web/txc")
            .withString("url", url)
            .withString("queryString", queryStringBuilder.toString())
            .navigation(context)
    }

    /**
     * Asks TeamFlutterService whether the url is a Flutter route and reports the answer on the
     * main thread; a missing service and an error both count as false. The returned Disposable is
     * discarded, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun checkFlutterSupport(url: String, callback: (Boolean) -> Unit) {
        val service = Axis.getService(TeamFlutterService::class.java)
        if (service == null) {
            callback.invoke(false)
        } else {
            service.isSupportProtocol(url)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ supported -> callback.invoke(supported) }, { callback.invoke(false) })
        }
    }

    private fun navigateToFlutter(context: Context, url: String, isFromPush: Boolean) {
        // Does nothing when TeamFlutterService is absent.
        Axis.getService(TeamFlutterService::class.java)?.toFlutter(context, url, isFromPush)
    }

    /**
     * Login needs a FragmentActivity; with any other context this only logs, and no prompt is
     * shown.
     */
    fun loginOrFillUserInfo(context: Context, url: String, loginFrom: LoginFrom) {
        if (context is FragmentActivity) {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(context, url, loginFrom)
        } else {
            TaggedLog.i("Router", "try to login, but context is not a FragmentActivity")
        }
    }

    /**
     * Handler.post always enqueues, so the callback runs on a later main-loop turn even when the
     * caller is already on the main thread; a null callback is a no-op.
     */
    fun postCallback(callback: ((Boolean) -> Unit)?, res: Boolean) {
        if (callback == null) return
        TaskExecutor.getMainHandler().post { callback.invoke(res) }
    }

    /**
     * The steps run in order: the Flutter-only openWeComService check, the service lookups,
     * mini-program and push bookkeeping, action detection, needLogin, share tracking, then
     * dispatch. A missing UserService or PushService ends the call there, with no callback.
     */
    fun navigateInternal(
        context:Context,
        url: String,
        from: From,
        nativeToWebView: Boolean,
        loginFrom: LoginFrom,
        isFromPush: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        TaggedLog.i("Router","navigation url=$url from=$from")
        // Only Flutter callers get this check; for other callers such links go through the normal
        // dispatch like any URL.
        if (from == From.Flutter && openWeComService(context, url, callback)) return
        val userService = Axis.getService(UserService::class.java) ?: return
        val pushService = Axis.getService(PushService::class.java) ?: return
        val brireLixService = Axis.getService(BrireLixService::class.java)
        // A missing BrireLixService is treated like false here.
        if (brireLixService?.isFromBrireLix(url) == true) { // 从小程序打开
            Axis.getService(TeamFlutterService::class.java)?.deInit(8)
        }
        // Runs for every URL that gets this far, before any routing decision is made.
        Axis.getService(PushService::class.java)?.checkReportPushClickEvent(url)

        // params is the hand-parsed, undecoded map; action and shareReportCode below are read
        // through Uri instead, so those two come out decoded.
        val params = parseQueryParams(url)
        //优先使用action内容，shareReportCode
        var action = ""
        var shareReportCode = ""
        val sourceUri = Uri.parse(url)
        // Only absolute URLs with both a scheme and a host are checked for action; other strings
        // keep it empty and go on to inference.
        if (!sourceUri.scheme.isNullOrEmpty() && !sourceUri.host.isNullOrEmpty()) {
            action = sourceUri.getQueryParameter("action") ?: ""
            shareReportCode = sourceUri.getQueryParameter("shareReportCode") ?: ""
        }

        // Inference order: RouteName first, then the numeric from parameter, then an http URL when
        // nativeToWebView is set. Example: ?from=3 gives camera/main, while ?from=abc becomes 99,
        // which maps to empty, so an http URL then falls to web/interweb.
        if (action.trim().isEmpty()) {
            // 没有 action 时根据其它参数推断
            if (params.containsKey("RouteName")) {
                // router_native has no branch of its own below, so it reaches the else branch.
                action = "router_native"
            } else if (params.containsKey("from")) {
                action = routeForFrom(params["from"].toString().toIntOrNull() ?: 99)
                if (action.isEmpty() && (url.startsWith("http") || url.startsWith("https"))) {
                    action = "web/interweb"
                }
            } else if ((url.startsWith("http") || url.startsWith("https")) && nativeToWebView) {
                action = "web/interweb"
            }
        }

        // Defaults to true. toBoolean gives true only for the text true in any case, so
        // needLogin=1 yields false, and ulg=1 also means no login is needed. needLogin is read
        // only by the else branch of the dispatch.
        val needLogin = if (params.containsKey("needLogin")) {
            try {
                params["needLogin"].toString().toBoolean()
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        } else if (params.containsKey("ulg")) {
            try {
                params["ulg"].toString() != "1"
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        } else true
        TaggedLog.i("Router","navigation params=$params")
        TaggedLog.i("Router","navigation action=$action shareReportCode=$shareReportCode needLogin $needLogin")
        // A non-empty shareReportCode is reported once per navigation, before dispatch, whichever
        // branch then runs.
        if (shareReportCode.trim().isNotEmpty()) {
            StatisticManager.reportResult(
                "shareLinkTracking",
                mapOf("key1" to shareReportCode, "key2" to "2"))
        }
        // 分发事件
        when (action) {
            "setting/feedback" -> {
                // Like several other branches, this one never calls the callback.
                if (context is Activity) {
                    Axis.getService(FeedbackService::class.java)?.toFeedback(context)
                } else {
                    TaggedLog.e("Router","context is not an Activity, feedback fail")
                }
            }
            "team_main/workorderdetail" -> {
                navigateToFlutter(context, url, isFromPush)
            }
            "team_main/cloud" -> {
                // Logged-out users get a web page instead: the unLoginUrl parameter if one is
                // present, otherwise the built-in default.
                if (!userService.isLogin()) {
                    val paramsList = url.split("&")
                    var unLoginUrl = "https://topic.example/et/topic?pageId=5f6d89b478490a32ab1d0a18"
                    for (param in paramsList) {
                        val kv = param.split("=")
                        if (kv.size >= 2 && kv[0] == "unLoginUrl") {
                            unLoginUrl = param.substringAfter("=")
                            break
                        }
                    }
                    navigateToWeb(context, unLoginUrl)
                } else {
                    navigateToFlutter(context, url, isFromPush)
                }
                postCallback(callback, true)
            }
            "user/login" -> {
                try {
                    // The cast throws for a context that is not a FragmentActivity, and the catch
                    // turns that into a log line; no callback is made.
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(context as FragmentActivity)
                } catch (e: Exception) {
                    TaggedLog.e("Router", "login error: $e")
                }
            }
            "team_main/viphome", "team_main/act_center",
            "vip/invite_colleagues_rights_free", "team_main/adFree",
            "work_video_album/main", "puzzle_page/main", "puzzle/index",
            -> {
                // Flutter is tried first, and web only when nativeToWebView is set; the callback
                // is false when neither one opened.
                checkFlutterSupport(url) { result ->
                    if (result) {
                        navigateToFlutter(context, url, isFromPush)
                    } else if (nativeToWebView) {
                        navigateToWeb(context, url)
                    }
                    postCallback(callback, result || nativeToWebView)
                }
            }
            "team_main/main", "team_main/approval_detail_leave",
            "mall/myOrderList", "mall/product_detail/door_devices",
            "ai_assistant/index" -> {
                // These pages need login; a logged-out user goes to the login flow with the url,
                // and the callback reports true either way.
                if (userService.isLogin()) {
                    navigateToFlutter(context, url, isFromPush)
                } else {
                    loginOrFillUserInfo(context, url, loginFrom)
                }
                postCallback(callback, true)
            }
            "user/login_other_device" -> {
                // Signed in elsewhere: this device's session ends (the launcher's kick-out has already ended it).
                if (userService.isLogin()) userService.logout(LogoutType.KICK_OUT)
                StatisticManager.reportShow("140836")
                // Requires an Activity context; any other type throws ClassCastException.
                val dialog = CenterAlertDialog(context as Activity, true)
                dialog.setContentRes(R.string.common_account_login_other_device)
                dialog.setTextRes(R.string.common_i_got_it)
                dialog.show()
            }
            "user/token_expired_dialog" -> {
                TaggedLog.i("Router", "user_token_expired_dialog")
                Axis.getService(UserService::class.java)?.showTokenExpiredDialog(context as Activity)
            }
            "watermark/rectification_statistics", "team/vip", "team_vip/member_apply" -> {
                // Falls back to the top activity and stops with a false callback only when neither
                // context is a FragmentActivity.
                val fragmentActivity = getFragmentActivity(context)
                if (fragmentActivity == null) {
                    TaggedLog.e("Router", "navigation $action: " +
                            "无法获取 FragmentActivity，跳过（context=${context.javaClass.simpleName}）")
                    postCallback(callback, false)
                    return
                }
                // A false result opens the Flutter page and reports true. A true result, or a
                // missing UserService, opens nothing here and reports false.
                val result = Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(fragmentActivity, url, loginFrom) ?: true
                if (!result) navigateToFlutter(context, url, isFromPush)
                postCallback(callback, !result)
                return
            }
            "watermark/search_panel" -> {
                // The context must implement IFlutterLifeRecycleOwner to supply flutterLifecycle.
                // The fragment is shown only when it is also a FragmentActivity, yet deInit and
                // the true callback below run whenever this check passes.
                if (context !is IFlutterLifeRecycleOwner) {
                    TaggedLog.e("Router","navigation to WatermarkMainFragment fail")
                    return
                }
                (context as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { fLifecycle ->
                    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                    if (teamFlutterService != null) {
                        if (context is FragmentActivity) {
                            teamFlutterService.showWatermarkSearchFragment(context.supportFragmentManager, fLifecycle, sourceUri)
                        }
                    }
                }
                Axis.getService(TeamFlutterService::class.java)?.deInit(1)
                postCallback(callback, true)
            }
            "qr" -> {
                // A watermarkId of 0 counts as missing and ends routing with no callback.
                val paramMode = pushService.getWatermarkMainParams(url)
                if (paramMode.watermarkId == 0L) {
                    TaggedLog.i("Router", "qr, watermarkId is 0")
                    return
                }
                val  commonParam = WatermarkCommon().apply {
                    scene = 1
                    officialWatermarkId = paramMode.watermarkId
                    // A label of 0 is sent on as -1 and an empty type as "1";
                    // camera/main_use_backend applies the same mapping, while camera/main passes
                    // both values through as read.
                    wmLabel = if (paramMode.watermarkLabel == 0) -1 else paramMode.watermarkLabel
                    wmTabType = if (paramMode.watermarkType == "") "1" else paramMode.watermarkType
                    jumpType = paramMode.jumpType
                }
                // The callback is reached only when the context is a FragmentActivity.
                if (context is FragmentActivity) {
                    TaggedLog.i("Router", "qr, jumpParams=$paramMode, commonParam=$commonParam")
                    Axis.getService(WatermarkService::class.java)?.setCurrentWaterMark(context, commonParam)
                    postCallback(callback, true)
                }
            }
            "camera/main" -> {
                val paramMode = pushService.getWatermarkMainParams(url)
                var contineue = true
                // Team watermark links, with both teamId and watermarkId non-zero, need login, and
                // routing stops silently when the user is logged out. Either id being 0 skips this
                // check.
                if (paramMode.teamId != 0L && paramMode.watermarkId != 0L) {
                    if (!userService.isLogin()) {
                        contineue = false
                    }
                }
                if (!contineue) return
                if (context !is IFlutterLifeRecycleOwner) {
                    TaggedLog.e("Router","navigation to WatermarkMainFragment fail")
                    return
                }
                (context as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { fLifecycle ->
                    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                    if (teamFlutterService != null) {
                        val commonParam = WatermarkCommon().apply {
                            scene = 1
                            teamId = paramMode.teamId
                            teamWatermarkId = paramMode.watermarkId
                            officialWatermarkId = paramMode.officialWatermarkId
                            wmLabel = paramMode.watermarkLabel
                            wmTabType = paramMode.watermarkType
                            jumpType = paramMode.jumpType
                        }
                        if (context is FragmentActivity) {
                            teamFlutterService.showWatermarkMainFragment(context.supportFragmentManager, commonParam, fLifecycle)
                        }
                    }
                }
                Axis.getService(TeamFlutterService::class.java)?.deInit(1)
                postCallback(callback, true)
            }
            "camera/main_use_backend" -> {
                val paramMode = pushService.getWatermarkMainParams(url)
                if (paramMode.watermarkId == 0L) {
                    TaggedLog.i("Router","camera/main_use_backend, watermarkId is 0")
                    return
                }
                val commonParam = WatermarkCommon().apply {
                    scene = 1
                    officialWatermarkId = paramMode.watermarkId
                    wmLabel = if (paramMode.watermarkLabel == 0) -1 else paramMode.watermarkLabel
                    wmTabType = if (paramMode.watermarkType == "") "1" else paramMode.watermarkType
                    jumpType = paramMode.jumpType
                }
                if (context is FragmentActivity) {
                    TaggedLog.i("Router", "camera/main_use_backend, jumpParams=$paramMode, commonParam=$commonParam")
                    Axis.getService(WatermarkService::class.java)?.setCurrentWaterMark(context, commonParam)
                    postCallback(callback, true)
                }
            }
            "camera/video", "camera/puzzle" -> {
                // The raw url is posted as a Sly message for CameraModeRouterEvent handlers; no
                // callback is made here.
                Sly.postMessage(CameraModeRouterEvent(url))
            }
            "camera/setting" -> {
                if (context is FragmentActivity) {
                    Axis.getService(SettingService::class.java)?.toSettingActivity(context)
                    postCallback(callback, true)
                }
            }
            "brirelix/main" -> {
                // Values from parseQueryParams are raw, so path is decoded here once, and
                // URLDecoder also turns + into a space; originalId is passed on undecoded.
                val originalId = params["originalId"] as? String ?: ""
                val path = params["path"] as? String ?: ""
                val pathStr = URLDecoder.decode(path, "UTF-8")
                Axis.getService(BrireLixService::class.java)?.toMiniProg(context, originalId, pathStr)
            }
            "web/interweb"  -> {
                // ulg=1 skips the login requirement for this web page; otherwise the current login
                // state decides.
                val isLogin = if (params.containsKey("ulg")
                    && params["ulg"].toString() == "1") true else userService.isLogin()
                if (isLogin) {
                    navigateToWeb(context, url)
                } else {
                    loginOrFillUserInfo(context, url, loginFrom)
                }
                postCallback(callback, true)
            }
            "team_main/weather_history" -> {
                // The cast requires a FragmentActivity context.
                Axis.getService(WebViewService::class.java)?.openWeatherHistory((context as FragmentActivity).supportFragmentManager, context, url)
            }
            "camera/weather" -> {
                if (context !is IFlutterLifeRecycleOwner) return
                (context as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { fLifecycle ->
                    if (context is FragmentActivity) {
                        Axis.getService(WebViewService::class.java)?.openWeather(context.supportFragmentManager, context, fLifecycle)
                        postCallback(callback, true)
                    }
                }
            }
            "ai/open_ai_create" -> {
                if (context !is IFlutterLifeRecycleOwner) return
                (context as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { fLifecycle ->
                    if (context is FragmentActivity) {
                        // Height of a 576 dp panel as a fraction of the screen height. Example: at
                        // density 3 on a screen 2400 px tall, 1728 / 2400 gives 0.72.
                        val scaleValue = AutoSizeUtils.dp2px(context, 576f).toDouble()
                        val scale = scaleValue / context.resources.displayMetrics.heightPixels
                        Axis.getService(TeamFlutterService::class.java)?.toAiCopyWritingGenerateFlutter(context.supportFragmentManager, fLifecycle, scale)
                    }
                }
            }
            "locationSearchPage" -> {
                // Main.immediate starts the call at once when already on the main thread,
                // otherwise on the next main-loop turn; no callback is made.
                AppCoroutineScope.launch (Dispatchers.Main.immediate) {
                    navigationCalibration(context, url)
                }
            }
            "locationSearchPageInternal" -> {
                AppCoroutineScope.launch (Dispatchers.Main.immediate) {
                    navigationLocationSearch(sourceUri)
                }
            }
            "team_main/plugin_detail" -> {
                // Uses the same login-result rule as the membership branch above, but the Flutter
                // jump goes through navigationTryJump on the main thread.
                val result = Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(context as FragmentActivity, url, loginFrom) ?: true
                if (!result) {
                    AppCoroutineScope.launch (Dispatchers.Main.immediate) {
                        navigationTryJump(context, url, isFromPush)
                    }
                }
                postCallback(callback, !result)
            }
            "album/preview" -> {
                AppCoroutineScope.launch (Dispatchers.Main.immediate) {
                    navigationAlbumPreview(context, url)
                }
            }
            "album/preview_internal" -> {
                AppCoroutineScope.launch (Dispatchers.Main.immediate) {
                    navigationAlbum(context)
                }
            }
            "intercom/intercom_main_page" -> {
                if (context !is Activity) {
                    TaggedLog.e("Router","context is not an Activity, INTERCOM_MAIN fail")
                    return
                }
                val internal = params["internal"] as? String ?: ""
                val inviterUid = params["inviterUid"] as? String ?: ""
                val name = params["name"] as? String ?: ""
                val roomId = params["roomId"] as? String ?: ""
                // toInt throws on a non-numeric value, and a missing one defaults to 0. This local
                // from shadows the From parameter for the rest of the branch.
                val from = (params["from"] as? String ?: "0").toInt()
                val directlyInRoom = (params["directlyInRoom"] as? String ?: "") == "1"

                // internal=1, as carried by intercomMainUrl, opens the intercom page directly;
                // otherwise a RadioInviteEvent is posted with the invite details.
                if (internal == "1") {
                    Axis.getService(TeamFlutterService::class.java)?.toIntercom(context, from = from)
                } else {
                    Sly.postMessage(RadioInviteEvent(RadioInviteConfig(inviterUid, name, roomId), false, directlyInRoom, from))
                }
            }
            "web/wechatlink" -> {
                try {
                    val webUrlStr = sourceUri.getQueryParameter("url")
                    val destUrlStr = if (webUrlStr.isNullOrEmpty()) {
                        Uri.Builder().apply {
                            scheme("http")
                            authority("web.example")
                            appendQueryParameter("r", "web/unsupport")
                        }.toString()
                    } else {
                        val builder = Uri.parse(webUrlStr).buildUpon()
                        sourceUri.queryParameterNames.forEach { key ->
                            // webUrl 和 action 独立为 Router action，其它参数作为原 url 的参数的补充拼接
                            if (key != "url" &&  key != "action") {
                                builder.appendQueryParameter(key, sourceUri.getQueryParameter(key))
                            }
                        }
                        builder.toString()
                    }
                    navigateInternal(context, destUrlStr, from, nativeToWebView, loginFrom, isFromPush, callback)
                } catch (e: Exception) {
                    TaggedLog.e("Router", e, "action: $action, navigate error")
                    postCallback(callback, false)
                }
            }
            "web/exweb" -> {
                // For this action parseActionUri wraps the whole original url as one url
                // parameter. Success is reported only if ARouter answers within the wait;
                // otherwise nothing is reported.
                val destUri = parseActionUri(url) ?: return
                if (navigateAndAwait(context, destUri)) {
                    postCallback(callback, true)
                }
            }
            "shareWorkOrder" -> {
                // A missing shareCode is passed as an empty string.
                val shareCode = params["shareCode"] as? String ?: ""
                Axis.getService(Camera2Service::class.java)?.checkShareWorkOrder(shareCode)
            }
            "home" -> {
                val type = sourceUri.getQueryParameter("type") ?: ""
                handleHomeWithType(context, url, type)
            }
            "activity/community", "activity/communitySection" -> {
                handleTxcAction(context, params)
            }
            "" -> Unit
            else -> {
                // Covers unlisted actions, including router_native. A logged-out user who needs
                // login goes to the login flow, and the callback is true only when
                // toLoginOrFillUserInfo returns false.
                if (needLogin && !userService.isLogin()) {
                    postCallback(callback, !(Axis.getService(UserService::class.java)
                        ?.toLoginOrFillUserInfo(context as FragmentActivity, url, loginFrom) ?: true))
                } else {
                    val destUri = parseActionUri(url) ?: return
                    // Blocks the calling thread for up to 200 ms; an ARouter answer within that
                    // time ends routing.
                    if (navigateAndAwait(context, destUri)) {
                        postCallback(callback, true)
                        return
                    }
                    // The fallback depends on the caller. Native tries Flutter, then web only if
                    // allowed. WebView always falls back to web and reports true. Flutter goes
                    // straight to web.
                    when(from) {
                        From.Native -> checkFlutterSupport(url) { result ->
                            if (result) {
                                navigateToFlutter(context, url, isFromPush)
                            } else if (nativeToWebView) {
                                navigateToWeb(context, url)
                            }
                            postCallback(callback, result || nativeToWebView)
                        }
                        From.WebView -> checkFlutterSupport(url) { result ->
                            if (result) {
                                navigateToFlutter(context, url, isFromPush)
                            } else {
                                navigateToWeb(context, url)
                            }
                            postCallback(callback, true)
                        }
                        From.Flutter -> { navigateToWeb(context, url); postCallback(callback, true) }
                    }
                }
            }
        }
    }

    /**
     * Maps the numeric from parameter to an action. Numbers without an entry, such as 10, give an
     * empty string, which the caller treats as no route. Results such as team_main/msg have no
     * branch of their own and reach the else branch of the dispatch.
     */
    private fun routeForFrom(from: Int): String = when(from){
        1 -> "home"
        2 -> "team_main/main"
        3 -> "camera/main"
        11 -> "team_main/cloud"
        4 -> "team_main/msg"
        5 -> "team_main/detail"
        6 -> "team_main/announcement"
        7 -> "team_main/workorderdetail"
        8, 9,12, 13, 14 -> {
            when (from) {
                8 -> "camera/setting"
                9 -> "camera/main_use_backend"
                12 -> "camera/weather"
                13 -> "work_video_album/main"
                14 -> "puzzle_page/main"
                else -> ""
            }
        }
        else -> ""
    }

    /**
     * Each of these three URLs carries an action that navigateInternal dispatches to its own
     * branch, and none of those branches reads the r parameter.
     */
    val intercomMainUrl: String
        get() = "https://web.example?action=intercom/intercom_main_page&r=web/unsupport&internal=1"

    val loginOtherDeviceUrl: String
        get() = "https://web.example?r=web/unsupport&action=user/login_other_device"

    val tokenExpiredUrl: String
        get() = "https://web.example?r=web/unsupport&action=user/token_expired_dialog"

    /**
     * Fixes loginFrom to OTHER and isFromPush to false.
     */
    fun navigateWithDefaults(context: Context, url: String, from: From, nativeToWebView: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        navigateInternal(context, url, from, nativeToWebView, LoginFrom.OTHER, false, callback)
    }

    /**
     * Routes as a Native caller, with no callback.
     */
    fun navigateNative(context: Context, url: String, nativeToWebView: Boolean = true) {
        navigateWithDefaults(context, url, From.Native, nativeToWebView)
    }

    /** The forms callers use: the whole route, a Flutter page, a web page. */
    fun navigate(context: Context, url: String, from: From = From.Native, nativeToWebView: Boolean = true, loginFrom: LoginFrom = LoginFrom.OTHER,
                 isFromPush: Boolean = false, callback: ((Boolean) -> Unit)? = null) =
        navigateInternal(context, url, from, nativeToWebView, loginFrom, isFromPush, callback)

    /**
     * These two skip action parsing and login checks entirely.
     */
    fun toFlutter(context: Context, url: String, isFromPush: Boolean = false) = navigateToFlutter(context, url, isFromPush)

    fun toWeb(context: Context, url: String) = navigateToWeb(context, url)
}
