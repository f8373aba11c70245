/*
 * Keeps priority-ordered dialog requests for one activity and shows at most one at a time through
 * the given FragmentManager. Callers offer tasks, and tryPoll is the single gate that pops the
 * head, builds its dialog and shows it. The dismiss listener frees the slot and polls again. The
 * activity's lifecycle and the Sly flutter-page event pause or resume polling, while pollPending
 * carries an unmet request to show even a priority-1 head until a later poll can run.
 */
package com.ai.marki.common.prioritydlg

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.common.api.content.DialogQueueExtra
import com.ai.marki.common.api.content.IDialogQueue
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.team.flutter.api.event.WatermarkDialogEventObserverEvent
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import java.util.PriorityQueue
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class MainIDialogQueue(
    val activity: FragmentActivity?,
    private val manager: FragmentManager // 建议使用 androidx.fragment.app.FragmentManager
) : IDialogQueue {

    companion object {
        private val TAG = MainIDialogQueue::class.java.simpleName
    }

    // 使用 PriorityQueue 确保数字越小，优先级越高
    private val taskQueue = PriorityQueue<DialogTask>(11) { b1, b2 -> b1.priority - b2.priority }
    private var currentDialog: IPriorityDialog? = null
    private var currentTask: DialogTask? = null

    private var flutterPageActive = false // flutter页面是否处于激活状态

    /**
     * Set when a poll that was allowed to show a priority-1 head could not run. The next tryPoll
     * then acts as such a request, and the flag is cleared once a dialog is built or the builder
     * returns null.
     */
    private var pollPending = false

    private val dismissListener = object : OnPriorityDialogDismissListener {
        override fun onDismiss() {
            TaggedLog.e(TAG, " onDismiss")
            currentDialog = null
            currentTask = null
            // The poll is posted to the decor view so it runs after the dismissing dialog finishes
            // its callback. tryPoll runs directly only when there is no activity, window or decor
            // view.
            activity?.window?.decorView?.post {
                tryPoll()
            } ?: tryPoll()
        }
    }

    /**
     * Equality and hash use only the tag, so the queue's contains and removeAll treat any two
     * tasks with the same tag as one task, whatever their priority or extra.
     */
    private class DialogTask(
        val tag: String,
        val priority: Int,
        val dialogBuilder: () -> IPriorityDialog?,
        val extra: DialogQueueExtra
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DialogTask

            return tag == other.tag
        }

        override fun hashCode(): Int {
            return tag.hashCode()
        }
    }

    init {
        Sly.subscribe(this)
        activity?.lifecycle?.addObserver(object : androidx.lifecycle.LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                TaggedLog.e(TAG, "activity onDestroy")
                // 弹窗要跟页面绑定，页面销毁，除了最前面的弹窗要销毁，其他优先级比较低的也要销毁掉
                dismissCurrentDialog()
                // Queued tasks are dropped too, so none is built for a destroyed activity.
                taskQueue.clear()

                Sly.unSubscribe(this@MainIDialogQueue)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                TaggedLog.e(TAG, "activity onResume")
                // 这个activity在resume时检查队列。
                tryPoll()
            }
        })
    }

    /**
     * The queue is cleared before dismissing, so a poll that follows the dismiss finds no task
     * left from before this call.
     */
    fun clearTaskAndHide() {
        TaggedLog.e(TAG, "clearTaskAndHide")
        taskQueue.clear()
        dismissCurrentDialog()
    }

    /**
     * 队列中是否有相同弹窗且内容是否相同
     * @param tag 弹窗tag
     * @param content 弹窗内容
     */
    fun hasTaskWithContent(tag: String, content: String): Boolean {
        if (tag.isNotEmpty()) {
            for (task in taskQueue) {
                // A match needs both the same tag and equal extra content. An empty tag never
                // matches.
                if (task.tag == tag && content == task.extra.content) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * 获取对应弹窗的水印添加状态
     */
    fun getWatermarkKey(tag: String): String {
        var key = WatermarkKey.NONE.key
        if (tag.isNotEmpty()) {
            // The showing task wins over queued ones. Otherwise the first queued task with this
            // tag is used, in PriorityQueue iteration order, which is not priority order. A
            // missing task or key gives WatermarkKey.NONE.
            if (currentTask != null && currentTask?.tag == tag) {
                return currentTask?.extra?.watermarkKey ?: WatermarkKey.NONE.key
            } else {
                val queueTask = taskQueue.find {
                    it.tag == tag
                }

                queueTask?.let {
                    key = it.extra.watermarkKey ?: WatermarkKey.NONE.key
                }
            }
        }

        return key
    }

    /**
     * Both fields are cleared here even if dismissDialog fires the dismiss listener, which then
     * only schedules another poll.
     */
    fun dismissCurrentDialog() {
        currentDialog?.dismissDialog()
        currentDialog = null
        currentTask = null
    }

    /**
     * 清除指定团队的弹窗
     */
    fun hideTeamDialog(teamId: String) {
        TaggedLog.e(TAG, "hideTeamDialog teamId $teamId")
        // Team ids are compared as text. A showing dialog of that team is dismissed, its queued
        // tasks are removed, and then the next task is tried.
        if (currentTask?.extra?.teamId.toString() == teamId) {
            dismissCurrentDialog()
        }

        val waitingList = taskQueue.filter {
            it.extra.teamId.toString() == teamId
        }
        taskQueue.removeAll(waitingList.toSet())

        tryPoll()
    }

    /**
     * 根据弹窗tag清除弹窗
     */
    fun removeTasksByTag(tag: String, autoShowNext: Boolean = true) {
        // Only queued tasks are removed, so a showing dialog with this tag stays. Pass
        // autoShowNext as false to skip the follow-up poll.
        val waitingList = taskQueue.filter {
            it.tag == tag
        }
        taskQueue.removeAll(waitingList.toSet())
        if (autoShowNext) {
            tryPoll()
        }
    }

    fun tryPoll(pollPriorityTop: Boolean = false) {
        // A remembered request counts the same as an explicit top-priority request.
        var pollTopPriority = pollPriorityTop || pollPending
        TaggedLog.e(TAG, "tryPoll dialog size ${taskQueue.size}")

        if (flutterPageActive) {
            TaggedLog.e(TAG, "tryPoll dialog flutterPageActive")
            // While the flutter page is active nothing is shown. Only the top-priority request is
            // kept, for the poll the event handler runs later.
            pollPending = pollTopPriority
            return
        }

        // A priority-1 head also blocks every lower task queued behind it until a top-priority
        // poll arrives.
        if (!pollTopPriority && taskQueue.peek()?.priority == 1) {
            // 队首为优先级1的弹窗时，只有在要求弹出最高优先级时才弹出
            TaggedLog.e(TAG, "tryPoll dialog return")
            return
        }
        val activeDialog = currentDialog == null || currentDialog?.isDialogShowing() == false
        TaggedLog.e(
            TAG,
            "activeDialog == null? $activeDialog， showing ${currentDialog?.isDialogShowing()}" +
                    " current lifecycle state: ${activity?.lifecycle?.currentState}"
        )
        // A dialog is shown only when the slot is free (no dialog, or the last one no longer
        // showing) and the activity is at least RESUMED. With a null activity this never passes,
        // so the request is only recorded.
        if (activeDialog && activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            val task = taskQueue.poll() ?: return // 获取并移除队列中优先级最高的元素
            TaggedLog.e(TAG, "tryPoll inner")
            // The builder may return null; the slot then stays free and the next task is polled.
            val dialog = task.dialogBuilder()
            if (dialog == null) {
                // The retry is an ordinary poll, so a priority-1 task now at the head waits.
                pollPending = false
                tryPoll()
                return
            }
            currentDialog = dialog // 获取了当前弹窗dialog实例
            currentTask = task // 获取了当前弹窗task实例
            // The listener is what later frees currentDialog and currentTask and starts the next
            // poll.
            dialog?.setPriorityDialogDismissListener(dismissListener)
            // 显示弹窗
            currentDialog?.showDialog(activity, manager)

            pollPending = false
        } else {
            // When the slot is busy or the activity is not resumed, a top-priority request is kept
            // for the next poll from resume or dismiss.
            pollPending = pollTopPriority
        }
    }

    override fun offer(
        tag: String,
        dialogBuilder: () -> IPriorityDialog?,
        priority: Int,
        ignoreWhenDuplicate: Boolean,
        tryShowImmediately: Boolean,
        extra: DialogQueueExtra
    ) {
        TaggedLog.e(TAG, "offer tag:$tag, priority: $priority")
        val task = DialogTask(tag, priority, dialogBuilder, extra)

        if (ignoreWhenDuplicate) {
            // With ignoreWhenDuplicate, the task is dropped when any queued task has the same tag
            // or the showing dialog's name equals the tag.
            if (taskQueue.contains(task)) {
                TaggedLog.e(TAG, "offer repeatedly")
                return
            }
            if (currentDialog?.dialogName() == tag) {
                TaggedLog.e(TAG, "offer repeatedly")
                return
            }
        }

        taskQueue.offer(task)
        // Without tryShowImmediately, the task waits for the next poll from a dismiss, a resume or
        // another call.
        if (tryShowImmediately) {
            tryPoll()
        }
    }

    @MessageBinding
    internal fun onObserveEventChangeEvent(event: WatermarkDialogEventObserverEvent) {
        // A shouldObserver of false marks the flutter page active and pauses polling. When it
        // turns true, the queue polls and picks up any pending top-priority request.
        flutterPageActive = !event.shouldObserver
        TaggedLog.e(TAG, " flutterPageActive $flutterPageActive")
        if (!flutterPageActive) {
            tryPoll()
        }
    }
}
