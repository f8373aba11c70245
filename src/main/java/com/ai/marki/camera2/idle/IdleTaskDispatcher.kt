/*
 * Runs queued Runnables one per idle pass of the registering thread's looper. If no task has
 * started within four seconds of registration, the remaining tasks run back to back on a
 * background coroutine instead. Callers add tasks first, then call registerIdleHandler. The
 * running flag, read and set under the taskQueue lock, decides which path takes over.
 */
package com.ai.marki.camera2.idle

import android.os.Looper
import android.os.MessageQueue
import android.util.Log
import com.ai.marki.common.util.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue

object IdleTaskDispatcher {

    /**
     * Tasks are polled under this lock but run outside it, so a long task never holds up addTask
     * or the other path, and each task is taken by one path only.
     */
    private val taskQueue: Queue<Runnable> = LinkedList()
    @Volatile
    private var running = false
    @Volatile
    private var idleQueue: MessageQueue? = null



    /**
     * Returning true keeps the handler registered for the next idle pass. Once the queue is empty
     * it returns false, and MessageQueue removes it.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        // 依次执行耗时任务
        runNextIdleTask()
    }

    private fun runNextIdleTask(): Boolean {
        val task = synchronized(taskQueue) {
            if (taskQueue.size > 0) {
                // Marks the idle path as started, so the delayed check leaves the remaining tasks
                // to this handler.
                running = true
                taskQueue.poll()
            } else null
        }
        task?.run()
        return synchronized(taskQueue) { !taskQueue.isEmpty() }
    }

    fun registerIdleHandler() {
        // Looper.myQueue uses the calling thread's looper, so this must run on a thread that has
        // one.
        idleQueue = Looper.myQueue()
        idleQueue?.addIdleHandler(idleHandler)
        scheduleIdleCheck()
    }

    fun addTask(task: Runnable): IdleTaskDispatcher {
        synchronized(taskQueue) { taskQueue.add(task) }
        return this
    }



    /**
     * After 4000 ms, if no idle pass has taken a task, the running flag is claimed, the handler is
     * removed and the queue is drained here.
     */
    fun scheduleIdleCheck() {
        // 在一定时间后检查是否有耗时任务正在执行
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            delay(1000 * 4)
            val alreadyRunning = synchronized(taskQueue) {
                val wasRunning = running
                running = true
                wasRunning
            }
            if (alreadyRunning) {
                Log.d("IdleTaskDispatcher", "IdleQueue Running")
                return@launch
            }
            // 如果在规定时间内没有耗时任务正在执行，则直接依次执行所有耗时任务
            if (!alreadyRunning) {
                // 移除IdleHandler
                idleQueue?.removeIdleHandler(idleHandler)
                // 依次执行所有耗时任务
                // Remaining tasks run back to back on the Default dispatcher thread, not the
                // looper thread.
                while (true) {
                    val next = synchronized(taskQueue) { taskQueue.poll() } ?: break
                    next.run()
                }
                Log.d("IdleTaskDispatcher", "delayIfTaskNoRunning start")
            }
        }
    }
}
