/*
 * Queues NFC record uploads and runs at most five at a time, keeping a cache of tasks and retrying
 * failures. Every change to the shared queues (pending, running, failed and the running jobs) is
 * made inside PostHandler.handleMessage on one work looper, so callers only send messages and
 * never touch the lists directly. A new request becomes a task, is deduplicated by id, saved to
 * the cache and placed in the pending queue. Pending tasks are promoted to running and launched as
 * IO coroutines, and requestPostSuccess or requestPostFail move them out again. Failures stay
 * queued for a delayed retry, up to a fixed count, that fires once the network is back.
 */
package com.ai.marki.nfc.post

import session.UserSession
import android.os.Handler
import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.location.api.LocationService
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.nfc.api.bean.PostNFCRecordException
import com.ai.marki.nfc.api.event.PostNFCRecordDetailStatusListener
import com.ai.marki.nfc.api.event.PostNFCRecordResultEvent
import com.ai.marki.nfc.api.event.PostNFCRecordUpdateEvent
import com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigReq
import com.ai.marki.protobuf.GetTeamInspectConfigReq
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.RecordInspectionRouteReq
import com.ai.marki.protobuf.TeamInspectConfig
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nfcpost.NfcPostStatus
import nfcpost.PostDetailStatus
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object NFCRecordPublisher {

    private const val TAG = "NFCRecordPublisher"

    /**
     * Message codes dispatched by PostHandler.handleMessage; each must stay distinct because the
     * handler branches on the value alone.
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

    //并发任务数量
    private const val CONCURRENT_TASKS = 5


    internal val RECORD_TYPES_WITH_MEDIA = setOf(1, 2, 3, 4, 11)

    /**
     * Seeded with the current NTP time and incremented per request, so new ids keep rising and do
     * not repeat within a run; duplicate detection in isTaskExists relies only on this id.
     */
    private val taskIdGenerator = AtomicLong(NtpClient.getTime())


    // 失败任务队列
    private val failedTasks = LinkedList<PostNFCRecordTask>()

    // 待执行任务队列
    private val pendingTasks = LinkedList<PostNFCRecordTask>()

    // 运行中任务队列
    private val runningTasks = HashMap<Long, PostNFCRecordTask>()

    // 运行中任务协程
    private val runningJobs = HashMap<Long, Job>()

    /**
     * Lazy, so the work looper is first used when a message is first sent.
     */
    internal val handler by lazy {
        PostHandler()
    }


    private val taskCache by lazy {
        PostNFCRecordTaskCache()
    }

    /**
     * Kept as one shared instance so that removeCallbacks can cancel an earlier scheduled retry
     * before a new one is posted, which leaves at most one pending retry.
     */
    private val retryRunnable = Runnable {
        requestRetry()
    }

    internal val serverApi by lazy {
        PostNFCRecordServerApiFactory()
    }

    internal val channel by lazy {
        PostNFCRecordChannel()
    }

    init {
        // Registers the object so its @MessageBinding methods receive events; as a Kotlin object
        // this runs only on first access, so events sent before then are not received.
        Sly.subscribe(this)
    }

    /**
     * 发起MultiPost
     * @param request 请求参数
     */
    fun multiPost(request: NFCRecordRequest) {
        // The id is taken here and createMultiPost then builds the task in its own coroutine, so
        // the task reaches the queue asynchronously, not before this call returns.
        AppCoroutineScope.launch(Dispatchers.IO) {
            val taskId = taskIdGenerator.getAndIncrement()
            createMultiPost(taskId, request)
        }
    }

    /**
     * Packs task and error into a Pair so that the failure is handled on the handler thread, where
     * the queues may be changed.
     */
    internal fun requestPostFail(task: PostNFCRecordTask, error: PostNFCRecordException) {
        val msg = Message.obtain()
        msg.what = MSG_POST_MOMENT_FAIL
        msg.obj = Pair<PostNFCRecordTask, PostNFCRecordException>(task, error)
        handler.sendMessage(msg)
    }

    internal fun requestPostSuccess(task: PostNFCRecordTask) {
        val msg = Message.obtain()
        msg.what = MSG_POST_MOMENT_SUCCESS
        msg.obj = task
        handler.sendMessage(msg)
    }

    /**
     * 请求重试
     */
    fun requestRetry() {
        TaggedLog.i(TAG, "retry")
        val msg = Message.obtain()
        msg.what = MSG_RETRY_ALL_FAIL_TASK
        handler.sendMessage(msg)
    }


    /**
     * 请求取消所有失败任务
     */
    fun requestCancelAllFailTasks() {
        TaggedLog.i(TAG, "cancelAllFailTasks")
        val msg = Message.obtain()
        msg.what = MSG_CANCEL_ALL_FAIL_TASK
        handler.sendMessage(msg)
    }

    /**
     * 请求取消所有任务
     */
    private fun requestCancelAllTasks() {
        TaggedLog.i(TAG, "cancelAllTasks")
        val msg = Message.obtain()
        msg.what = MSG_CANCEL_ALL_TASK
        handler.sendMessage(msg)
    }

    /**
     * 运行缓存任务
     */
    fun requestRunCachedTasks() {
        TaggedLog.i(TAG, "runAllCachedTask")
        val msg = Message.obtain()
        msg.what = MSG_RUN_ALL_CACHE_TASK
        handler.sendMessage(msg)
    }

    /**
     * 运行待执行任务
     */
    internal fun requestRunPendingTasks() {
        val msg = Message.obtain()
        msg.what = MSG_RUN_TASK_IF_NEED
        handler.sendMessage(msg)
    }

    /**
     * Tasks start at retryCount 0 and each re-queued failure adds one, so failures at counts 0
     * through 19 are re-queued and the failure at count 20 is not: at most 21 runs per task.
     */
    private fun shouldRetry(task: PostNFCRecordTask, error: PostNFCRecordException): Boolean {
        TaggedLog.i(TAG, "shouldRetry retryCount=${task.retryCount}")
        // 最大重试次数为 20 次
        return task.retryCount < 20
    }

    /**
     * 处理发送成功
     */
    private fun onPostSuccess(task: PostNFCRecordTask) {
        TaggedLog.i(TAG, "dealOnPostSuccess taskId=${task.id}")
        val taskId = task.id
        // The task leaves both running maps and the cache here; the success event carries code 0
        // and an empty message.
        runningTasks.remove(taskId)
        taskCache.removeTask(task.id, 5)
        runningJobs.remove(taskId)
        Sly.postMessage(PostNFCRecordResultEvent(task.id, task.request.tagId, 0, "", null))
        Sly.postMessage(PostNFCRecordUpdateEvent())
        // Failed tasks are moved back to pendingTasks, then a run is scheduled to fill the freed slot.
        if (failedTasks.isNotEmpty()) {
            onRetryAllFailTasks(false)
        }
        // Always sent, so the slot freed by this task is refilled even when no failed tasks were
        // waiting.
        requestRunPendingTasks()
    }

    /**
     * Unlike onPostSuccess, this does not request a run at once; with network the freed slot is
     * refilled when retryRunnable fires five seconds later, and without network the task waits in
     * failedTasks.
     */
    private fun onPostFail(task: PostNFCRecordTask, error: PostNFCRecordException) {
        TaggedLog.e(TAG, error, "dealOnPostFail taskId=${task.id}")
        runningTasks.remove(task.id)
        runningJobs.remove(task.id)
        // A task past the retry limit is dropped from every in-memory queue but is still reported
        // below with the error's code.
        if (shouldRetry(task, error)) {
            task.retryCount += 1
            failedTasks.add(task)
            TaggedLog.i(TAG, "放置到失败队列，等待重试")
        } else {
            TaggedLog.i(TAG, "不再重试")
        }

        val isNetConnected = NetworkUtils.isNetworkConnected(RuntimeInfo.getAppContext())
        // Any earlier scheduled retry is dropped first so a burst of failures results in a single
        // retry five seconds after the last one.
        handler.removeCallbacks(retryRunnable)
        if (isNetConnected) {
            TaggedLog.e(TAG, "当前有网络，安排重试任务")
            // Failed tasks are moved to pending at once, so when retryRunnable later sends
            // MSG_RETRY_ALL_FAIL_TASK the failed list is usually empty and that pass mainly
            // requests a run.
            if (failedTasks.isNotEmpty()) {
                for (failedTask in failedTasks) {
                    if (!pendingTasks.contains(failedTask)) {
                        pendingTasks.add(failedTask)
                    }
                }
                failedTasks.clear()
            }
            handler.postDelayed(retryRunnable, 5000)
        }
        val msg = error.message ?: ""
        Sly.postMessage(PostNFCRecordResultEvent(task.id, task.request.tagId, error.code, msg, error))
        Sly.postMessage(PostNFCRecordUpdateEvent())

    }

    /**
     * 处理重试所有失败任务
     */
    private fun onRetryAllFailTasks(runIfNeed: Boolean = true) {
        // The contains check keeps a task from being queued twice when it is already pending.
        TaggedLog.i(TAG, "dealOnRetryAllFailTask failSize=${failedTasks.size}")
        for (failedTask in failedTasks) {
            if (!pendingTasks.contains(failedTask)) {
                pendingTasks.add(failedTask)
            }
        }
        failedTasks.clear()
        if (runIfNeed) {
            requestRunPendingTasks()
        }
        Sly.postMessage(PostNFCRecordUpdateEvent())
    }


    /**
     * 取消所有失败任务
     */
    private fun onCancelAllFailTasks() {
        TaggedLog.i(TAG, "dealOnCancelAllFailTask failSize=${failedTasks.size}")
        // Cancelled failures are removed from the cache as well, so they are not reloaded by
        // runAllCachedTasks; pending and running tasks are not affected.
        failedTasks.forEach {
            taskCache.removeTask(it.id, 3)
        }
        failedTasks.clear()
        Sly.postMessage(PostNFCRecordUpdateEvent())
    }

    /**
     * Cancels running coroutines and empties every queue but leaves the cache untouched, so the
     * tasks can be loaded again by runAllCachedTasks.
     */
    private fun clearAllTasks() {
        runningTasks.clear()
        pendingTasks.clear()
        failedTasks.clear()
        for ((_, job) in runningJobs) {
            job.cancel()
        }
        runningJobs.clear()
    }

    /**
     * 运行所有缓存的任务
     */
    private fun runAllCachedTasks() {
        // Loaded tasks keep their stored ids, so tasks already queued in memory are skipped by id
        // rather than queued twice.
        val tasks = taskCache.loadTasks()
        TaggedLog.i(TAG, "dealOnRunAllCachedTask size=${tasks.size}")
        val isNetConnected = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        TaggedLog.i(TAG, "dealOnRunAllCachedTask Network isAvailable = $isNetConnected")
        if (isNetConnected) {
            for (task in tasks) {
                if (isTaskExists(task)) {
                    TaggedLog.i(TAG, "该任务已经存在 task=$task")
                    continue
                }
                pendingTasks.add(task)
            }
            requestRunPendingTasks()
        } else {
            // Without network the tasks are parked in failedTasks, where they wait until a connect
            // event schedules retryRunnable.
            for (task in tasks) {
                if (isTaskExists(task)) {
                    TaggedLog.i(TAG, "该任务已经存在 task=$task")
                    continue
                }
                failedTasks.add(task)
            }
        }
    }

    /**
     * 添加任务
     * @param task MultiPost任务
     */
    private fun addTask(task: PostNFCRecordTask) {
        // Duplicates are rejected before the cache write, so a repeated id is neither saved nor
        // queued again.
        val isExists = isTaskExists(task)
        if (isExists) {
            TaggedLog.e(TAG, "该任务已经存在 task=$task")
            return
        }
        pendingTasks.add(task)
        taskCache.saveTask(task)
        requestRunPendingTasks()
    }

    private fun isTaskExists(task: PostNFCRecordTask): Boolean {
        if (failedTasks.any { it.id == task.id }) {
            return true
        }
        if (pendingTasks.any { it.id == task.id }) {
            return true
        }
        if (runningTasks.containsKey(task.id)) {
            return true
        }
        return false
    }

    /**
     * 运行待执行任务
     */
    private fun runPendingTasksIfNeeded() {
        // Fills free slots up to CONCURRENT_TASKS; for example with 3 running and 4 pending, two
        // tasks are promoted and two stay pending. A task enters runningTasks before its job is
        // launched, so isTaskExists and the count already see it while MSG_RUN_TASK_REAL is still
        // queued.
        while (runningTasks.size < CONCURRENT_TASKS) {
            val task = pendingTasks.poll() ?: break
            runningTasks[task.id] = task
            val msg = Message.obtain()
            msg.what = MSG_RUN_TASK_REAL
            msg.obj = task
            handler.sendMessage(msg)
        }
    }

    /**
     * 运行任务
     * @param task Publisher任务
     */
    private fun runTask(task: PostNFCRecordTask) {
        // Both branches start an IO coroutine and record its Job under the task id so
        // clearAllTasks can cancel it.
        if (!task.request.sceneMediaRequired) {
            runTaskRealWithCheck(task)
        } else {
            runTaskRealWithNFCRecord(task)
        }
    }

    private fun runTaskRealWithCheck(task: PostNFCRecordTask) {
        val job = AppCoroutineScope.launch(Dispatchers.IO) {
            // Fully qualified to call the package-level function of the same name instead of
            // recursing into this private method.
            com.ai.marki.nfc.post.runTaskRealWithCheck(task)
        }
        runningJobs[task.id] = job
    }

    private fun runTaskRealWithNFCRecord(task: PostNFCRecordTask) {
        val job = AppCoroutineScope.launch(Dispatchers.IO) {
            com.ai.marki.nfc.post.runTaskRealWithNFCRecord(task)
        }
        runningJobs[task.id] = job
    }

    /**
     * 将任务列表转换成 List<Map<String, Any>> 数据
     *
     * @return List<Map<String, Any>>
     */
    private suspend fun convertTasks(tasks: List<PostNFCRecordTask>): List<Map<String, Any?>> {
        // Runs in the caller's coroutine, after the snapshot was taken on the handler thread, so
        // the name lookups are not done on the looper.
        return tasks.map { task ->
            val cacheName = getCacheName(task.request.tagId)
            mapOf(
                    "actionId" to task.request.actionId,
                    "name" to cacheName,
                    "time" to task.time
            )
        }
    }

    private fun toTaskMaps(tasks: List<PostNFCRecordTask>): List<Map<String, Any?>> {
        return tasks.map { task ->
            val cacheName = getCacheNameSync(task.request.tagId)
            mapOf(
                    "actionId" to task.request.actionId,
                    "name" to cacheName,
                    "time" to task.time
            )
        }
    }

    private suspend fun getCacheName(sn: String): String {
        val result = Axis.getService(ImgProcessService::class.java)?.getCaChePointNameBySn(sn)
        // Falls back to the tag id itself when the service is not available or has no name for it.
        return result ?: sn
    }

    private fun getCacheNameSync(sn: String): String {
        val result = Axis.getService(ImgProcessService::class.java)?.getCaChePointNameBySnSync(sn)
        return result ?: sn
    }

    /**
     * 通过 listener 回调任务列表信息
     */
    fun postDetailStatus(listener: PostNFCRecordDetailStatusListener) {
        handler.post {
            sendDetailStatus(listener)
        }
    }

    /**
     * The running tasks are reported inside the pending list; on any exception the listener still
     * receives a status, with both lists empty.
     */
    private fun sendDetailStatus(listener: PostNFCRecordDetailStatusListener) {
        try {
            val pendingListMaps = toTaskMaps(pendingTasks + runningTasks.values)
            val failedListMaps = toTaskMaps(failedTasks)
            listener.onPostRecordStatusCallback(PostDetailStatus(pendingListMaps, failedListMaps))
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "getDetailStatus Exception=${e.message}")
            listener.onPostRecordStatusCallback(PostDetailStatus(ArrayList(), ArrayList()))
        }
    }

    /**
     * 聚合待执行、运行中与失败任务的状态
     */
    suspend fun getDetailStatus(): PostDetailStatus {
        // The queues are copied inside handler.post so they are read on the thread that changes
        // them; the coroutine resumes with the copies once the looper reaches this runnable.
        val (pendingSnapshot, failedSnapshot) = suspendCoroutine<Pair<List<PostNFCRecordTask>, List<PostNFCRecordTask>>> { cont ->
            handler.post {
                cont.resume(Pair(pendingTasks + runningTasks.values, failedTasks.toList()))
            }
        }
        val pendingListMaps = convertTasks(pendingSnapshot)
        val failedListMaps = convertTasks(failedSnapshot)
        return PostDetailStatus(pendingListMaps, failedListMaps)
    }

    /**
     * 获取当前线上用户的巡检项配置
     *
     * @param sn 设备码
     * @return 配置
     */
    suspend fun getInspectionConfig(sn: String): TeamInspectConfig? {
        val getTeamInspectConfigReq = GetTeamInspectConfigReq.newBuilder().also {
            it.user = UserSession.getUser()
            it.sn = sn
        }
        val response = serverApi.getInspectConfig(getTeamInspectConfigReq.build())
        TaggedLog.i(TAG, "getInspectionConfig code=${response?.code},msg=${response?.msg}")
        // A null response or a negative code gives null; a code of zero or more returns the config
        // from the response.
        if (response == null || response.code < 0) {
            TaggedLog.e(TAG, "getInspectionConfig failed, code=${response?.code}, req=${getTeamInspectConfigReq}")
            return null
        }
        return response.conf
    }

    /**
     * 强制上传多媒体
     *
     * @param sn 设备码
     * @return 强制上传多媒体
     */
    suspend fun getMarkiNfcForceSyncItemMediaConfig(sn: String): Boolean? {
        val getTeamInspectConfigReq =
                GetMarkiNfcForceSyncItemMediaConfigReq.newBuilder().setUser(UserSession.getUser()).setSn(sn).build()
        val response = serverApi.getMarkiNfcForceSyncItemMediaConfig(getTeamInspectConfigReq)
        TaggedLog.i(TAG, "getMarkiNfcForceSyncItemMediaConfig code=${response?.code},msg=${response?.msg}")
        // Same rule as getInspectionConfig: null on a missing response or a negative code.
        return if (response == null || response.code < 0) {
            null
        } else {
            response.forceSyncItemMedia
        }
    }

    internal suspend fun uploadImage(imagePath: String): String? {
        // Any upload exception is logged and returned as null, as is a missing result or URL.
        return try {
            val imageUrl = Uploader.uploadFile(imagePath, null)?.url
            imageUrl
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "uploadImage Exception:${e.message}")
            null
        }
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        TaggedLog.i(TAG, "onLoginStatusChangeEvent isLogin=${event.isLogin}")
        // Both messages go to the same handler and are handled in order, so the queues are cleared
        // before the cache is reloaded; in the other order isTaskExists would skip the reloaded
        // tasks as duplicates.
        requestCancelAllTasks()
        requestRunCachedTasks()
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        TaggedLog.i(TAG, "onNetStatusChangeEvent isConnected=${event.isConnected}")
        // Only a connect event schedules a retry, two seconds later; removing the earlier callback
        // keeps one pending retry.
        if (event.isConnected) {
            handler.removeCallbacks(retryRunnable)
            handler.postDelayed(retryRunnable, 2000)
        }
    }

    internal fun buildInspectionRouteReq(request: NFCRecordRequest, imageUrl: String?, locationInf: LocationInf?): RecordInspectionRouteReq {
        var tempLocation = locationInf
        // A given location is used as is; otherwise the recent location from the service is used,
        // and iState is 0 when it is valid and -1 with zero coordinates when it is missing,
        // invalid or the lookup throws.
        if (tempLocation == null) {
            try {
                val locationService = Axis.getService(LocationService::class.java)
                val location = locationService?.recent()
                if (location == null || !location.isVail()) {
                    tempLocation = LocationInf.newBuilder().apply {
                        dLat = 0.0
                        dLng = 0.0
                        // 定位失败
                        iState = -1
                    }.build()
                } else {
                    tempLocation = LocationInf.newBuilder().apply {
                        dLat = location.latitude
                        dLng = location.longitude
                        sLocationName = location.address
                        iState = 0
                    }.build()
                }
            } catch (e: Throwable) {
                // If the lookup throws, the same fallback with iState -1 is used.
                TaggedLog.e(TAG, e, "get location fail")
                tempLocation = LocationInf.newBuilder().apply {
                    dLat = 0.0
                    dLng = 0.0
                    iState = -1
                }.build()
            }
        }
        return RecordInspectionRouteReq.newBuilder().apply {
            user = request.userId
            sn = request.tagId
            // ms 转换成 s 说明延迟
            checkDelayTime = ((NtpClient.getTime() - request.postTime) / 1000)
            recordType = request.recordInsType
            actionId = request.actionId
            // A missing image URL is sent as an empty string.
            liveImg = imageUrl.orEmpty()
            location = tempLocation
        }.build()
    }

    internal fun createMultiPost(taskId: Long, request: NFCRecordRequest) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            val task = PostNFCRecordTask(
                    id = taskId,
                    time = NtpClient.getTime(),
                    request = request,
                    retryCount = 0,
                    needLiveImg = when (request.needLiveImg) {
                        true -> 1
                        false -> 0
                        else -> -1
                    },
                    liveImgPath = request.liveImgPath.orEmpty(),
            )
            // Adding the task is left to the handler, which deduplicates, caches and queues it on
            // the looper thread.
            handler.sendMessage(handler.obtainMessage(MSG_NEW_TASK, task))
        }
    }

    /**
     * Runs on the work looper and handles one message at a time in the order sent, which keeps the
     * unsynchronised queues consistent; unknown codes are ignored.
     */
    class PostHandler : Handler(TaskExecutor.getWorkLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_RUN_ALL_CACHE_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RUN_ALL_CACHE_TASK")
                    runAllCachedTasks()
                }
                MSG_NEW_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_NEW_TASK")
                    addTask(msg.obj as PostNFCRecordTask)
                }
                MSG_RUN_TASK_IF_NEED -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RUN_TASK_IF_NEED")
                    runPendingTasksIfNeeded()
                }
                MSG_RUN_TASK_REAL -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RUN_TASK_REAL")
                    runTask(msg.obj as PostNFCRecordTask)
                }
                MSG_POST_MOMENT_SUCCESS -> {
                    TaggedLog.i(TAG, "handleMessage MSG_POST_MOMENT_SUCCESS")
                    onPostSuccess(msg.obj as PostNFCRecordTask)
                }
                MSG_POST_MOMENT_FAIL -> {
                    TaggedLog.i(TAG, "handleMessage MSG_POST_MOMENT_FAIL")
                    (msg.obj as Pair<*, *>).run {
                        // The Pair's members are cast back to the types packed by requestPostFail.
                        onPostFail(first as PostNFCRecordTask, second as PostNFCRecordException)
                    }
                }
                MSG_RETRY_ALL_FAIL_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_RETRY_ALL_FAIL_TASK")
                    onRetryAllFailTasks()
                }
                MSG_CANCEL_ALL_FAIL_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_CANCEL_ALL_FAIL_TASK")
                    onCancelAllFailTasks()
                }
                MSG_CANCEL_ALL_TASK -> {
                    TaggedLog.i(TAG, "handleMessage MSG_CANCEL_ALL_TASK")
                    clearAllTasks()
                }
            }
        }
    }

    /**
     * 获取队列状态信息
     *
     * @return 队列状态（任务个数，失败任务个数）
     */
    fun getQueueStatus(): NfcPostStatus {
        // The first count includes running tasks together with pending ones; the queues are read
        // directly here, not through the handler.
        return NfcPostStatus(pendingTasks.size + runningTasks.size, failedTasks.size)
    }

}
