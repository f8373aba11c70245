package com.ai.marki.common.util

import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/**
 * Suspend form of [Downloader.download]: resumes with code 0 and the file on completion, with the
 * error on failure, and with the task result (-1 empty URL, 1 already queued) when it is not queued.
 * Cancelling the coroutine cancels the download.
 */
suspend fun Downloader.awaitDownload(url: String, file: File, tag: Any?): DownloadResult =
    suspendCancellableCoroutine { cont ->
        download(url, file, tag, object : Downloader.DownloadListener {
            override fun onNewTaskResult(url: String, result: Int, tag: Any?) {
                if (result != 0 && cont.isActive) {
                    cont.resume(DownloadResult(result, null, IllegalStateException("task result $result"), url, tag))
                }
            }

            override fun onDownloadStart(url: String, tag: Any?) {}

            override fun onDownloadProgressChange(url: String, bytesRead: Long, totalBytes: Long, tag: Any?) {}

            override fun onDownloadComplete(url: String, file: File, tag: Any?) {
                if (cont.isActive) cont.resume(DownloadResult(0, file, null, url, tag))
            }

            override fun onDownloadError(url: String, throwable: Throwable, tag: Any?) {
                if (cont.isActive) cont.resume(DownloadResult(-2, null, throwable, url, tag))
            }
        })
        cont.invokeOnCancellation { requestCancel(url) }
    }
