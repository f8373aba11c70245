/*
 * Declares the web-page entry points that other code calls. They are openers for external,
 * internal, export, weather and introduction pages, each taking the Activity, Context or
 * FragmentManager to launch from, plus platform-info getters and a suspending screenshot call.
 */
package com.ai.marki.webview.api

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle

interface WebViewService {
    fun openWeather(manager: FragmentManager, context: Context, flutterLifeRecycle: IFlutterLifeRecycle)

    fun openExternalPage(activity: Activity, url: String)

    fun toSubmitWorkOrderIntroduction(context: Context)

    fun toWorkbench(activity: Activity)

    fun toPhotoVerification(activity: Activity)

    fun openExportDocxPage(activity: Activity, url: String, docuType: String, title: String?)

    /**
     * title defaults to null here and in openInternalPage and openUtWebViewPage, so callers may
     * omit it; openExportDocxPage requires the argument, though it may still be null.
     */
    fun openExportDocxPreviewPage(activity: Activity, url: String, title: String? = null)

    fun openInternalPage(activity: Activity, url: String, title: String? = null)

    fun openWeatherHistory(manager: FragmentManager, context: Context, url: String)

    /**
     * This is a suspend function, so it must be called from a coroutine; it returns a nullable
     * String.
     */
    suspend fun screenshotForHonor(webView: WebView, context: Context): String?

    fun openUtWebViewPage(
        activity: Activity,
        url: String,
        reportList: List<String>?,
        title: String? = null
    )

    fun getPlatformInfo(): String

    fun getPlatformMap(): Map<String, String>

    fun toWatermarkIntroduce(
        activity: Activity,
        webUrl: String,
        watermarkId: String,
        routeUrl: String,
        wmTeamId: Long,
        source: Int
    )

    fun toWorkerRecordIntroduction(context: Context, methodValue: Int)
}
