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

    private val taskQueue: Queue<Runnable> = LinkedList()
    @Volatile
    private var running = false



    private val idleHandler = MessageQueue.IdleHandler {
        // 依次执行耗时任务
        runNextIdleTask()
    }

    /**
     * Runs one task per idle pass. Returning true keeps the handler registered while tasks remain;
     * false removes it once the queue is empty.
     */
    private fun runNextIdleTask(): Boolean {
        if (taskQueue.size > 0) {
            // Once any idle task starts, the 4 s fallback does nothing.
            running = true
            taskQueue.poll()?.run()
        }
        return !taskQueue.isEmpty()
    }

    fun registerIdleHandler() {
        // Uses the calling thread's Looper, so this must be called on a thread that has one.
        Looper.myQueue().addIdleHandler(idleHandler)
        scheduleIdleCheck()
    }

    fun addTask(task: Runnable): IdleTaskDispatcher {
        taskQueue.add(task)
        return this
    }



    fun scheduleIdleCheck() {
        // 在一定时间后检查是否有耗时任务正在执行
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            // 1000 * 4 = 4000 ms.
            delay(1000 * 4)
            if (running) {
                Log.d("IdleTaskDispatcher", "IdleQueue Running")
                return@launch
            }
            // 如果在规定时间内没有耗时任务正在执行，则直接依次执行所有耗时任务
            if (!running) {
                // 移除IdleHandler
                Looper.myQueue().removeIdleHandler(idleHandler)
                // 依次执行所有耗时任务
                running = true
                // Remaining tasks run back to back on the Default dispatcher thread, not the
                // looper thread.
                while (!taskQueue.isEmpty()) {
                    taskQueue.poll()?.run()
                }
                Log.d("IdleTaskDispatcher", "delayIfTaskNoRunning start")
            }
        }
    }
}
