/*
 * Implements WebViewService by passing each request to a concrete screen, the router or a helper.
 * Most methods just start an activity, while platform data comes from PlatformInfo.
 * getPlatformInfo and getPlatformMap share that one source, so both see the same keys.
 * openExternalPage shows a toast whenever no app takes the link. openWeather also stores a
 * timestamp on a background coroutine.
 */
package com.ai.marki.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import androidx.fragment.app.FragmentManager

import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.toJson
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.webview.api.WebViewService
import com.ai.marki.webview.biz.watermark.WatermarkIntroductionWebViewActivity
import com.ai.marki.webview.biz.workbench.WorkbenchIntroductionWebViewActivity
import com.ai.marki.webview.biz.worker.WorkerRecordIntroductionWebViewActivity
import com.ai.marki.webview.biz.workorder.SubmitWorkOrderIntroductionWebViewActivity
import com.ai.marki.webview.util.WebViewScreenshotUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = WebViewService::class)
class WebViewServiceImpl : WebViewService {

    /**
     * Subtracting a key from a map creates a new map, so removing the token for the log leaves the
     * JSON already built for return unchanged.
     */
    override fun getPlatformInfo(): String {
        val platformMap = PlatformInfo.buildPlatformMap()
        val info = platformMap.toJson()
        // The user token is left out of the log
        TaggedLog.i("WebViewServiceImpl", "getPlatformInfo: ${(platformMap - "dw-token").toJson()}")
        return info
    }

    /**
     * The method returns right after a successful start. An unresolved intent, or any exception
     * thrown while resolving or starting, falls through to the failure toast.
     */
    override fun openExternalPage(activity: Activity, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        try {
            // resolveActivity gives null when no installed activity handles this VIEW intent, for
            // example an unsupported scheme. That case goes to the toast instead of reaching
            // startActivity.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
                return
            }
        } catch (e: Exception) {
            TaggedLog.e("WebViewService", e, "openExternalPage fail")
        }
        ToastUtil.showToast(R.string.webview_open_external_fail)
    }

    override fun openWeather(
        manager: FragmentManager,
        context: Context,
        flutterLifeRecycle: IFlutterLifeRecycle
    ) {
        // If TeamFlutterService is not registered, no page opens, yet the timestamp below is still
        // stored.
        val routeService = Axis.getService(TeamFlutterService::class.java)
        routeService?.toWeatherPage(manager, context, flutterLifeRecycle)


        // 保存红点时间
        AppCoroutineScope.scope.launch(Dispatchers.IO) {
            // This runs on Dispatchers.IO inside AppCoroutineScope.scope, so the preference write
            // stays off the caller's thread.
            PreferenceUtil.putLong2("weather_red_dot", System.currentTimeMillis())
        }
    }

    /**
     * manager and context go unused. Navigation is by ARouter path, passing url and a fixed
     * channel of home_page.
     */
    override fun openWeatherHistory(manager: FragmentManager, context: Context, url: String) {

        ARouter.getInstance()
            .build("/camera/weather_history")
            .withString("channel", "home_page")
            .withString("url", url)
            .navigation()
    }

    override fun toPhotoVerification(activity: Activity) {
        // The test-business environment flag picks the host. Both URLs share the same path and
        // query.
        val bizUrl = if (RuntimeInfo.isTestBizEnv()) {
            "https://mobile-test.webapp.example/page/verify/home?action=web/interweb&ulg=1&openBuy=1"
        } else {
            "https://mobile.webapp.example/page/verify/home?action=web/interweb&ulg=1&openBuy=1"
        }
        Router.apply {
            navigateNative(activity, bizUrl, true)
        }
    }

    /**
     * This uses the same source as getPlatformInfo, but returns the map without JSON conversion or
     * logging.
     */
    override fun getPlatformMap(): Map<String, String> = PlatformInfo.buildPlatformMap()

    override fun openExportDocxPage(
        activity: Activity,
        url: String,
        docuType: String,
        title: String?
    ) {
        PuzzleExportDocxActivity.start(activity, url, docuType, title)
    }

    override fun openExportDocxPreviewPage(activity: Activity, url: String, title: String?) {
        PuzzleExportDocxPreviewActivity.launch(activity, url, title)
    }

    override fun openInternalPage(activity: Activity, url: String, title: String?) {
        InternalWebViewActivity.start(activity, url, title)
    }

    override fun openUtWebViewPage(
        activity: Activity,
        url: String,
        reportList: List<String>?,
        title: String?
    ) {
        UtAdWebViewActivity.launch(activity, url, reportList, title)
    }

    /**
     * The call suspends until the helper finishes, and a null result passes straight to the
     * caller.
     */
    override suspend fun screenshotForHonor(webView: WebView, context: Context): String? {
        return WebViewScreenshotUtils.screenShotForHonor(webView, context)
    }

    override fun toSubmitWorkOrderIntroduction(context: Context) {
        SubmitWorkOrderIntroductionWebViewActivity.start(context)
    }


    /**
     * All six arguments go unchanged to the activity's start method.
     */
    override fun toWatermarkIntroduce(
        activity: Activity,
        webUrl: String,
        watermarkId: String,
        routeUrl: String,
        wmTeamId: Long,
        source: Int
    ) {
        WatermarkIntroductionWebViewActivity.start(
            activity,
            webUrl,
            watermarkId,
            routeUrl,
            wmTeamId,
            source
        )
    }

    override fun toWorkbench(activity: Activity) {
        WorkbenchIntroductionWebViewActivity.start(activity)
    }

    override fun toWorkerRecordIntroduction(context: Context, methodValue: Int) {
        WorkerRecordIntroductionWebViewActivity.start(context, methodValue)
    }


}
