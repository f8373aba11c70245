/*
 * Renders a WebView's whole scrolled page into a white RGB_565 bitmap, with optional blank bands
 * above and below. Sizes are read on the main thread, the bitmap is allocated on
 * Dispatchers.Default, and then the view is re-measured, laid out and drawn on the main thread.
 * Drawing prefers the view's drawing cache and otherwise falls back to drawing the view into a
 * separate bitmap. Null is returned when the view has no size, when the padded height is not
 * positive, or when drawing throws.
 */
package com.ai.marki.webview.biz.weather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewCaptureHelper {

    /**
     * 优化后的WebView截图方案
     * 优化点：
     * 1. 使用低内存模式降低内存占用
     * 2. 合理使用协程调度器
     */
    suspend fun captureWebViewOptimized(
        webView: WebView,
        maxHeight: Int = 20000,
        marginTop: Int = 0,
        marginBottom: Int = 0,
    ): Bitmap? = withContext(Dispatchers.Default) {
        // A view that has not been laid out has nothing to capture, so null is returned before any
        // bitmap is allocated.
        if (webView.width == 0 || webView.height == 0) return@withContext null

        var contentWidth = 0
        var contentHeight = 0

        // 第一阶段：准备WebView
        withContext(Dispatchers.Main) {
            // Enabled before drawing so that draw() renders the whole document instead of only the
            // visible area.
            WebView.enableSlowWholeDocumentDraw()

            contentWidth = webView.width
            // 使用精确计算避免浮点误差
            contentHeight = (webView.contentHeight * webView.scale + 0.5f).toInt()

        }

        // For example, a page 10000 CSS pixels tall at scale 3 gives 30000 pixels, which the
        // default maxHeight clips to 20000.
        contentHeight = contentHeight.coerceAtMost(maxHeight)
        TaggedLog.info(TAG, "captureWebViewOptimized: contentHeight=$contentHeight")
        // 处理边距
        val totalHeight = contentHeight + marginTop + marginBottom
        // Negative margins can bring the total to zero or below, which createBitmap cannot
        // allocate.
        if (totalHeight <= 0) return@withContext null
        // RGB_565 uses two bytes per pixel, so a 1080 x 20000 capture takes about 43 MB instead of
        // about 86 MB with ARGB_8888.
        val result =
            Bitmap.createBitmap(contentWidth, totalHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(result)
        // 设置背景色
        canvas.drawColor(Color.WHITE)


        // 渲染WebView内容
        try {
            withContext(Dispatchers.Main) {
                webView.isDrawingCacheEnabled = true
                webView.buildDrawingCache()

                // 重新测量以确保正确的尺寸
                val spec = View.MeasureSpec.makeMeasureSpec(
                    contentWidth, View.MeasureSpec.EXACTLY
                )
                val wrapSpec = View.MeasureSpec.makeMeasureSpec(
                    contentHeight, View.MeasureSpec.EXACTLY
                )
                // Measuring and laying out at the full content height lets a single draw pass
                // cover the whole page. The requestLayout call after drawing lets the parent
                // restore the normal size.
                webView.measure(spec, wrapSpec)
                webView.layout(0, 0, contentWidth, contentHeight)

                // 直接绘制到主画布
                val cache: Bitmap? = webView.getDrawingCache()
                if (cache != null) {
                    // Content is offset by marginTop, which leaves white bands of marginTop and
                    // marginBottom pixels.
                    canvas.drawBitmap(cache, 0f, marginTop.toFloat(), null)
                } else {
                    // Used when no cache bitmap is returned: the view is drawn into a
                    // content-sized bitmap, which is copied at the same offset.
                    val content: Bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565)
                    val pictureCanvas = Canvas(content)
                    // 绘制WebView内容到截图
                    webView.draw(pictureCanvas)
                    canvas.drawBitmap(content, 0f, marginTop.toFloat(), null)
                }
                webView.destroyDrawingCache()
                webView.isDrawingCacheEnabled = false
                webView.requestLayout()
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "captureWebViewOptimized fail")
            // The caller receives only null, so the allocated bitmap is freed here.
            result.recycle()
            return@withContext null
        }

        return@withContext result
    }

    companion object {
        private val TAG = "WebViewCaptureHelper"
    }
}
