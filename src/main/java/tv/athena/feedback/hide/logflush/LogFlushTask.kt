/*
 * Flushes logs in every app process before a feedback report is packed and uploaded. execute
 * flushes the local log service on an IO coroutine. If FeedbackManager is not registered it
 * uploads at once. Otherwise it broadcasts a flush request, drops its own process from
 * processNames, and uploads 500 ms after that list becomes empty, with a forced upload after 3000
 * ms as the fallback. uploadLog runs only while this task is FeedbackManager's currentTask and
 * then clears it, so at most one of these paths uploads.
 */
package tv.athena.feedback.hide.logflush

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import feedback.FeedbackManager
import java.util.LinkedList
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.hide.logupload.LogUploadTask
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessorUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.taskexecutor.CoroutinesTask

class LogFlushTask(var feedbackData: FeedbackData) {
    /**
     * Identity hash of this task; it is sent as EXTRA_FLUSH_TASK_ID and compared with
     * currentTask.id before uploading.
     */
    val id = hashCode()
    /**
     * Processes that have not yet reported a finished flush; the normal upload is scheduled only
     * once this is empty.
     */
    val processNames = LinkedList<String>()
    val handler = Handler(Looper.getMainLooper())
    val processName = ProcessorUtils.currentProcessName()

    companion object {
        fun tryUpload(it: LogFlushTask) {
            it.uploadLog()
        }
    }

    /**
     * Fires 500 ms after the list empties, and does nothing if the forced upload has already run
     * or a process was added in the meantime.
     */
    private val flushRunnable = Runnable {
        if (processNames.size == 0 && !forceUpload) {
            tryUpload(this)
        }
    }

    var forceUpload = false

    // Uploads without waiting for the remaining processes once the timeout has passed
    private val forceFlushRunnable = Runnable {
        KLog.w("LogFlushTask", "forceStartUploadRunnable")
        forceUpload = true
        tryUpload(this)
    }

    /**
     * Cancels both pending runnables, including the 3000 ms fallback, and restarts the 500 ms
     * delay, so each call while the list is empty pushes the upload back.
     */
    fun scheduleFlush() {
        if (processNames.size == 0) {
            handler.removeCallbacks(flushRunnable)
            handler.removeCallbacks(forceFlushRunnable)
            handler.postDelayed(flushRunnable, 500)
        }
    }

    /**
     * Removing a null or absent name leaves the list unchanged, but scheduleFlush is still called.
     */
    fun removeProcessName(processName: String?) {
        processNames.remove(processName)
        scheduleFlush()
    }

    fun addProcessName(processName: String) {
        processNames.add(processName)
    }

    /**
     * Both the sending and the originating process extras carry this process's own name.
     */
    fun sendFlushBroadcast(context: Context) {
        val intent = Intent("FEEDBACK_START_FLUSH_LOG_ACTION")
        intent.putExtra("EXTRA_SEND_PROCESS", processName)
        intent.putExtra("EXTRA_ORIGIN_PROCESS", processName)
        intent.putExtra("EXTRA_FLUSH_TASK_ID", id)
        context.sendBroadcast(intent)
    }

    fun uploadLog() {
        val feedbackManager = FeedbackManager.instance
        val task = feedbackManager.currentTask
        task?.let {
            KLog.i("LogFlushTask", "准备执行打包上传逻辑 this.id: $id it.id: ${it.id}")
            // Clearing currentTask makes any later call on this task, from either runnable, a
            // no-op.
            if (id == it.id) {
                KLog.i("LogFlushTask", "开始执行打包上传逻辑")
                LogUploadTask(feedbackData).execute()
                feedbackManager.currentTask = null
            }
        }
    }


    /**
     * Example: registered with no other names added, the local flush finishes, this process is
     * removed, the list is empty, and the upload fires 500 ms later, cancelling the 3000 ms
     * fallback.
     */
    fun execute() {
        val feedbackManager = FeedbackManager.instance
        if (feedbackManager.registered) {
            // Ask the other processes to flush their logs, with a forced upload as fallback
            handler.postDelayed(forceFlushRunnable, 3000)
            sendFlushBroadcast(RuntimeInfo.getAppContext()!!)
        }
        CoroutinesTask<Unit> {
            KLog.w("LogFlushTask", "反馈前的最后一条日志")
            Axis.getService(ILogService::class.java)?.flushBlocking(1000)
            KLog.w("LogFlushTask", "flushBlocking 完成")
        }.runOn(CoroutinesTask.IO).onResponse {
            KLog.w("LogFlushTask", "supportMultiProcessLog " + feedbackManager.registered)
            if (!feedbackManager.registered) {
                tryUpload(this@LogFlushTask)
            } else {
                removeProcessName(processName)
            }
        }.run()
    }

    /**
     * Runs the same local flush, but resumes with the zip path from collectLogs instead of
     * uploading; it neither checks nor clears currentTask.
     */
    suspend fun compressLog(): String = suspendCoroutine { continuation ->
        CoroutinesTask<Unit> {
            KLog.w("LogFlushTask", "反馈前的最后一条日志")
            Axis.getService(ILogService::class.java)?.flushBlocking(1000)
            KLog.w("LogFlushTask", "flushBlocking 完成")
        }.runOn(CoroutinesTask.IO).onResponse {
            val zipPath = LogUploadTask(feedbackData).collectLogs()
            continuation.resumeWith(Result.success(zipPath))
        }.run()
    }
}
