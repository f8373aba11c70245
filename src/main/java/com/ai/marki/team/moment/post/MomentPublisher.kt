/*
 * Publishes team moments in two ways: a persistent queue that posts in the background, and one-off
 * posts that report to a caller's callback. Queue entry points only send Messages to
 * PostMessageHandler on a work looper, and the pending, running and fail lists are changed only
 * from handlers of those messages. Queued tasks are saved to PostTaskCache, moved into at most
 * MAX_RUNNING_TASK running slots, and each runs as a coroutine that sends a success or fail
 * message back. Failed tasks that shouldRetry accepts wait in failTasks until a delayed retry or a
 * network reconnect moves them back to pending. The single-post methods skip the queue: they
 * launch on the app scope and return a PostMomentCall wrapping the job.
 */
package com.ai.marki.team.moment.post

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.PostMedia
import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.protobuf.PostMomentV4Rsp
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.R
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentException
import com.ai.marki.team.api.bean.PostMomentStatus
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.moment.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.Logs
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import session.UserSession

object MomentPublisher {
    /**
     * Exception codes that shouldRetry rejects at once, without looking at the subCode; code 10 is
     * handled separately there.
     */
    private val NON_RETRY_CODES = setOf(
        1,
        2,
        3,
        4,
        11
    )

    /**
     * 任务id计数器
     * 初始值为启动的时间
     */
    private val taskIdCounter = AtomicLong(NtpClient.currentTimeMillis())
    /**
     * Tasks whose last attempt failed and that shouldRetry accepted; dealOnRetryAllFailTask moves
     * them back to pendingTasks.
     */
    private val failTasks = LinkedList<PostTask>()
    /**
     * FIFO queue of tasks waiting for a running slot; fillRunningSlots polls from its head.
     */
    private val pendingTasks = LinkedList<PostTask>()
    /**
     * A task enters this map in fillRunningSlots, before its coroutine starts, so the map's size
     * is what caps concurrency.
     */
    private val runningTasks = HashMap<Long, PostTask>() // 执行中的任务
    /**
     * Coroutine jobs of queued tasks, kept so dealOnCancelAllTasks can cancel them; the entries
     * are removed when a success or fail message is handled.
     */
    private val runningJobs = HashMap<Long, Job>() // 执行中的任务

    /**
     * Created on first use; because every queue change is routed through this handler, the lists
     * need no locking among those handlers.
     */
    private val mPostHandler by lazy { PostMessageHandler() }
    private val mPostChannel by lazy { PostMomentChannel() }
    /**
     * Persists queued tasks so runAllCachedTask and getPublishingFiles can read them back. The
     * second argument to removeTask differs by call site: 1 missing files, 2 timeout, 3 cancelled
     * fail task, 4 no retry, 5 success.
     */
    private val mPostTaskCache by lazy { PostTaskCache() }

    /**
     * A single shared instance, so removeCallbacks can drop a pending retry before a new one is
     * scheduled and at most one is waiting.
     */
    private val retryRunnable = Runnable {
        sendRetry()
    }

    init {
        // Registers for @MessageBinding events such as network changes; this runs the first time
        // the object is touched.
        Sly.subscribe(this)
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        TaggedLog.info(TAG, "onNetStatusChangeEvent isConnected=${event.isConnected}")
        if (event.isConnected) {
            // 当前有网，安排重试任务
            mPostHandler.run {
                // Removing the old callback first means several connect events within 2 s push the
                // retry back instead of queueing several retries.
                removeCallbacks(retryRunnable)
                postDelayed(retryRunnable, 2000)
            }
        }
    }

    /**
     * 进行多路发布
     */
    fun multiPost(request: MomentRequest): Long {
        // The counter starts at the start-up time in milliseconds and goes up by one for each
        // task.
        val taskId = taskIdCounter.incrementAndGet()
        // The creation time stamped here is what checkTaskTimeout later measures against the 72 h
        // limit.
        val newTask = PostTask(taskId, NtpClient.currentTimeMillis(), request, 0)
        // Only posts a message, so the id is returned before the task is saved or queued;
        // dealOnAddTask does that on the handler thread.
        mPostHandler.sendMessage(Message.obtain().apply {
            what = PostMessageHandler.MSG_ADD_TASK
            obj = newTask
        })
        TaggedLog.info(TAG, "multiPost newTask taskId=${taskId}")
        return taskId
    }

    /**
     * 进行单路发布
     *
     * @param request  发布动态请求
     * @param callback 回调
     */
    fun singlePost(request: MomentRequest, callback: PostMomentCallback?): PostMomentCall {
        val taskId: Long = taskIdCounter.incrementAndGet()
        TaggedLog.info(TAG, "singlePost newTask taskId=${taskId}")
        // Runs on the app-wide scope, not the caller's, and is stopped only through the returned
        // PostMomentCall.
        val job =AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                callback?.onStart(taskId)
                TaggedLog.info(TAG, "singlePost onStart taskId=${taskId}")
                singlePostFlow(request, taskId).collect { progress ->
                    TaggedLog.info(TAG, "singlePost taskId=${taskId} progress=${progress}")
                    // Channel progress is on a 0–100 scale; dividing gives a fraction, so 50
                    // becomes 0.5.
                    callback?.onProgressChange(taskId, progress / 100)
                }
                callback?.onComplete(taskId, 0, "success", null)
                TaggedLog.info(TAG, "singlePost onComplete askId=${taskId}")
            } catch (e: Throwable) {
                // Catches every Throwable. A PostMomentException keeps its own code and message,
                // and anything else is reported as code -1.
                TaggedLog.error(TAG, e, "singlePost onError askId=${taskId}")
                if (e is PostMomentException) {
                    // A cancellation-type PostMomentException skips the callback but is still
                    // passed to the error helper.
                    if (!e.isCanceledException()) {
                        callback?.onComplete(
                            taskId,
                            e.code,
                            e.msg,
                            e
                        )
                    }
                    // 处理发布异常信息
                    MomentPublishErrorHelper.handlePublishException(e)
                } else {
                    callback?.onComplete(
                        taskId,
                        -1,
                        "未知异常2",
                        e
                    )
                    MomentPublishErrorHelper.handlePublishException(
                        PostMomentException(-1, msg = "未知异常2", cause = e)
                    )
                }
            }
        }
        return PostMomentCallImpl(taskId, job)
    }

    /**
     * Same flow as singlePost, but the full request is first built from the brief by
     * singlePostBriefFlow, which reports progress from 0 to 100.
     */
    fun singlePostBrief(
        requestBrief: MomentRequestBrief,
        callback: PostMomentCallback?
    ): PostMomentCall {
        val taskId: Long = taskIdCounter.incrementAndGet()
        TaggedLog.info(TAG, "singlePost2 newTask taskId=${taskId}")
        val job =AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                callback?.onStart(taskId)

                TaggedLog.info(TAG, "singlePost brief onStart taskId=${taskId}")
                singlePostBriefFlow(requestBrief, taskId).collect { progress ->
                    TaggedLog.info(TAG, "singlePost2 taskId=${taskId} progress=${progress}")
                    callback?.onProgressChange(taskId, progress / 100)
                }
                callback?.onComplete(taskId, 0, "success", null)
                TaggedLog.info(TAG, "singlePost brief onComplete askId=${taskId}")
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "singlePost brief onError askId=${taskId}")
                if (e is PostMomentException) {
                    if (!e.isCanceledException()) {
                        callback?.onComplete(
                            taskId,
                            e.code,
                            e.msg,
                            e
                        )
                    }
                    // 处理发布异常信息
                    MomentPublishErrorHelper.handlePublishException(e)
                } else {
                    callback?.onComplete(
                        taskId,
                        -1,
                        "未知异常2",
                        e
                    )
                    MomentPublishErrorHelper.handlePublishException(
                        PostMomentException(-1, msg = "未知异常2", cause = e)
                    )
                }
            }
        }
        return PostMomentCallImpl(taskId, job)
    }

    /**
     * Uses the given id or takes a fresh one, and asks the channel for up to 4 retries. Unlike the
     * brief flow, it passes no delay argument.
     */
    private fun singlePostFlow(request: MomentRequest, taskId: Long?): Flow<Float> {
        val taskId: Long = taskId ?: taskIdCounter.incrementAndGet()
        TaggedLog.info(TAG, "singlePostFlow newTask taskId=${taskId}")
        return mPostChannel.post(
            taskId,
            request, UploadExtentInfo(taskId = taskId, retryCount = 4)
        )
    }

    /**
     * Builds a MomentRequest from the brief by looking up the location and reading each file's
     * exif data, then posts it. It emits 0, 2 and 5 for the setup steps and maps the channel's
     * 0–100 into 5–100. flowOn runs this on IO, and the CONFLATED buffer gives a slow collector
     * only the latest value.
     */
    fun singlePostBriefFlow(requestBrief: MomentRequestBrief, taskId: Long? = null): Flow<Float> =
        flow {
            // With a null id, every collection of this flow takes a new id from the counter.
            val taskId: Long = taskId ?: taskIdCounter.incrementAndGet()
            TaggedLog.info(TAG, "singlePostFlow2 newTask taskId=${taskId}")
            val builder = MomentRequest.Builder(requestBrief.teamList)
            emit(0F)
            TaggedLog.info(TAG, "开始获取定位")
            // The !! throws if the service is not registered. Inside singlePostBrief that ends up
            // as an error with code -1.
            val location = Axis.getService(LocationService::class.java)!!.locateWithRecent()
            val status = Axis.getService(LocationService::class.java)!!.getLocationStatus(location)
            builder.setLocation(location, status)
            TaggedLog.info(TAG, "定位结果 location=${location}")
            emit(2F)
            TaggedLog.info(TAG, "开始获取多媒体文件扩展信息")
            val cameraService = Axis.getService(CameraService::class.java)!!
            for (mediaMomentBrief in requestBrief.mediaList) {
                val extraInfo =
                    cameraService.getMediaExifSuspend(File(mediaMomentBrief.mediaPath), mediaMomentBrief.type == 1) ?: MediaExif()
                TaggedLog.info(
                    TAG,
                    "多媒体文件扩展信息 file=${mediaMomentBrief.mediaPath} extraInfo=${extraInfo}"
                )
                val trustLevel = TrustLevel.of(false, extraInfo.from)
                val markInfo = MarkInfo(
                    extraInfo.watermarkKey,
                    extraInfo.watermarkName,
                    extraInfo.watermarkMeta,
                    extraInfo.time,
                )
                // The compressed file is uploaded when its path is set and non-empty; otherwise
                // the original path is used.
                val mediaPath: String =
                    if (mediaMomentBrief.compressPath.isNullOrEmpty()) mediaMomentBrief.mediaPath else mediaMomentBrief.compressPath!!

                // The exif JSON is built up step by step. For example, from == 0 with a wmLocation
                // and shootSource "taskOrder" gives
                // {"shootTime":…,"wmLocInfo":{…},"shootSource":"taskOrder_manual"}.
                var exif = ""
                if (extraInfo.from == 0) {
                    exif = JSONObject()
                        .put("shootTime", extraInfo.time).toString()
                }

                if (!extraInfo.wmLocation.isNullOrEmpty()){
                    // The string is seeded with "{}" because JSONObject cannot parse a blank
                    // string.
                    if (exif.isBlank()){
                        exif = "{}"
                    }
                    val objectInfo = JSONObject(exif)
                        .put("wmLocInfo", JSONObject(extraInfo.wmLocation))
                               exif= objectInfo.toString()
                }
                if (!extraInfo.shootSource.isNullOrEmpty()){
                    if (exif.isBlank()){
                        exif = "{}"
                    }
                    val objectInfo = JSONObject(exif)
                    // Only these two sources are rewritten. Any other value still turns a blank
                    // exif into "{}" but adds no key.
                    if(extraInfo.shootSource == "taskOrder"){
                        objectInfo.put("shootSource", "taskOrder_manual")
                    }else if(extraInfo.shootSource == "inspection"){
                        objectInfo.put("shootSource", "inspection_manual")
                    }
                    exif= objectInfo.toString()
                }

                if (!extraInfo.rectifyKeyCode.isNullOrEmpty()){
                    // rectifyKeyCode is copied unchanged into the same JSON object.
                    if (exif.isBlank()) exif = "{}"
                    val objectInfo = JSONObject(exif)
                    objectInfo.put("rectifyKeyCode", extraInfo.rectifyKeyCode)
                    exif= objectInfo.toString()
                }


                builder.addMedia(
                    MomentMedia(
                        mediaMomentBrief.type,
                        mediaPath,
                        trustLevel,
                        markInfo, exif
                    )
                )
            }
            emit(5F)
            // A delay of 0L is passed, where queued tasks pass their age in milliseconds.
            mPostChannel.post(
                taskId, builder.build(), UploadExtentInfo(taskId = taskId, retryCount = 4), 0L
            ).collect {
                // Channel progress 40 becomes 5 + 0.95 × 40 = 43, so the last value from the
                // channel lands near 100.
                emit(5F + 0.95F * it)
            }
            emit(100F)
        }.flowOn(Dispatchers.IO).buffer(Channel.CONFLATED)

    /**
     * Sends an already built PostMomentV4Req. It stamps in the task id, the current user and one
     * shared location on every media item, then reports the server's code and message to the
     * callback.
     */
    fun singlePostMomentsDirectly(
        req: PostMomentV4Req,
        callback: PostMomentCallback?
    ): PostMomentCall {
        val taskId: Long = taskIdCounter.incrementAndGet()
        val job = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            callback?.onStart(taskId)
            TaggedLog.info(TAG, "开始获取定位")
            val location = Axis.getService(LocationService::class.java)!!.locateWithRecent()
            val status = Axis.getService(LocationService::class.java)!!.getLocationStatus(location)
            TaggedLog.info(TAG, "定位结果 location=${location}")
                val locationInf: LocationInf.Builder
            // Without a location or location permission, a placeholder with coordinates 0.0, an
            // empty name and state -99 is used.
            if (location != null && LocationPermissionUtil.isLocationAvailable()) {
                locationInf  =
                     LocationInf.newBuilder()
                         .setDLat(location.latitude)
                         .setDLng(location.longitude)
                         .setSLocationName(location.address)
                         .setIState(status)

                } else {
                 locationInf  =
                    LocationInf.newBuilder()
                        .setDLat(0.0)
                        .setDLng(0.0)
                        .setSLocationName("")
                        .setIState(-99)

            }
            // The caller's request is copied into a new builder, which is then changed.
            val request: PostMomentV4Req.Builder = PostMomentV4Req.newBuilder(req)
            request.setTaskID(taskId.toString())
            request.setUser(UserSession.getUser())
            // Each media item is rebuilt with the same location, keeping the original order.
            // clearMedia followed by addAllMedia replaces the list.
            val postMedias = ArrayList<PostMedia>(req.getMediaList().size)
            for (media in req.getMediaList()) {
                postMedias.add(
                    PostMedia.newBuilder(media).setTLocation(locationInf.build()).build()
                )
            }
            request.clearMedia()
            request.addAllMedia(postMedias)
            val pb: PostMomentV4Req = request.build()
            TaggedLog.info(TAG, "postMomentDirectly request: " + ObjectConvertUtils.toJson(pb))
            try {
                val response: PostMomentV4Rsp =
                    mPostChannel.postMomentsDirectly(pb)
                TaggedLog.info(
                    TAG,
                    "postMomentDirectly rsp: " + ObjectConvertUtils.toJson(response)
                )
                TaggedLog.info(
                    TAG,
                    "postMomentDirectly rsp: " + response.getMomIdListCount()
                )
                // The server's code is passed on as-is; this method does not check whether the
                // post succeeded.
                callback?.onComplete(taskId, response.getCode(), response.getMsg(), null)
            } catch (e: Exception) {
                TaggedLog.error(
                    TAG,
                    "postMomentDirectly error: " + e
                )
                // Any exception from the call is reported as code -1 with the exception attached.
                callback?.onComplete(taskId, -1, "请求失败", e)
            }
        }
        return PostMomentCallImpl(taskId, job)
    }
    /**
     * 取消所有失败的任务
     */
    fun cancelAllFailTasks() {
        TaggedLog.info(TAG, "cancelAllFailTasks")
        // Handled as MSG_CANCEL_FAIL_TASK on the handler thread.
        mPostHandler.sendMessage(Message.obtain().apply {
            what = PostMessageHandler.MSG_CANCEL_FAIL_TASK
        })
    }

    /**
     * Reads the persisted tasks on IO and returns the path of every media item in them. Tasks
     * still in the cache after failing are included, and duplicate paths are kept.
     */
    suspend fun getPublishingFiles(): List<String> {
        return withContext(Dispatchers.IO) {
            mPostTaskCache.loadTasks().flatMap { task ->
                task.request.mediaList.map { it.mediaPath }
            }
        }
    }

    /**
     * 全部取消
     */
    fun cancelAllTasks() {
        TaggedLog.info(TAG, "cancelAllTasks")
        // Handled as MSG_CANCEL_ALL_TASK on the handler thread.
        mPostHandler.sendMessage(Message.obtain().apply {
            what = PostMessageHandler.MSG_CANCEL_ALL_TASK
        })
    }


    /**
     * 获取发布状态
     */
    val status: PostMomentStatus
        get() = PostMomentStatus(
            pendingTasks.size + runningTasks.size,
            failTasks.size
        )


    /**
     * Because dispatch is a message, it runs only after the current handler step has finished
     * changing the lists. It is also safe to call from the upload coroutines.
     */
    private fun requestDispatch() {
        mPostHandler.sendMessage(Message.obtain().apply {
            what = PostMessageHandler.MSG_DISPATCH
        })
    }

    /**
     * 安排所有缓存的任务
     */
    fun runAllCachedTask() {
        // Handled as MSG_RUN_CACHED; loading and deduplication happen in dealOnRunAllCachedTask.
        TaggedLog.info(TAG, "runAllCachedTask")
        mPostHandler.sendMessage(Message.obtain().apply {
            what = PostMessageHandler.MSG_RUN_CACHED
        })
    }

    /**
     * Called by retryRunnable, by the network event and by outside callers. It moves every failed
     * task back to pending.
     */
    fun sendRetry() {
        TaggedLog.info(TAG, "retry")
        mPostHandler.sendMessage(Message.obtain().apply {
            what = PostMessageHandler.MSG_RETRY
        })
    }

    private fun dealOnAddTask(request: PostTask) {
        // Duplicate ids are dropped without being saved again. A new task is persisted before
        // dispatch so that it can be reloaded from the cache.
        if (isTaskExists(request)) {
            TaggedLog.error(TAG, "该任务已经存在 task=${request}")
            return
        }
        pendingTasks.add(request)
        mPostTaskCache.saveTask(request)
        requestDispatch()
    }

    private fun isTaskExists(task: PostTask): Boolean {
        // A task counts as existing if its id is in any of the three collections.
        return failTasks.any { it.id == task.id } || pendingTasks.any { it.id == task.id } || runningTasks.containsKey(
            task.id
        )
    }

    /**
     * Appends every failed task to the end of pendingTasks and empties failTasks. With runIfNeed
     * false no dispatch is requested, because the caller relies on one that is already queued.
     */
    private fun dealOnRetryAllFailTask(runIfNeed: Boolean = true) {
        val failTasks = this@MomentPublisher.failTasks
        TaggedLog.info(TAG, "dealOnRetryAllFailTask failSize=${failTasks.size}")
        failTasks.forEach {
            pendingTasks.add(it)
        }
        this@MomentPublisher.failTasks.clear()
        if (runIfNeed) {
            requestDispatch()
        }
    }

    private fun dealOnCancelAllFailTask() {
        // Every failed task is removed from the cache with code 3. A copy of the list goes to
        // clearCacheFiles because the list is cleared next and the deletion runs later.
        val failTasks = this@MomentPublisher.failTasks
        TaggedLog.info(TAG, "dealOnCancelAllFailTask failSize=${failTasks.size}")
        failTasks.forEach {
            mPostTaskCache.removeTask(it.id, 3)
        }
        clearCacheFiles(failTasks.toList())
        failTasks.clear()
        // 通知下任务状态
        Sly.postMessage(
            PostMomentClearEvent()
        )
    }

    /**
     * Temp files are deleted for pending, failed and running tasks, then all three collections are
     * emptied and every job is cancelled.
     */
    private fun dealOnCancelAllTasks() {
        val tasks = ArrayList<PostTask>()
        tasks.addAll(pendingTasks.toList())
        tasks.addAll(failTasks.toList())
        tasks.addAll(runningTasks.values.toList())
        clearCacheFiles(tasks)
        runningTasks.clear()
        pendingTasks.clear()
        failTasks.clear()
        runningJobs.forEach {
            // A cancelled job rethrows CancellationException at the catch below, so it sends
            // neither a success nor a fail message.
            it.value.cancel()
        }
        runningJobs.clear()
    }

    private fun dealOnRunAllCachedTask() {
        try {
            val tasks = mPostTaskCache.loadTasks()
            TaggedLog.info(TAG, "dealOnRunAllCachedTask size=${tasks.size}")
            // return@forEach only skips a task that is already in memory; tasks after it are still
            // added.
            tasks.forEach {
                if (isTaskExists(it)) {
                    TaggedLog.info(TAG, "该任务已经存在 task=${it}")
                    return@forEach
                } else {
                    pendingTasks.add(it)
                }
            }
            requestDispatch()
        } catch (e: java.lang.Exception) {
            TaggedLog.error(TAG, "dealOnRunAllCachedTask Exception:${e.message}")
        }
    }

    private fun fillRunningSlots() {
        // Fills free slots up to MAX_RUNNING_TASK. With 3 running and 4 pending, 2 tasks are moved
        // over and 2 stay waiting.
        while (runningTasks.size < MAX_RUNNING_TASK) {
            val task = pendingTasks.poll() ?: return
            runningTasks[task.id] = task
            // The actual run is a separate message, so the slot is taken now and dealOnRunTask
            // runs later on the handler.
            mPostHandler.sendMessage(Message.obtain().apply {
                what = PostMessageHandler.MSG_RUN_TASK
                obj = task
            })
        }
    }

    private fun dealOnRunTask(task: PostTask) {
        // Returns the task's age in milliseconds, or -1 when the task has expired and was already
        // removed.
        val timeDelay = checkTaskTimeout(task)

        if (timeDelay < 0) return

        if (!checkMediaFilesExist(task)) return

        // The job is stored under the task id so dealOnCancelAllTasks can cancel it.
        runningJobs.put(task.id,
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                try {
                    Sly.postMessage(
                        PostMomentStartEvent(task.id)
                    )
                    mPostChannel.post(
                        task.id,
                        task.request,
                        UploadExtentInfo(taskId = task.id, isAutoPost = true),
                      timeDelay
                    ).run {
                        // Only progress values followed by 200 ms without change reach the logging
                        // collector.
                        debounce(200)
                    }.collect {
                        TaggedLog.info(TAG, "发布动态进度 taskId=${task.id} progress=${it}")
                    }
                    mPostHandler.sendMessage(Message.obtain().apply {
                        what = PostMessageHandler.MSG_POST_SUCCESS
                        obj = task
                    })
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that cancelling a task is not handled as a
                    // failed post.
                    if (e is CancellationException) throw e
                    val postMomentException = if (e is PostMomentException) {
                        e
                    } else {
                        // Other errors are wrapped with code -1, which is neither in
                        // NON_RETRY_CODES nor 10, so shouldRetry keeps them until the retry limit.
                        PostMomentException(-1, "100", e.message ?: "", e)
                    }

                    // 处理发布异常信息
                    MomentPublishErrorHelper.handlePublishException(
                        postMomentException
                    )

                    mPostHandler.sendMessage(Message.obtain().apply {
                        what = PostMessageHandler.MSG_POST_FAIL
                        obj = Pair(task, postMomentException)
                    })
                }
                // Sent after the success or fail message, so the handler frees the slot before it
                // refills the slots.
                requestDispatch()
            })
    }

    /**
     * 校验下，如果任务创建时间过长，则不再同步
     */
    private fun checkTaskTimeout(task: PostTask): Long {
        // abs keeps the age positive even if the stored time is ahead of the clock. A task from 80
        // h ago is 288,000,000 ms old, which is over 259,200,000, so it is dropped with code 11.
        val delTime = abs(NtpClient.currentTimeMillis() - task.time)
        if (delTime > RETRY_MAX_TIME_THRESHOLD) {
            runningTasks.remove(task.id)
            mPostTaskCache.removeTask(task.id, 2)
            Sly.postMessage(
                PostMomentResultEvent(
                    task.id,
                    task.request.teamList,
                    11,
                    "该图片超过72小时，不再同步",
                    null
                )
            )
            TaggedLog.error(
                TAG,
                "PostMomentResultEvent taskId=${task.id} 该图片超过72小时，不再同步"
            )
            return -1
        }
        return delTime
    }

    private fun checkMediaFilesExist(task: PostTask): Boolean {
        // A media item with an empty path counts as missing. A task with no media passes, because
        // all() on an empty list is true.
        val isAllExists = task.request.mediaList.all {
            val isEmpty = it.mediaPath.isEmpty()
            val isExists = isEmpty.not() && File(it.mediaPath).exists()
            isExists
        }
        if (isAllExists) {
            return true
        }
        // 不存在的话，删除缓存，并且提示
        runningTasks.remove(task.id)
        mPostTaskCache.removeTask(task.id, 1)
        Sly.postMessage(
            PostMomentResultEvent(
                task.id,
                task.request.teamList,
                3,
                "上传的文件不存在",
                null
            )
        )
        TaggedLog.info(
            TAG,
            "PostMomentResultEvent taskId=${task.id} 无效多媒体文件"
        )
        TaskExecutor.postToMain {
            ToastUtil.showToastRes(R.string.moment_file_dont_exists)
        }
        return false
    }

    private fun dealOnPostSuccess(task: PostTask) {
        TaggedLog.info(TAG, "dealOnPostSuccess taskId=${task.id}")
        runningTasks.remove(task.id)
        mPostTaskCache.removeTask(task.id, 5)
        runningJobs.remove(task.id)
        // trustLevelIsAuto is true only if every media item is LEVEL_1, and also when there are no
        // media items.
        val trustNormal =
            task.request.mediaList.all { it.trustLevel == TrustLevel.LEVEL_1 }

        // Only mark info with a non-empty key is reported in the result event.
        val mediaList = task.request.mediaList.mapNotNull {
            if (it.markInfo.key.isNotEmpty()) it.markInfo else null
        }.toList()
        // 进行成功通知
        Sly.postMessage(
            PostMomentResultEvent(
                task.id,
                task.request.teamList,
                0,
                "",
                null,
                mediaList,
                trustLevelIsAuto = trustNormal
            )
        )
        // 进行媒体文件处理
        clearCacheFiles(arrayListOf(task))
        // 安排其它任务
        if (failTasks.isNotEmpty()) {
            // No dispatch is asked for here, because the coroutine sends requestDispatch right
            // after this success message.
            dealOnRetryAllFailTask(false)
        }
    }

    private fun dealOnPostFail(task: PostTask, exception: PostMomentException) {
        TaggedLog.error(TAG, exception, "dealOnPostFail taskId=${task.id}")
        runningTasks.remove(task.id)
        runningJobs.remove(task.id)
        // For a cancellation the slot is freed and the method returns. No event is sent, no retry
        // is scheduled, and the cache entry stays in place.
        if (exception.isCanceledException()) return
        // 进行失败通知
        val trustNormal =
            task.request.mediaList.all { it.trustLevel == TrustLevel.LEVEL_1 }
        val mediaList = task.request.mediaList.mapNotNull {
            if (it.markInfo.key.isNotEmpty()) it.markInfo else null
        }.toList()
        Sly.postMessage(
            PostMomentResultEvent(
                task.id,
                task.request.teamList,
                exception.code,
                exception.message ?: "",
                exception,
                mediaList,
                trustLevelIsAuto = trustNormal
            )
        )
        // 不是所有错误码都进行重试
        if (shouldRetry(task, exception)) {
            // The count rises only after shouldRetry agrees, so the next failure is checked
            // against the new count.
            task.retryCount++
            failTasks.add(task)
            TaggedLog.info(TAG, "放置到失败队列，等待重试")
        } else {
            // A task that will not be retried is removed from the cache with code 4.
            mPostTaskCache.removeTask(task.id, 4)
            TaggedLog.info(TAG, "不再重试")
        }
        // A retry is scheduled 5 s later only when the network is up. Otherwise the failed tasks
        // wait for onNetStatusChangeEvent.
        val isConnected = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        mPostHandler.run {
            removeCallbacks(retryRunnable)
            if (isConnected) {
                TaggedLog.error(TAG, "当前有网络，安排重试任务")
                postDelayed(retryRunnable, 5000)
            }
        }
    }

    private fun clearCacheFiles(taskList: List<PostTask>) {
        // Nothing is deleted if the album service or either temp directory is unavailable.
        val photoTempDir =
            Axis.getService(AlbumService::class.java)?.tempPhotoDir()?.absolutePath
                ?: return
        val videoTempDir =
            Axis.getService(AlbumService::class.java)?.tempVideoDir()?.absolutePath
                ?: return
        // 判断路径是否位于临时图片或视频目录
        val needDeleteFiles = ArrayList<String>()
        taskList.forEach { task ->
            task.request.mediaList.forEach { media ->
                val isTempPhoto =
                    media.mediaPath.contains(photoTempDir) || media.mediaPath.contains(videoTempDir)
                if (isTempPhoto && media.deleteAfterPost) {
                    needDeleteFiles.add(media.mediaPath)
                    if (media.mediaPath.contains(videoTempDir)) {
                        // Media in the temp video directory also has its fastStart copy queued for
                        // deletion.
                        val fastStartPath = getFastStartPath(media.mediaPath)
                        needDeleteFiles.add(fastStartPath)
                    }
                }
            }
        }
        // 删除文件，异步进行
        if (needDeleteFiles.isEmpty()) {
            return
        }
        TaggedLog.info(TAG, "存在缓存文件，一共 ${needDeleteFiles.size} 份文件")
        // Files are deleted on IO, outside the handler thread. A failure for one file is logged
        // and the loop continues.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            needDeleteFiles.forEach {
                try {
                    val file = File(it)
                    if (file.exists()) {
                        file.delete()
                    }
                    TaggedLog.info(TAG, "缓存缓存文件，path=$it")
                } catch (e: Exception) {
                    TaggedLog.error(TAG, e, "缓存文件删除失败, path=$it")
                }
            }
            TaggedLog.info(TAG, "所有缓存文件删除完成")
        }
    }

    /**
     * 判断是否需要进行重试
     */
    private fun shouldRetry(task: PostTask, exception: PostMomentException): Boolean {
        // The checks run in order: retry count, then fixed codes, then code 10 with its subCode.
        // Any other code is retried.
        TaggedLog.info(
            TAG,
            "shouldRetry retryCount=${task.retryCount}"
        )
        // A task whose count has reached 50 is dropped. Starting from 0, a task can therefore be
        // put back in the queue at most 50 times.
        if (task.retryCount >= MAX_RETRY_COUNT) {
            Logs.info(TAG, "超过重试次数")
            return false
        }  else if (exception.code in NON_RETRY_CODES) {
            return false
        } else if (exception.code == 10) {
            try {
                // For code 10 the subCode must parse as an integer above -100: "-50" is retried,
                // "-100" is not, and a non-numeric value falls through to false.
                val subCode = exception.subCode.toInt()
                return subCode > -100
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "parse post service res fail subCode=${exception.subCode}")
            }
            return false
        }
        return true
    }

    /**
     * Runs on the TaskExecutor work looper, so every queue action below runs one at a time on that
     * thread.
     */
    private class PostMessageHandler : Handler(TaskExecutor.getWorkLooper()) {
        companion object {
            const val MSG_RUN_CACHED = 0
            const val MSG_ADD_TASK = 1
            const val MSG_DISPATCH = 2
            const val MSG_RUN_TASK = 3
            const val MSG_POST_SUCCESS = 4
            const val MSG_POST_FAIL = 5
            const val MSG_RETRY = 6
            const val MSG_CANCEL_FAIL_TASK = 7
            const val MSG_CANCEL_ALL_TASK = 8
        }

        override fun handleMessage(msg: Message) {
            TaggedLog.info(TAG, "handleMessage ${msg.what}")
            when (msg.what) {
                MSG_ADD_TASK -> dealOnAddTask(msg.obj as PostTask)
                MSG_DISPATCH -> fillRunningSlots()
                MSG_RETRY -> dealOnRetryAllFailTask()
                MSG_POST_SUCCESS -> {
                    dealOnPostSuccess(msg.obj as PostTask)
                    // The result is reported after the task has been removed from the running
                    // slots.
                    reportPostResult(msg.obj as PostTask, true, "")
                }
                MSG_POST_FAIL -> {
                    // The cast matches the Pair that dealOnRunTask puts into MSG_POST_FAIL.
                    val taskInfo = msg.obj as Pair<PostTask, PostMomentException>
                    val task = taskInfo.first
                    val exception = taskInfo.second
                    dealOnPostFail(task, exception)
                    reportPostResult(task, false, exception.msg)
                }
                MSG_RUN_TASK -> dealOnRunTask(msg.obj as PostTask)
                MSG_RUN_CACHED -> dealOnRunAllCachedTask()
                MSG_CANCEL_FAIL_TASK -> dealOnCancelAllFailTask()
                MSG_CANCEL_ALL_TASK -> dealOnCancelAllTasks()
            }
        }
    }

    /**
     * For example, a temp video named abc.mp4 maps to fastStart_abc.mp4 in the "fastStart" cache
     * directory.
     */
    private fun getFastStartPath(inputPath: String): String {
        val tempVideoFile = File(inputPath)
        val fastStartDir = AppCacheFileUtil.getCacheDir("fastStart")
        return File(fastStartDir, "fastStart_${tempVideoFile.name}").path
    }

    private fun reportPostResult(task: PostTask, isSuccess: Boolean, errorMsg: String?) {
        // 上报发布结果
        val isDefaultWatermark =
            Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() ?: false
        // key6 uses the type of the first media item, or 1 when the list is empty.
        val mediaType = if (task.request.mediaList.isNotEmpty()) {
            task.request.mediaList[0].type
        } else {
            1
        }
        val map = mapOf(
            "key1" to "1",
            "key2" to (if (isSuccess) "1" else "2"), //是否成功
            "key3" to (errorMsg ?: ""), //失败原因
            "key4" to task.request.teamList.toString(), // 团队列表
            "key5" to (if (!isDefaultWatermark) "2" else "1"),
            "key6" to mediaType.toString() // 媒体类型
        )
        Log.e("MomentPublisher", map.toString())
        StatisticManager.reportResult("90231", map)
    }

    /**
     * Used by checkTaskTimeout against the absolute age of a task.
     */
    private const val RETRY_MAX_TIME_THRESHOLD = 259200000L // 超过 72h 不再重试，为 72*60*60*1000
    /**
     * Upper bound checked by shouldRetry against task.retryCount.
     */
    private const val MAX_RETRY_COUNT = 50
    private const val MAX_RUNNING_TASK = 5 // 最大正在执行任务个数
    private const val TAG = "MomentPublisher"

}
