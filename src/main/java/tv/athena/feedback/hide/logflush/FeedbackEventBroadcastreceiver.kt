/*
 * Coordinates log flushing across the app's processes through broadcasts. A process that receives
 * the start-flush action first replies with a response-start broadcast. It then flushes its log
 * service on an IO coroutine and broadcasts end-flush whether the flush succeeded or failed. In
 * the process holding FeedbackManager's current task, response-start adds the replying process
 * name to that task and end-flush removes it, matched by task id. Each outgoing broadcast carries
 * this process's name, the requesting process's name and the task id.
 */
package tv.athena.feedback.hide.logflush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import feedback.FeedbackManager
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessorUtils
import tv.athena.util.taskexecutor.CoroutinesTask

class FeedbackEventBroadcastreceiver : BroadcastReceiver() {

    companion object {
        private const val TAG: String = "FeedbackEventBroadcastreceiver"
    }

    /**
     * Runs in the process asked to flush. It acknowledges before flushing, so the requester
     * records this process before the flush finishes.
     */
    private fun onReceiveStartFlush(context: Context, receiveIntent: Intent) {
        sendResponseStartFlush(context, receiveIntent)

        CoroutinesTask<Unit> {
            // If no log service is registered, nothing is flushed but end-flush is still sent. The
            // flush is given the argument 1000.
            Axis.getService(ILogService::class.java)?.flushBlocking(1000)
        }.runOn(CoroutinesTask.IO).responseOn(CoroutinesTask.IO).onSuccess {
            // End-flush is sent on failure as well as success, so a failed flush still removes
            // this process from the requester's task.
            sendEndFlush(context, receiveIntent)
        }.onFailure {
            sendEndFlush(context, receiveIntent)
        }.run()
    }

    /**
     * Runs in the requesting process. A reply counts only if its task id matches FeedbackManager's
     * current task, and a missing id reads as 0.
     */
    private fun onReceiveResponseStartFlush(receiveIntent: Intent) {
        KLog.d(TAG, "onReceiveResponseStartFlush")
        val currentTask = FeedbackManager.instance.currentTask
        if (null != currentTask &&
            currentTask.id == receiveIntent.getIntExtra("EXTRA_FLUSH_TASK_ID", 0)
        ) {
            val sendProcess = receiveIntent.getStringExtra("EXTRA_SEND_PROCESS")
            currentTask.addProcessName(sendProcess)
        }
    }

    /**
     * Undoes the acknowledgement handler by removing the sender name it added, under the same task
     * id check.
     */
    private fun onReceiveEndFlush(receiveIntent: Intent) {
        KLog.d(TAG, "onReceiveEndFlush")
        val currentTask = FeedbackManager.instance.currentTask
        if (null != currentTask &&
            currentTask.id == receiveIntent.getIntExtra("EXTRA_FLUSH_TASK_ID", 0)
        ) {
            val sendProcess = receiveIntent.getStringExtra("EXTRA_SEND_PROCESS")
            currentTask.removeProcessName(sendProcess)
        }
    }

    /**
     * EXTRA_ORIGIN_PROCESS is set to the request's sender, so the reply passes the same-app check
     * in the requester's onReceive. The task id is echoed back unchanged.
     */
    private fun sendResponseStartFlush(context: Context, receiveIntent: Intent) {
        KLog.d(TAG, "sendResponseStartFlush")
        context.sendBroadcast(
            Intent("FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION").apply {
                putExtra("EXTRA_SEND_PROCESS", ProcessorUtils.getMyProcessName())
                putExtra(
                    "EXTRA_ORIGIN_PROCESS",
                    receiveIntent.getStringExtra("EXTRA_SEND_PROCESS")
                )
                putExtra(
                    "EXTRA_FLUSH_TASK_ID",
                    receiveIntent.getIntExtra("EXTRA_FLUSH_TASK_ID", 0)
                )
            }
        )
    }

    /**
     * Carries the same origin and task id as the acknowledgement, so the requester removes the
     * name it added.
     */
    private fun sendEndFlush(context: Context, receiveIntent: Intent) {
        KLog.d(TAG, "sendEndFlush")
        context.sendBroadcast(
            Intent("FEEDBACK_END_FLUSH_LOG_ACTION").apply {
                putExtra("EXTRA_SEND_PROCESS", ProcessorUtils.getMyProcessName())
                putExtra(
                    "EXTRA_ORIGIN_PROCESS",
                    receiveIntent.getStringExtra("EXTRA_SEND_PROCESS")
                )
                putExtra(
                    "EXTRA_FLUSH_TASK_ID",
                    receiveIntent.getIntExtra("EXTRA_FLUSH_TASK_ID", 0)
                )
            }
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        KLog.d(TAG, "onReceive action ${intent.action}")
        KLog.d(
            TAG,
            "getMyProcessName ${ProcessorUtils.getMyProcessName()} EXTRA_SEND_PROCESS ${
                intent.getStringExtra(
                    "EXTRA_SEND_PROCESS"
                )
            }"
        )
        // 只处理同一应用内其他进程发来的广播
        if (ProcessorUtils.getMyProcessName() != intent.getStringExtra("EXTRA_SEND_PROCESS")) {
            // Compares the part of the origin and own process names before ':'. For example,
            // com.app:push and com.app both give com.app, so only processes of the same app act on
            // the broadcast.
            if (intent.getStringExtra("EXTRA_ORIGIN_PROCESS")
                    .split(':')[0] == ProcessorUtils.getMyProcessName()!!.split(':')[0]
            ) {
                // Any other action is ignored.
                when (intent.action) {
                    "FEEDBACK_START_FLUSH_LOG_ACTION" -> onReceiveStartFlush(
                        context,
                        intent
                    )
                    "FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION" -> onReceiveResponseStartFlush(
                        intent
                    )
                    "FEEDBACK_END_FLUSH_LOG_ACTION" -> onReceiveEndFlush(intent)
                }
            }
        }
    }
}
