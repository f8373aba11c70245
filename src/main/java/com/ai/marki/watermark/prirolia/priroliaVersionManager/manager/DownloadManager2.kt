/*
 * Tracks the download tasks in progress, runs them on a pool of three threads and queues retries
 * on a dedicated handler thread. submitDownload records a task in downloadingTasks and hands it to
 * a DownloadThread. removeTask drops every entry with the same URL, so a later submission can pass
 * the version check again. Each set is guarded by locking on itself.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.manager

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadThread
import com.ai.marki.watermark.prirolia.priroliaVersionManager.RetryHandler
import com.dralavo.log.TaggedLog
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadTask2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DownloadManager2 {

    private val downloadingTasks = HashSet<DownloadTask2>()
    private val retryTasks = HashSet<DownloadTask2>()
    private val retryThread = HandlerThread("Retry").apply { start() }
    private var retryHandler: Handler? = RetryHandler(retryThread.looper)
    private val downloadExecutor: ExecutorService = Executors.newFixedThreadPool(3)

    fun submitDownload(downloadTask: DownloadTask2) {
        synchronized(downloadingTasks) {
            // Skip the task when a task of the same or a newer version is already downloading
            val isLatest = downloadingTasks.any { it.version >= downloadTask.version }
            if (isLatest) {
                // The index numbers each running task in the log text, starting at 0.
                var index = 0
                val downloadingTaskText =
                    downloadingTasks.joinToString("") {
                        val text = "正在下载的任务($index)$it"
                        index++
                        text
                    }
                Log.i(
                    "DownloadManager",
                    "现需要下载的版本比正在下载版本小或相等。\n当前任务：$downloadTask\n正在下载：$downloadingTaskText"
                )
            } else {
                // The task is added inside the lock before it is submitted, so a concurrent call
                // already sees it.
                downloadingTasks.add(downloadTask)
                downloadExecutor.submit(DownloadThread(downloadTask))
            }
        }
    }

    fun removeTask(downloadTask: DownloadTask2) {
        synchronized(downloadingTasks) {
            // An explicit iterator allows removal while looping. Matching is by URL, so entries of
            // any version for that URL are removed.
            with(downloadingTasks.iterator()) {
                while (this.hasNext()) {
                    val downTask = this.next()
                    if (downTask.url == downloadTask.url) {
                        this.remove()
                    }
                }
            }
        }
    }

    fun scheduleRetry(downloadTask: DownloadTask2): Message? {
        synchronized(retryTasks) {
            // The task is recorded in retryTasks even when no message can be sent.
            retryTasks.add(downloadTask)
            if (retryHandler == null) {
                TaggedLog.error("DownloadManager", "Retry handler is null.")
            }

            // Message code 1 carries the task as its obj for RetryHandler. The method returns null
            // only when retryHandler is null.
            val msg = retryHandler?.obtainMessage(1)
            msg?.obj = downloadTask
            if (msg != null) {
                retryHandler?.sendMessage(msg)
            }

            return msg
        }
    }
}
