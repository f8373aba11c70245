/*
 * Queues moment posts, stores each one in the "moment" database, uploads its media file, posts the
 * moment, and reports each outcome as Sly events. Public calls and both Rx consumers only send
 * Messages to one MessageHandler, and every queue change happens inside handleMessage, one message
 * at a time. A task moves from pendingTasks to runningTasks, at most 5 at once. From there it is
 * deleted on success, expiry or a missing file, goes back to pending after a first failure, or
 * moves to failedTasks after a second. Failed tasks stay stored until sendClearFailed, so
 * sendRestorePersisted can reload them, and a reconnect event re-queues them.
 */
package com.ai.marki.team.moment.moment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.ai.marki.common.api.wup.MK.PostMomentRsp
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.team.moment.api.bean.PostMomentRequest
import com.ai.marki.team.moment.api.bean.PostMomentStatus
import com.ai.marki.team.moment.api.event.PostMomentClearEvent
import com.ai.marki.team.moment.api.event.PostMomentResultEvent
import com.ai.marki.team.moment.api.event.PostMomentStartEvent
import com.ai.marki.team.moment.db.MomentDatabase
import com.ai.marki.team.moment.db.PostTaskDao
import com.ai.marki.team.moment.db.PostTaskEntity
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.storage.upload.aliyun.AliyunUploader
import d.u.g_2
import h.k.b.c
import h.l.g.e_2
import com.dralavo.net.wup.converter.WupResponse
import java.io.File
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

object MomentPublisher {
    private val gsonLazy = lazy { c() }

    /**
     * Opened on first use from the app context under the name "moment"; each read and write
     * through it runs on the caller's thread, which is the handler thread for every path here.
     */
    private val postTaskDaoLazy = lazy {
        g_2.a(RuntimeInfo.getAppContext(), MomentDatabase::class.java, "moment")
            .a().postTaskDao()
    }

    private val handlerLazy = lazy {
        MessageHandler()
    }

    /**
     * Starting from the launch time in ms makes this run's ids larger than an earlier run's,
     * unless that run made more ids than ms have passed since; e.g. a start at 1000 gives a first
     * id of 1001.
     */
    private val taskIdGenerator = AtomicLong(System.currentTimeMillis())

    /**
     * FIFO of tasks waiting for a free slot; startPendingTasks takes from the head.
     */
    private val pendingTasks = LinkedList<PostTask>()
    /**
     * Keyed by task id so the result handlers can remove the right entry; its size caps concurrent
     * uploads at 5.
     */
    private val runningTasks = HashMap<Long, PostTask>()  // 正在执行上传的任务
    /**
     * Tasks that failed twice; they wait here until a reconnect or sendRetryFailed re-queues them,
     * or sendClearFailed drops them.
     */
    private val failedTasks = LinkedList<PostTask>()

    private fun getGson(): c {
        return gsonLazy.value
    }

    internal fun getHandler(): MessageHandler {
        return handlerLazy.value
    }

    private fun getPostTaskDao(): PostTaskDao {
        return postTaskDaoLazy.value
    }

    /**
     * Codes: 0 restore, 1 enqueue, 2 fill free slots, 3 upload or post error, 4 server response, 5
     * retry failed, 6 clear failed; any other code is ignored.
     */
    class MessageHandler : Handler(TaskExecutor.b()) {
        override fun handleMessage(msg: Message) {
            e_2.b("MomentPublisher", "handleMessage ${msg.what}")
            when (msg.what) {
                0 -> restorePersistedTasks()
                1 -> enqueueTask(msg.obj as PostTask)
                2 -> startPendingTasks()
                3 -> {
                    // obj comes from PostErrorConsumer as Pair(task, error).
                    val pair = msg.obj as Pair<PostTask, Throwable>
                    dealOnPostFail(pair.first, pair.second)
                }
                4 -> {
                    // obj comes from PostResultConsumer as Pair(task, response).
                    val pair = msg.obj as Pair<PostTask, WupResponse<PostMomentRsp>>
                    dealOnPostSuccess(pair.first, pair.second)
                }
                5 -> retryFailedTasks()
                6 -> clearFailedTasks()
            }
        }
    }

    /**
     * Running tasks count as waiting; e.g. 2 queued, 3 uploading and 1 failed give waiting=5,
     * failed=1.
     */
    fun getStatus(): PostMomentStatus {
        return PostMomentStatus(
            waiting = pendingTasks.size + runningTasks.size,
            failed = failedTasks.size
        )
    }

    /**
     * 从DB查询 任务
     */
    private fun loadPersistedTasks(): List<PostTask> {
        val result = mutableListOf<PostTask>()
        // Rows with a null task are skipped; rows whose JSON fails to parse are skipped too but
        // stay in the DAO.
        getPostTaskDao().loadAll().forEach {
            it.task?.let { json ->
                try {
                    result.add(getGson().a(json, PostTask::class.java))
                } catch (e: Throwable) {
                    e_2.a("MomentPublisher", e, "fromJson fail ${it.id}")
                }
            }

        }
        return result
    }

    /**
     * Each call queues every stored row again, including rows for tasks already pending, running
     * or failed in memory.
     */
    fun sendRestorePersisted() {
        val message = Message.obtain()
        message.what = 0
        getHandler().sendMessage(message)
    }

    /**
     * 重连之后调用这个，重试失败的任务
     */
    fun sendRetryFailed() {
        val message = Message.obtain()
        message.what = 5
        getHandler().sendMessage(message)
    }

    /**
     * 清空失败的任务
     */
    fun sendClearFailed() {
        val message = Message.obtain()
        message.what = 6
        getHandler().sendMessage(message)
    }

    private fun sendStartPending() {
        val message = Message.obtain()
        message.what = 2
        getHandler().sendMessage(message)
    }

    /**
     * Returns the new id at once while the task is queued later on the handler thread; this id is
     * the taskId in the start and result events, and time is what the 24-hour check measures from.
     */
    fun submit(request: PostMomentRequest): Long {
        val taskId = taskIdGenerator.incrementAndGet()
        val postTask = PostTask(
            id = taskId,
            time = System.currentTimeMillis(),
            type = request.type.value,
            teamIdList = request.teamIdList,
            locationInfo = request.locationInfo,
            mediaFile = request.file.absolutePath,
        )
        val message = Message.obtain()
        message.what = 1
        message.obj = postTask
        getHandler().sendMessage(message)
        return taskId
    }

    private fun enqueueTask(postTask: PostTask) {
        pendingTasks.add(postTask)
        // The row is saved before the start request is sent, so any later deleteTask for this id
        // finds it.
        saveTask(postTask)
        sendStartPending()
    }

    private fun retryFailedTasks() {
        // Resetting retryCount gives each task two more attempts and makes startUpload send a new
        // start event.
        failedTasks.forEach {
            it.retryCount = 0
            pendingTasks.add(it)
        }
        failedTasks.clear()
        sendStartPending()
    }

    private fun restorePersistedTasks() {
        val persisted = loadPersistedTasks()
        // Same reset as retryFailedTasks: two attempts and a new start event for each restored
        // task.
        persisted.forEach {
            it.retryCount = 0
            pendingTasks.add(it)
        }
        sendStartPending()
    }

    private fun startPendingTasks() {
        // startUpload may drop an expired or missing-file task from runningTasks at once, so the
        // loop then fills that slot too; e.g. 3 running and 4 pending start 2 and leave 2 queued.
        while (runningTasks.size < 5) {
            val task = pendingTasks.poll()
            if (task != null) {
                runningTasks[task.id] = task
                startUpload(task)
            } else {
                // 没任务可以执行了
                break
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun startUpload(task: PostTask) {
        val createAt = task.time
        // Age in whole seconds since task.time; abs makes a clock that was set back count as age
        // too. E.g. a task created 25 h ago gives 90000, which exceeds 86400 (24 h), so it is
        // dropped with -40000.
        val seconds = Math.abs(((System.currentTimeMillis() - createAt) / 1000).toInt())
        if (seconds > 86400) {
            runningTasks.remove(task.id)
            deleteTask(task.id)
            Sly.postMessage(
                PostMomentResultEvent(
                    taskId = task.id,
                    teamId = task.teamIdList,
                    code = -40000,
                    msg = "该图片超过24小时，不再同步",
                    null
                )
            )
            e_2.b(
                "MomentPublisher",
                "PostMomentStartEvent taskId=${task.id} 该图片超过24小时，不再同步"
            )
            return
        }
        // An empty or vanished path cannot be uploaded, so the task is deleted with -40001 instead
        // of retried.
        if (task.mediaFile.isNullOrEmpty() || File(task.mediaFile).exists() == false) {
            runningTasks.remove(task.id)
            deleteTask(task.id)
            Sly.postMessage(
                PostMomentResultEvent(
                    taskId = task.id,
                    teamId = task.teamIdList,
                    code = -40001,
                    msg = "上传的文件不存在",
                    null
                )
            )
            e_2.b(
                "MomentPublisher",
                "PostMomentStartEvent taskId=${task.id} 上传的文件不存在 ${task.mediaFile}"
            )
            return
        }
        if (task.retryCount == 0) {
            // 并且 只有第一次发送的 task 才会发送开始上传的事件
            Sly.postMessage(PostMomentStartEvent(taskId = task.id))
            e_2.c("MomentPublisher", "PostMomentStartEvent taskId=${task.id}")
        }
        val uploader = AliyunUploader.f
        val upload = uploader.uploadFile(task.mediaFile)

        // The upload output feeds UploadStep, which posts the moment with the task age; both
        // consumers only send messages 4 or 3 back to the handler, so state changes stay on its
        // thread.
        upload
            .flatMap(UploadStep(task, seconds))
            .subscribeOn(j.a.r.a.b())
            .observeOn(j.a.r.a.b())
            .subscribe(PostResultConsumer(task), PostErrorConsumer(task))
    }

    /**
     * The default code -40002 covers upload and post errors. The first failure raises retryCount
     * to 1 and re-queues the task; the second raises it to 2 and moves it to failedTasks, with its
     * row still stored.
     */
    private fun dealOnPostFail(task: PostTask, e: Throwable?, code: Int = -40002, message: String? = "") {
        e_2.b("MomentPublisher", "dealOnPostFail taskId=${task.id}")
        runningTasks.remove(task.id)
        task.retryCount++
        if (task.retryCount > 1) {
            // 真的失败了
            failedTasks.add(task)
            // Message order: a non-empty message argument, else the error's message, else empty;
            // PostErrorConsumer's path passes the default "", so e.message is used.
            val finalMessage = message?.takeIf { it.isNotEmpty() } ?: if (e != null) {
                e.message ?: ""
            } else ""
            PostMomentResultEvent(task.id, task.teamIdList, code, finalMessage, e).also {
                e_2.b("MomentPublisher", "PostMomentResultEvent fail taskId=${task.id} code=$code")
                Sly.postMessage(it)
            }
        } else {
            // 失败了 但是需要重传
            pendingTasks.add(task)
        }
        // Runs in both branches so the freed slot is refilled.
        sendStartPending()
    }

    /**
     * 清空已失败的任务：从DB删除，并发出清空事件
     */
    private fun clearFailedTasks() {
        failedTasks.forEach {
            deleteTask(it.id)
        }
        failedTasks.clear()
        Sly.postMessage(PostMomentClearEvent())
    }

    private fun deleteTask(taskId: Long) {
        val entity = PostTaskEntity()
        entity.id = taskId
        getPostTaskDao().remove(entity)
    }

    private fun dealOnPostSuccess(task: PostTask, it: WupResponse<PostMomentRsp>) {
        e_2.b("MomentPublisher", "dealOnPostSuccess taskId=${task.id}")
        // An it.a of zero or more counts as success, so the task leaves runningTasks and its row
        // is deleted; a negative it.a goes to dealOnPostFail with it.a as the code.
        if (it.a >= 0) {
            runningTasks.remove(task.id)
            deleteTask(task.id)
            PostMomentResultEvent(
                taskId = task.id,
                teamId = task.teamIdList,
                code = it.a,
                msg = it.b?.sMsg ?: "",
                null
            ).also { event ->
                e_2.b("MomentPublisher", "PostMomentResultEvent success taskId=${task.id}")
                Sly.postMessage(event)
            }
        } else {
            // 返回码为负数，按失败处理
            dealOnPostFail(task, null, it.a, it.b?.sMsg ?: "")
        }
        // After the negative branch, dealOnPostFail has already sent a start request, so this
        // sends a second one; startPendingTasks still stops at 5.
        sendStartPending()
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        // Only connects trigger a retry; disconnects leave all queues as they are.
        if (event.isConnected) {
            sendRetryFailed()
        }
    }

    private fun saveTask(postTask: PostTask) {
        // Stores the whole task as JSON under its id; loadPersistedTasks reads it back with the
        // same object.
        val json = getGson().a(postTask)
        val entity = PostTaskEntity()
        entity.id = postTask.id
        entity.task = json
        getPostTaskDao().save(entity)
    }

    init {
        // Runs on first access to MomentPublisher, so reconnect events arrive only once something
        // has touched the object.
        Sly.subscribe(this)
    }
}
