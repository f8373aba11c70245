/*
 * Holds process-wide feedback state. init registers a broadcast receiver once. sendFeedback passes
 * the data to FeedbackReporter and starts a new LogFlushTask as the current one. compressLog runs
 * a separate task that is not kept. options and reporter are plain mutable fields that
 * FeedbackServiceImpl2 assigns.
 */
package feedback

import android.app.Application
import android.content.IntentFilter
import com.joyy.apm.reporter.api.IReporter
import feedback2.FeedbackReporter
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.config.FeedbackOptions
import tv.athena.feedback.hide.logflush.FeedbackEventBroadcastreceiver
import tv.athena.feedback.hide.logflush.LogFlushTask
import tv.athena.klog.api.KLog

internal object FeedbackManager {
    private const val TAG = "FeedbackImpl"

    val instance: FeedbackManager get() = this

    var currentTask: LogFlushTask? = null

    var options = FeedbackOptions()

    var registered = false
        private set

    var reporter: IReporter? = null

    fun init(application: Application) {
        // The flag makes repeated init calls no-ops, so the receiver is registered at most once
        // per process.
        if (!registered) {
            registered = true
            registerReceiver(application)
        }
    }

    private fun registerReceiver(application: Application) {
        val intentFilter = IntentFilter().apply {
            addAction("FEEDBACK_START_FLUSH_LOG_ACTION")
            addAction("FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION")
            addAction("FEEDBACK_END_FLUSH_LOG_ACTION")
        }
        application.registerReceiver(FeedbackEventBroadcastreceiver(), intentFilter)
    }

    fun sendFeedback(feedbackData: FeedbackData) {
        // The replaced task only gets a log line; nothing here stops its work before currentTask
        // is overwritten.
        currentTask?.let {
            KLog.d(TAG, "currentLogFlushTask id ${it.id} is abandoned")
        }
        FeedbackReporter.instance.updateFeedbackData(feedbackData)
        currentTask = LogFlushTask(feedbackData)
        currentTask?.execute()
    }

    suspend fun compressLog(feedbackData: FeedbackData): String? {
        // The task is not stored in currentTask, so a compression neither displaces nor is
        // displaced by a running sendFeedback task.
        val task = LogFlushTask(feedbackData)
        return task.compressLog()
    }

}
