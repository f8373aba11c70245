/*
 * Captures a WebView into a JPEG in the app cache and returns its absolute path, or null on any
 * failure. The work runs on Dispatchers.Default but switches to Main for the capture and for
 * toasts. A zero-sized view or an unusable bitmap shows a failure toast and returns null.
 */
package com.ai.marki.webview.util

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.webview.R
import com.ai.marki.webview.biz.weather.WebViewCaptureHelper
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebViewScreenshotUtils {

    private val TAG = "WebViewScreenshotUtils"

    suspend fun screenShotForHonor(webView: WebView, context: Context): String? {
        return withContext(Dispatchers.Default) {
            try {
                val renderWeatherWidth = webView.measuredWidth
                val renderWeatherHeight = webView.measuredHeight
                // A zero measured width or height means the view has not been laid out, so there
                // is nothing to capture.
                if (renderWeatherWidth == 0 || renderWeatherHeight == 0) {
                    TaggedLog.warn(TAG, "WebView 显示异常，无法截图")
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToastRes(R.string.webview_weather_share_fail)
                    }
                    return@withContext null
                }
                // The capture runs on the main thread because WebView must be accessed from the UI
                // thread.
                val renderWeatherBitmap = withContext(Dispatchers.Main) {
                    WebViewCaptureHelper().captureWebViewOptimized(webView)
                }
                if (renderWeatherBitmap == null
                    || renderWeatherBitmap.isRecycled
                    || renderWeatherBitmap.width == 0 || renderWeatherBitmap.height == 0) {
                    TaggedLog.warn(TAG, "WebView 截图失败")
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToastRes(R.string.webview_weather_snapshot_failed)
                    }
                    return@withContext null
                }
                // The file name is fixed, so each call replaces the previous screenshot and
                // concurrent calls write to the same file.
                val filePath = File(FileUtil2.getCachePath(context), "webview/honor_screenshot.jpg")
                filePath.parentFile?.takeIf { !it.exists() }?.mkdirs()
                if (filePath.exists()) {
                    filePath.delete()
                }
                val targetPath = filePath.absolutePath
                FileUtil2.saveBitmap(
                    renderWeatherBitmap,
                    targetPath,
                    Bitmap.CompressFormat.JPEG,
                    95
                )
                return@withContext targetPath
            } catch (e: Exception) {
                TaggedLog.error(TAG, e)
                return@withContext null
            }
        }
    }
}
