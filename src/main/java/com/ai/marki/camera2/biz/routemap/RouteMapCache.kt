/*
 * Keeps recent route-map screenshots by id and lets a coroutine wait up to 3.5 seconds for one.
 * saveScreenshotInfo caches a screenshot and notifies the listener registered for its id. The
 * getters register a ScreenshotListener through setListener and suspend until it fires or the
 * timeout ends. setListener also checks the cache at once, so a screenshot saved before the wait
 * starts is still delivered. Each method that reads or writes the map or the listener table
 * directly is synchronized on this object.
 */
package com.ai.marki.camera2.biz.routemap

import android.util.Size
import app.capture.CapturePoint
import app.capture.ScreenshotInfo
import com.ai.marki.camera2.api.listener.RouteCacheListener
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object RouteMapCache {

    /**
     * saveScreenshotInfo bounds this map, so it holds at most 8 entries after a save.
     */
    private val screenshotCache = OrderedMap<Long, ScreenshotInfo>()
    /**
     * Holds one listener per id, and setting another for the same id replaces the first.
     */
    private val listeners = hashMapOf<Long, RouteCacheListener>()

    @Synchronized
    fun getCachedScreenshotInfo(id: Long): ScreenshotInfo? {
        TaggedLog.info("RouteMapCache", "【obtain】获取缓存. id=$id, size=${screenshotCache.size()}")
        return screenshotCache.get(id)
    }

    /**
     * Unlike getScreenshotInfo, this leaves the cached entry in place, and it returns null when
     * the result has no bitmap.
     */
    suspend fun getRouteMapSize(routeMapTaskId: Long?): Size? {
        TaggedLog.info("RouteMapCache", "【getRouteMapSize】开始获取尺寸 id=$routeMapTaskId")
        val info = realGetScreenshotInfo(routeMapTaskId, null)
        if (info.bitmap == null) {
            TaggedLog.error("RouteMapCache", "【getRouteMapSize】获取地图截图失败")
        } else {
            TaggedLog.info("RouteMapCache", "【getRouteMapSize】获取地图截图 $info")
        }
        return info.bitmap?.let { Size(it.width, it.height) }
    }

    suspend fun getScreenshotInfo(
        routeMapTaskId: Long?,
        capturePoints: List<CapturePoint>?
    ): ScreenshotInfo {
        TaggedLog.info(
            "RouteMapCache",
            "【getScreenshotInfo】开始 ScreenshotInfo id=$routeMapTaskId" + ",capturePoints=${capturePoints?.size}"
        )

        val info = realGetScreenshotInfo(routeMapTaskId, capturePoints)

        // 用完后移除缓存
        if (routeMapTaskId != null) {
            removeCachedScreenshotInfo(routeMapTaskId)
        }
        RouteMapRenderManager.clearPending()
        return info
    }

    private suspend fun realGetScreenshotInfo(
        routeMapTaskId: Long?,
        capturePoints: List<CapturePoint>?
    ): ScreenshotInfo {
        // Without an id there is nothing to wait for, so the fallback is built at once.
        if (routeMapTaskId == null) {
            TaggedLog.error(
                "RouteMapCache",
                "【realGetScreenshotInfo】获取地图截图失败 id=null, capturePoints=${capturePoints?.size}"
            )
            return createScreenshotInfo(routeMapTaskId, capturePoints)
        }
        TaggedLog.info("RouteMapCache", "【realGetScreenshotInfo】开始获取地图截图 id=$routeMapTaskId")

        // This is null when no screenshot arrives within 3500 ms, because the timeout cancels the
        // suspension and so fires the invokeOnCancellation hook.
        val reScreenshotInfo =
            withTimeoutOrNull(GET_ROUTE_MAP_CACHE_TIMEOUT) {
                // The cancel hook is attached before setListener because setListener may resume
                // the continuation at once from the cache.
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation { removeListener(routeMapTaskId) }
                    setListener(
                        routeMapTaskId,
                        ScreenshotListener(
                            continuation
                        )
                    )
                }
            }
        if (reScreenshotInfo == null) {
            TaggedLog.error(
                "RouteMapCache",
                "【realGetScreenshotInfo】获取地图截图失败 id=$routeMapTaskId, capturePoints=${capturePoints?.size}"
            )
        }
        // The listener is dropped on success too, so a later save for this id finds no stale
        // listener.
        removeListener(routeMapTaskId)
        return reScreenshotInfo
            ?: createScreenshotInfo(routeMapTaskId, capturePoints)
    }

    @Synchronized
    fun removeCachedScreenshotInfo(id: Long): ScreenshotInfo? {
        TaggedLog.info("RouteMapCache", "【obtain】移除缓存. id=$id, size=${screenshotCache.size()}")
        return screenshotCache.remove(id)
    }

    @Synchronized
    fun removeListener(id: Long) {
        listeners.remove(id)
    }

    @Synchronized
    fun saveScreenshotInfo(screenshotInfo: ScreenshotInfo) {
        // Eviction runs before the insert: with 8 entries, the oldest one is removed and recycled,
        // and the put then brings the size back to 8.
        while (screenshotCache.size() > 7) {
            TaggedLog.error(
                "RouteMapCache",
                "【save】保存数量超出最大缓存值，进行清理旧的 bitmap." + screenshotInfo + ", size=${screenshotCache.size()}"
            )
            screenshotCache.removeOldest()?.recycleBitmap()
        }
        TaggedLog.info(
            "RouteMapCache",
            "【save】保存到缓存. " + screenshotInfo + ", size=${screenshotCache.size()}"
        )
        screenshotCache.put(screenshotInfo.screenshotId, screenshotInfo)
        // The listener is notified after the put, so the entry is already cached when a waiter
        // resumes.
        listeners[screenshotInfo.screenshotId]?.onScreenshotFinish(screenshotInfo)
    }

    @Synchronized
    fun setListener(id: Long, listener: RouteCacheListener) {
        TaggedLog.info("RouteMapCache", "【setListener】设置监听. id=$id, size=${listeners.size}")
        listeners[id] = listener
        // This covers a screenshot that was saved before the wait began.
        getCachedScreenshotInfo(id)?.let {
            TaggedLog.info("RouteMapCache", "【setListener】screenshotInfo 不为空，返回值。" + it)
            listener.onScreenshotFinish(it)
        }
    }

    /**
     * 获取路线图的截图信息的超时时长（毫秒）
     */
    private const val GET_ROUTE_MAP_CACHE_TIMEOUT = 3500L
}
