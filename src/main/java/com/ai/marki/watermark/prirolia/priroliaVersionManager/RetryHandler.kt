/*
 * Resubmits failed download tasks to DownloadManager2 on this handler's looper after a growing
 * delay, and gives up once a task has used three retries.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.DownloadManager2
import com.dralavo.log.TaggedLog
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadTask2

/**
 * 重试条件
 */
class RetryHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_RETRY -> {
                // Messages whose obj is not a DownloadTask2 are dropped.
                val downloadTask = msg.obj  as? DownloadTask2?: return
                if (downloadTask.retryCount >= 3) {
                    TaggedLog.error("RetryHandler","超出试错次数")
                } else {
                    // The delay is 10 s at retryCount 0, 30 s at 1 and 60 s at 2. The count is
                    // incremented when the delayed block runs, just before resubmission.
                    this.postDelayed({
                        downloadTask.retryCount++
                        DownloadManager2.submitDownload(downloadTask)
                    }, if (downloadTask.retryCount == 0) 10_000L else if (downloadTask.retryCount == 1) 30_000L else 60_000L)
                }
            }
        }
    }

    companion object {
        const val MSG_RETRY = 1
    }
}
