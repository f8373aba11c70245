/*
 * Queues route-map screenshot requests and captures them in arrival order. Adds and removals run
 * as coroutines on one add thread, which owns the pending list. handleTask pops the oldest entry,
 * launches its capture on a separate task thread and suspends until that job ends, then calls
 * itself for the next entry. A capture screenshots the current route map view, or loads an error
 * bitmap when the last point is invalid. The result is then saved to the cache on the IO
 * dispatcher.
 */
package com.ai.marki.camera2.biz.routemap

import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.GuardedBy
import app.capture.CapturePoint
import app.capture.ScreenshotInfo
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.asCoroutineDispatcher

class RouteMapHandler {

    companion object {
        private const val TAG = "RouteMapHandler"
    }

    /**
     * Capture job in flight. It is read and written only by handleTask on the add thread, and is
     * null between captures.
     */
    private var currentJob: Job? = null
    private val idCounter = AtomicLong()

    /**
     * Lazy, so the thread is created and started on first use.
     */
    private val mTaskThread by lazy {
        HandlerThread("RouteMapTaskThread").apply {
            start()
        }
    }
    private val mTaskDispatch by lazy {
        Handler(mTaskThread.looper).asCoroutineDispatcher("RouteMapTaskDispatcher")
    }

    private val mAddTaskThread by lazy {
        HandlerThread("RouteMapAddTaskThread").apply {
            start()
        }
    }
    private val mAddTaskDispatch by lazy {
        Handler(mAddTaskThread.looper).asCoroutineDispatcher("RouteMapAddTaskDispatcher")
    }

    /**
     * Only coroutines on mAddTaskDispatch touch this list, so its single thread serialises access
     * without a lock.
     */
    @GuardedBy("mAddTaskDispatch")
    private val pendingTasks = ArrayList<ScreenshotInfo>()

    private suspend fun handleTask() {
        TaggedLog.info(TAG, "【handleTask】处理任务开始")
        // If a capture is running, the loop that launched it will pick up the new entry once its
        // join returns.
        if (currentJob?.isActive == true) {
            TaggedLog.info(TAG, "【handleTask】处理任务正在执行，不进行操作")
            return
        }
        val first = pendingTasks.removeFirstOrNull() ?: kotlin.run {
            TaggedLog.info(TAG, "【handleTask】没有任务了")
            return
        }
        currentJob = launchTask(first)
        TaggedLog.info(TAG, "【handleTask】等待任务结束 $first")
        // Suspending here frees the add thread, so adds and removals can run while a capture is in
        // progress.
        currentJob?.join()
        TaggedLog.info(TAG, "【handleTask】处理任务结束 $first")
        currentJob = null
        // Recursion drains the queue and stops when the list is empty.
        handleTask()
    }

    fun addScreenshotTask(id: Long, orgCapturePointList: List<CapturePoint>) =
        AppCoroutineScope.launch(mAddTaskDispatch) {
            val screenshotInfo = ScreenshotInfo(id, orgCapturePointList)
            TaggedLog.info(TAG, "【addScreenshotTask】添加截图任务 $screenshotInfo")
            pendingTasks.add(screenshotInfo)
            handleTask()
        }

    /**
     * Ids start at 1 and increase atomically across threads.
     */
    fun nextTaskId() = idCounter.incrementAndGet()

    private fun launchTask(screenshotInfo: ScreenshotInfo) = AppCoroutineScope.launch(mTaskDispatch) {
        TaggedLog.info(TAG, "【launchTask】开始进行截图操作 $screenshotInfo")
        val screenshotBitmap = if (screenshotInfo.isLastPointValid()) {
            TaggedLog.info(TAG, "【launchTask】最后一个点是有效的")
            // Returning from launch ends the job normally with nothing cached, and the queue moves
            // on.
            val mapInfo = RouteMapManager.getCurrentRouteMapInfo() ?: run {
                TaggedLog.error(TAG, "【launchTask】MapView is null. screenshotInfo")
                return@launch
            }
            mapInfo.routeMapView.screenshot(screenshotInfo)
        } else {
            TaggedLog.error(TAG, "【launchTask】最后一个点是无效的")
            RouteMapRenderManager.loadErrorBitmap()
        }
        TaggedLog.info(TAG, "【launchTask】截图结束 screenshotBitmap=$screenshotBitmap, $screenshotInfo")
        // A null bitmap is logged and nothing is saved.
        withContext(Dispatchers.IO) {
            if (screenshotBitmap == null) {
                TaggedLog.error(TAG, "【launchTask】screenshotBitmap is null. $screenshotInfo")
                return@withContext
            }
            screenshotInfo.bitmap = screenshotBitmap
            RouteMapCache.saveScreenshotInfo(screenshotInfo)
            TaggedLog.info(TAG, "【launchTask】结束进行截图操作 $screenshotInfo")
        }
    }

    /** Removes the queued tasks with the given id; a task that is already running is not cancelled. */
    fun removeScreenshotTask(id: Long) =
        AppCoroutineScope.launch(mAddTaskDispatch) {
            TaggedLog.info(TAG, "【removeScreenshotTask】移除截图任务 id=$id")
            // Matches are copied first so the list is not changed while it is being iterated;
            // every queued entry with this id is removed, duplicates included.
            val toRemove = pendingTasks.filter { it.screenshotId == id }
            toRemove.forEach {
                TaggedLog.info(TAG, "【removeScreenshotTask】找到移除截图任务 id=$id，$it")
                pendingTasks.remove(it)
            }
        }
}
