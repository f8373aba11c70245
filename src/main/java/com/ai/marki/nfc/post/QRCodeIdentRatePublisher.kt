/*
 * Uploads QR code identification results together with the captured image: multiPost saves the
 * bitmap as a JPEG in the temp cache dir and hands a task to PostHandler, whose looper thread
 * makes every change to the task collections. Tasks move from pendingTasks into runningTasks, at
 * most 5 at a time, and each runs as an IO coroutine that uploads the image, reports the result
 * with the image URL to StatisticManager and posts back success or failure. Failed tasks wait in
 * failedTasks and go back to pending in three cases: 5 s after a failure while connected, 2 s
 * after a reconnect event, or when another task succeeds. Tasks are also saved in
 * QRCodeIdentRateTaskCache, and requestRunAllCachedTask loads them from there.
 */
package com.ai.marki.nfc.post

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.upload.UploadResult
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.nfc.api.bean.QRCodeIdentRateReportSwitch
import com.ai.marki.nfc.api.bean.QRCodeIdentRateRequest
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 二维码识别率发布者
 *
 */
object QRCodeIdentRatePublisher {

    var reportSwitch: QRCodeIdentRateReportSwitch = QRCodeIdentRateReportSwitch()
    /**
     * Seeded with the NTP time so task ids, and the <id>.jpg names built from them, start from the
     * current time in each process instead of from zero; incrementAndGet keeps them unique across
     * concurrent multiPost calls.
     */
    private val taskIdCounter = AtomicLong(NtpClient.currentTime())
    /**
     * Tasks waiting for a retry; like the three collections below, it is read and written only
     * while PostHandler handles a message.
     */
    private val failedTasks = LinkedList<QRCodeIdentRateTask>()
    private val pendingTasks = LinkedList<QRCodeIdentRateTask>()
    /**
     * Tasks handed to runTaskReal, keyed by id; its size caps concurrent uploads at 5 in
     * runPendingTasks.
     */
    private val runningTasks = HashMap<Long, QRCodeIdentRateTask>()
    /**
     * Coroutine of each running task, keyed by id, kept so cancelAllTask can cancel it.
     */
    private val runningJobs = HashMap<Long, Job>()
    private val postHandler by lazy { PostHandler() }
    private val taskCache by lazy { QRCodeIdentRateTaskCache() }

    private const val TAG = "QRCodeIdentRatePublisher"

    /**
     * Message codes for PostHandler; every change to the task collections is made while one of
     * them is handled, so changes never overlap and the collections need no locking.
     */
    private const val MSG_RUN_ALL_CACHE_TASK = 0
    private const val MSG_NEW_TASK = 1
    private const val MSG_RUN_TASK_IF_NEED = 2
    private const val MSG_RUN_TASK_REAL = 3
    private const val MSG_POST_MOMENT_SUCCESS = 4
    private const val MSG_POST_MOMENT_FAIL = 5
    private const val MSG_RETRY_ALL_FAIL_TASK = 6
    private const val MSG_CANCEL_ALL_FAIL_TASK = 7
    private const val MSG_CANCEL_ALL_TASK = 8

    /**
     * One shared instance, so removeCallbacks can drop an already scheduled retry before a new one
     * is posted, leaving at most one queued.
     */
    private val retryRunnable = Runnable {
        requestRetryAllFailTask()
    }

    init {
        // Registers for @MessageBinding events so network changes reach onNetStatusChangeEvent.
        Sly.subscribe(this)
    }

    /**
     * 多类型上报
     */
    fun multiPost(request: QRCodeIdentRateRequest, bitmap: Bitmap) {
        // Runs on IO because the JPEG is written to disk; a missing cache dir or a file that was
        // not written ends the coroutine and drops the report.
        AppCoroutineScope.launch(Dispatchers.IO) {
            val taskId = taskIdCounter.incrementAndGet()
            val identImgPath = generateIdentImgPath(taskId)

            if (identImgPath.isEmpty()) {
                return@launch
            }

            val targetFile = File(identImgPath)
            BitmapUtils.saveJpeg(targetFile, bitmap)

            if (!targetFile.exists()) {
                return@launch
            }

            // New tasks start at retryCount 0; the task is queued through MSG_NEW_TASK instead of
            // being added directly, because the collections belong to the handler thread.
            val task = QRCodeIdentRateTask(taskId, request, 0, targetFile.absolutePath)
            val message = Message.obtain()
            message.what = MSG_NEW_TASK
            message.obj = task
            postHandler.sendMessage(message)

            TaggedLog.i(TAG, "multiPost newTask taskId=$taskId")
        }
    }

    /**
     * Builds <temp cache dir>/<taskId>.jpg, so taskId 42 gives .../42.jpg; returns an empty path
     * when the dir is null or absent, and multiPost then stops.
     */
    private fun generateIdentImgPath(taskId: Long): String {
        val identImgDirFile = AppCacheFileUtil.getCacheDir("temp")
        val identImgPath = if (identImgDirFile != null && identImgDirFile.exists()) {
            identImgDirFile.absolutePath + File.separator + taskId + ".jpg"
        } else {
            ""
        }
        return identImgPath
    }

    /**
     * Duplicate check by id across all three collections; addNewTask and runAllCachedTasks use it
     * so a task already known is not queued twice.
     */
    private fun containsTask(task: QRCodeIdentRateTask): Boolean {
        return failedTasks.any { it.id == task.id }
                || pendingTasks.any { it.id == task.id }
                || runningTasks.containsKey(task.id)
    }

    /**
     *  触发重试全部失败任务
     *
     */
    private fun requestRetryAllFailTask() {
        TaggedLog.i(TAG, "retry")
        val message = Message.obtain()
        message.what = MSG_RETRY_ALL_FAIL_TASK
        postHandler.sendMessage(message)
    }

    /**
     * Public entry for reloading persisted tasks; the work itself happens on the handler thread in
     * runAllCachedTasks.
     */
    fun requestRunAllCachedTask() {
        TaggedLog.i(TAG, "runAllCachedTask")
        val message = Message.obtain()
        message.what = MSG_RUN_ALL_CACHE_TASK
        postHandler.sendMessage(message)
    }

    private fun requestRunTaskIfNeed() {
        val message = Message.obtain()
        message.what = MSG_RUN_TASK_IF_NEED
        postHandler.sendMessage(message)
    }

    private fun sendPostFail(task: QRCodeIdentRateTask, e: Exception) {
        val message = Message.obtain()
        message.what = MSG_POST_MOMENT_FAIL
        message.obj = task to e
        postHandler.sendMessage(message)
    }

    private fun sendPostSuccess(task: QRCodeIdentRateTask) {
        val message = Message.obtain()
        message.what = MSG_POST_MOMENT_SUCCESS
        message.obj = task
        postHandler.sendMessage(message)
    }

    /**
     * retryCount is checked before dealOnPostFail increments it. A task starting at 0 is re-queued
     * after failures 1 to 20 and dropped on the 21st, so it gets 21 attempts in all.
     */
    private fun shouldRetry(task: QRCodeIdentRateTask): Boolean {
        TaggedLog.i(TAG, "shouldRetry retryCount=${task.retryCount}")
        return task.retryCount < 20
    }

    /**
     * Returns null when the upload throws or yields no result; runTaskReal maps that to an empty
     * URL and treats it as a failure.
     */
    private suspend fun uploadImage(imagePath: String): String? {
        try {
            val uploadFile: UploadResult? = Uploader.uploadFile(imagePath, null)
            return uploadFile?.url
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "uploadImage Exception:${e.message}")
            return null
        }
    }

    @Suppress("unused")
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        TaggedLog.i(TAG, "onNetStatusChangeEvent isConnected=${event.isConnected}")
        event.takeIf { it.isConnected }?.also {
            postHandler.removeCallbacks(retryRunnable)
            postHandler.postDelayed(retryRunnable, 2000)
        }
    }

    /**
     * Copies the stored request field by field into a new one that also carries the uploaded image
     * URL (empty when null), and serializes it to JSON as the single value under key1.
     */
    private fun buildReportParams(task: QRCodeIdentRateTask, url: String?): Map<String, String> {
        val request = QRCodeIdentRateRequest.QRCodeIdentRateRequestBuilder().apply {
            setSuccess(task.request.success)
            setIdentType(task.request.identType)
            setCost(task.request.cost)
            setQrCodeVersion(task.request.qrCodeVersion)
            setErrorResult(task.request.errorResult)
            setErrorMsg(task.request.errorMsg)
            setIdentImgUrl(url ?: "")
        }.build()
        return mapOf("key1" to ObjectConvertUtils.toJson(request))
    }

    /**
     * 取消所有失败的任务
     *
     */
    private fun cancelAllFailTask() {
        // Also removes each failed task from taskCache, unlike cancelAllTask, which leaves the
        // cache untouched.
        TaggedLog.i(TAG, "dealOnCancelAllFailTask failSize=${failedTasks.size}")
        for (task in failedTasks) {
            taskCache.removeTask(task.id, 3)
        }
        failedTasks.clear()
    }

    /**
     * 取消所有任务
     */
    private fun cancelAllTask() {
        // Clears in-memory state only; every job in runningJobs is cancelled before that map is
        // cleared.
        runningTasks.clear()
        pendingTasks.clear()
        failedTasks.clear()
        val jobIterator = runningJobs.iterator()
        while (jobIterator.hasNext()) {
            jobIterator.next().value.cancel()
        }
        runningJobs.clear()
    }

    /**
     * 将新任务存储起来，等待发布
     */
    private fun addNewTask(task: QRCodeIdentRateTask) {
        // 如果任务已存在，则跳过
        if (containsTask(task)) {
            TaggedLog.e(TAG, "该任务已经存在 task=$task")
            return
        }
        // Saved to taskCache as well, and the success path removes it there; the run is requested
        // through the handler instead of calling runPendingTasks directly.
        pendingTasks.add(task)
        taskCache.saveTask(task)
        requestRunTaskIfNeed()
    }

    /**
     * 发布失败
     */
    private fun dealOnPostFail(task: QRCodeIdentRateTask, e: Exception) {
        TaggedLog.e(TAG, e, "dealOnPostFail taskId=${task.id}")
        // The task leaves both running maps first, freeing a slot under runPendingTasks' limit of
        // 5, whether or not it is retried.
        runningTasks.remove(task.id)
        runningJobs.remove(task.id)
        if (shouldRetry(task)) {
            task.retryCount++
            failedTasks.add(task)
            TaggedLog.i(TAG, "放置到失败队列，等待重试")
        } else {
            TaggedLog.i(TAG, "不再重试")
        }

        // 判断是否需要重试
        val isAvailable = NetworkUtils.isNetworkConnected(RuntimeInfo.getAppContext())
        // Any scheduled retry is dropped before the check, so without a connection no timed retry
        // remains and failed tasks wait for a connect event or a later success.
        postHandler.removeCallbacks(retryRunnable)
        if (isAvailable) {
            TaggedLog.e(TAG, "当前有网络，安排重试任务")
            // 安排重试
            // With network, failed tasks wait in failedTasks, and the retry 5 seconds later moves
            // them back to pending and requests a run.
            postHandler.postDelayed(retryRunnable, 5000)
        }
    }

    /**
     * 发布成功之后的处理
     */
    private fun dealOnPostSuccess(task: QRCodeIdentRateTask) {
        TaggedLog.i(TAG, "dealOnPostSuccess taskId=${task.id}")
        // Removing the task from runningTasks frees a slot for the next pending task.
        runningTasks.remove(task.id)
        taskCache.removeTask(task.id, 5)
        runningJobs.remove(task.id)
        // Failed tasks go back to pending without a run request, because the coroutine that sent
        // this message posts MSG_RUN_TASK_IF_NEED right after it, and the handler processes
        // messages in order.
        if (failedTasks.isNotEmpty()) {
            retryAllFailTask(false)
        }
    }

    /**
     * 重试所有失败发布
     *
     * @param runTaskImmediately - 是否立即执行发布
     */
    private fun retryAllFailTask(runTaskImmediately: Boolean = true) {
        TaggedLog.i(TAG, "dealOnRetryAllFailTask failSize=${failedTasks.size}")
        for (failedTask in failedTasks) {
            // pendingTasks.contains relies on the task's own equality, not the id comparison used
            // by containsTask.
            if (!pendingTasks.contains(failedTask)) {
                pendingTasks.add(failedTask)
            }
        }
        failedTasks.clear()
        if (runTaskImmediately) {
            requestRunTaskIfNeed()
        }
    }

    /**
     * 执行缓存的所有任务
     */
    private fun runAllCachedTasks() {
        // Cache entries already in memory are skipped by id. With a network, the loaded tasks
        // become pending and a run is requested; without one, they go to failedTasks to wait for a
        // retry.
        val cachedTasks = taskCache.loadTasks()
        TaggedLog.i(TAG, "dealOnRunAllCachedTask size=${cachedTasks.size}")

        val isAvailable = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        TaggedLog.i(TAG, "dealOnRunAllCachedTask Network isAvailable = $isAvailable")

        if (isAvailable) {
            for (task in cachedTasks) {
                if (containsTask(task)) {
                    TaggedLog.i(TAG, "该任务已经存在 task=$task")
                    continue
                }

                pendingTasks.add(task)
            }

            requestRunTaskIfNeed()
        } else {
            for (task in cachedTasks) {
                if (containsTask(task)) {
                    TaggedLog.i(TAG, "该任务已经存在 task=$task")
                    continue
                }
                failedTasks.add(task)
            }
        }
    }

    /**
     * 执行等待中的所有任务
     *
     */
    private fun runPendingTasks() {
        // Fills running slots up to 5; poll returns null once pending is empty, which ends the
        // loop. Each start is posted as its own message instead of being launched here.
        while (runningTasks.size < 5) {
            val task = pendingTasks.poll() ?: return
            runningTasks[task.id] = task
            val message = Message.obtain()
            message.what = MSG_RUN_TASK_REAL
            message.obj = task
            postHandler.sendMessage(message)
        }
    }

    private fun runTaskReal(task: QRCodeIdentRateTask) {
        // The coroutine reports back only by messages, so the collections are still changed on the
        // handler thread alone.
        runningJobs[task.id] = AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                val identImgFile = File(task.identImgPath)
                // A missing image counts as success, so the task leaves the running maps and the
                // cache instead of being retried; an explicit run request is needed here because
                // the return skips the one at the end.
                if (!identImgFile.exists()) {
                    TaggedLog.i(TAG, "identImgPath not exists=${task.identImgPath}")
                    sendPostSuccess(task)
                    requestRunTaskIfNeed()
                    return@launch
                }

                // 上传图片
                val uploadedUrl = uploadImage(task.identImgPath) ?: ""
                if (uploadedUrl.isNotEmpty()) {
                    // 直接走统计上报
                    val params = buildReportParams(task, uploadedUrl)
                    StatisticManager.reportResult("QRCodeIdentImage", params)
                    // Success is posted before the local JPEG is deleted and before the closing
                    // run request, so the handler frees the slot before it starts the next task.
                    sendPostSuccess(task)
                    if (task.identImgPath.isNotEmpty()) {
                        val targetFile = File(task.identImgPath).takeIf { it.exists() }
                        if (targetFile != null) {
                            targetFile.delete()
                            TaggedLog.i(TAG, "delete identImgPath=${task.identImgPath}")
                        }
                    }
                } else {
                    sendPostFail(task, Exception("uploadImage fail"))
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "runTaskRealWithCheck Exception= ${e.message}")
                sendPostFail(task, e)
            }
            // Reached after a success, a failure or an exception, so the next pending task can
            // take the freed slot.
            requestRunTaskIfNeed()
        }
    }

    /**
     * Bound to TaskExecutor.workLooper; each branch maps one message code to a publisher method,
     * and messages are handled one at a time.
     */
    class PostHandler : Handler(TaskExecutor.workLooper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_RUN_ALL_CACHE_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RUN_ALL_CACHE_TASK")
                    runAllCachedTasks()
                }
                MSG_NEW_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_NEW_TASK")
                    addNewTask(msg.obj as QRCodeIdentRateTask)
                }
                MSG_RUN_TASK_IF_NEED -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RUN_TASK_IF_NEED")
                    runPendingTasks()
                }

                MSG_RUN_TASK_REAL -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RUN_TASK_REAL")
                    runTaskReal(msg.obj as QRCodeIdentRateTask)
                }

                MSG_POST_MOMENT_SUCCESS -> {
                    TaggedLog.i(TAG, "handleMessage MSG_POST_MOMENT_SUCCESS")
                    dealOnPostSuccess(msg.obj as QRCodeIdentRateTask)
                }

                MSG_POST_MOMENT_FAIL -> {
                    TaggedLog.i(TAG, "handleMessage MSG_POST_MOMENT_FAIL")
                    val data = (msg.obj as Pair<QRCodeIdentRateTask, Exception>)
                    dealOnPostFail(data.first, data.second)
                }

                MSG_RETRY_ALL_FAIL_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RETRY_ALL_FAIL_TASK")
                    retryAllFailTask()
                }

                MSG_CANCEL_ALL_FAIL_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_CANCEL_ALL_FAIL_TASK")
                    cancelAllFailTask()
                }

                MSG_CANCEL_ALL_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_CANCEL_ALL_TASK")
                    cancelAllTask()
                }
            }

        }
    }
}
