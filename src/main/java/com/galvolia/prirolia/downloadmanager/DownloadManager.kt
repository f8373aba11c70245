/*
 * Runs download tasks through a one-thread pool and turns each task's callbacks into a suspending
 * result inside an IO coroutine. download queues a DownloadThread and suspends until it reports a
 * file path or an error code. On success it notifies the registered IDownloadListener and sends
 * the path through the task's message center; on failure it only logs.
 */
package com.galvolia.prirolia.downloadmanager

import com.galvolia.prirolia.downloadmanager.model.DownloadErrorCode
import com.galvolia.prirolia.downloadmanager.model.DownloadException
import com.galvolia.prirolia.downloadmanager.model.DownloadListener
import com.galvolia.prirolia.downloadmanager.model.DownloadTask
import com.galvolia.prirolia.downloadmanager.thread.DownloadThread
import com.galvolia.prirolia.logger.logi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DownloadManager {

    private const val THREAD_COUNT = 1
    private val mDownloadThreadPool: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)

    /**
     * Only one listener is held, so a later setDownloadListener call replaces the earlier one;
     * while null, successes are not announced.
     */
    private var downloadListener: IDownloadListener? = null

    fun download(downloadTask: DownloadTask) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The coroutine waits here until the listener is called, and the continuation may
                // be resumed only once, so a second callback would throw.
                val filePath = suspendCoroutine<String> {
                    val listener = object : DownloadListener {
                        override fun onSuccess(filePath: String) {
                            it.resume(filePath)
                        }

                        override fun onError(downloadErrorCode: DownloadErrorCode) {
                            // Turning the error into a DownloadException routes it to the catch
                            // block below with its numeric code.
                            it.resumeWithException(DownloadException(downloadErrorCode.code, downloadErrorCode.message))
                        }
                    }
                    // Tasks are queued on a single-thread pool, so downloads run one at a time
                    synchronized(mDownloadThreadPool) {
                        logi("添加下载任务 ${downloadTask.message}")
                        mDownloadThreadPool.execute(DownloadThread(downloadTask, listener))
                    }
                }
                logi("下载任务完成 ${downloadTask.message}\n路径: $filePath")
                downloadListener?.onDownSuccess()
                downloadTask.messageCenter.sendMessage(downloadTask.message.id, downloadTask.message.type, filePath)
            } catch (e: DownloadException) {
                logi("下载任务失败, ${downloadTask.message}\n${e.code}, ${e.message}")
            }
        }
    }

    fun setDownloadListener(downloadListener: IDownloadListener) {
        this.downloadListener = downloadListener
    }

}
