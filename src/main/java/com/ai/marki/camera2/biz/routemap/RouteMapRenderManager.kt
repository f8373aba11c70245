/*
 * Keeps one pending route-map task, made of an id and capture points, in object state, and merges
 * route-map screenshots into captured bitmaps. render looks up the screenshot info in
 * RouteMapCache and adds the pre bitmaps, the route map with routeMapRender as its draw callback,
 * and then the after bitmaps to a BitmapRenderer built on the main bitmap. renderPending reuses
 * the stored pending pair, and getRouteMapSize blocks the calling thread while it asks the cache
 * about the pending id.
 */
package com.ai.marki.camera2.biz.routemap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import app.capture.CapturePoint
import app.capture.ScreenshotInfo
import com.ai.marki.camera2.R
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.render.BitmapRenderer
import kotlinx.coroutines.runBlocking
import tv.athena.util.RuntimeInfo

/**
 * 路线图渲染管理：记录待渲染的路线图任务，并把路线图与拍摄的图片合成
 *
 * @see RouteMapCache
 */
object RouteMapRenderManager {
    private const val TAG = "RouteMapRenderManager"
    /**
     * setPending and clearPending always assign both fields together.
     */
    private var pendingTaskId: Long? = null
    private var pendingCapturePoints: List<CapturePoint>? = null

    fun setPending(id: Long, capturePoints: List<CapturePoint>) {
        pendingTaskId = id
        pendingCapturePoints = capturePoints
    }

    fun clearPending() {
        pendingTaskId = null
        pendingCapturePoints = null
    }

    fun getRouteMapSize(): Size? {
        // 阻塞等待缓存返回当前任务的路线图尺寸
        val size = runBlocking {
            // pendingTaskId may be null here and is passed to the cache unchanged.
            RouteMapCache.getRouteMapSize(pendingTaskId)
        }
        TaggedLog.info(TAG, "【getRouteMapSize】size=$size")
        return size
    }

    /**
     * 生产最终的图片，把所有的图片都和路线图合并
     */
    suspend fun render(
        mainBitmap: Bitmap,
        routeMapTaskId: Long,
        capturePoints: List<CapturePoint>,
        preBitmapList: List<Bitmap>?,
        afterBitmapList: List<Bitmap>?
    ): Bitmap {
        val screenshotInfo = RouteMapCache.getScreenshotInfo(routeMapTaskId, capturePoints)
        // 没有路线图截图时使用错误图
        val routeMapBitmap = screenshotInfo.bitmap ?: loadErrorBitmap()
        // The renderer is typed on ScreenshotInfo? so that routeMapRender receives the screenshot
        // info for the card overlay.
        val renderer = BitmapRenderer<ScreenshotInfo?>(mainBitmap)
        preBitmapList?.forEach { renderer.addRenderBitmap(it) }
        val finalRenderer =
            renderer.addRenderBitmap(routeMapBitmap, screenshotInfo, ::routeMapRender)
        afterBitmapList?.forEach { finalRenderer.addRenderBitmap(it) }
        val renderedBitmap = finalRenderer.render()
        // This runs only after render() has returned.
        screenshotInfo.recycleBitmap()
        // A null render result falls back to the unmodified main bitmap.
        return renderedBitmap ?: mainBitmap
    }

    suspend fun renderPending(mainBitmap: Bitmap, preBitmapList: List<Bitmap>?, afterBitmapList: List<Bitmap>?): Bitmap {
        val taskId = pendingTaskId
        val capturePoints = pendingCapturePoints
        // If either pending value is missing, both are cleared and the main bitmap is returned as
        // is. A successful render leaves the pending state in place.
        if (taskId == null || capturePoints == null) {
            pendingTaskId = null
            pendingCapturePoints = null
            return mainBitmap
        }
        return render(mainBitmap, taskId, capturePoints, preBitmapList, afterBitmapList)
    }

    fun loadErrorBitmap(): Bitmap {
        // Decodes a new error bitmap from resources on every call.
        return BitmapFactory.decodeResource(RuntimeInfo.getAppContext().resources, R.drawable.camera2_route_map_error)
    }
}
