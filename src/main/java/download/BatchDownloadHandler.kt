/*
 * Tracks a batch of downloads keyed by url and forwards per-file callbacks only while that url is
 * still pending. Removing a url, whether it completed or failed, moves the batch toward
 * completion. Each such event then checks whether the map is empty, and if so reports one overall
 * result with the list of failed urls. The map, the failure list and the notified flag are shared,
 * and the lock guards them.
 */
package download

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.IMultipleFileTransferCallback

/**
 * Tracks a batch of downloads by url and reports the overall result once none are pending.
 */
class BatchDownloadHandler(downloadInfoList: List<DownloadInfo>, var callback: IMultipleFileTransferCallback) {

    val downloadInfos = mutableMapOf<String, DownloadInfo>()
    val failedUrls = ArrayList<String>()
    val lock = ReentrantReadWriteLock(true)
    private var notified = false

    init {
        for (item in downloadInfoList) {
            // Duplicate urls collapse into one entry, and the later item wins. An empty list
            // leaves the map empty, yet nothing is reported until some event calls
            // notifyIfFinished.
            downloadInfos[item.url] = item
        }

    }

    fun onFileComplete(url: String, filePath: String) {
        // Only the first completion for a tracked url fires onSingleComplete. Repeats and unknown
        // urls are ignored but still run the finish check.
        removeDownloadInfo(url)?.let {
            callback.onSingleComplete(url, filePath)
        }

        notifyIfFinished()
    }

    fun onFileFailed(url: String, errorCode: Int, errorInfo: String) {
        lock.write {
            // Removal and failure recording share one write lock, so notifyIfFinished cannot see
            // an empty map before the failure is listed.
            downloadInfos.remove(url)?.also { failedUrls.add(url) }
        }?.let {
            callback.onSingleFail(url, errorCode, errorInfo)
        }

        notifyIfFinished()
    }

    fun removeDownloadInfo(url: String): DownloadInfo? {

        lock.write {
            return downloadInfos.remove(url)
        }
    }

    fun onProgressReport(url: String, progress: Int) {
        // Progress for a url that is already finished or was never tracked is dropped.
        val item: DownloadInfo? = lock.read {
            downloadInfos[url]
        }

        item?.let {
            callback.onSingleProgressChange(url, progress)
        }
    }

    fun notifyIfFinished() {
        // The check and set of notified happen under the write lock, so at most one caller
        // reports. The return exits the method and releases the lock. The copy lets the callback
        // run outside the lock.
        val failed = lock.write {
            if (notified || downloadInfos.isNotEmpty()) return
            notified = true
            ArrayList(failedUrls)
        }
        if (failed.isEmpty()) {
            callback.onComplete(true, ArrayList())
        } else {
            callback.onComplete(false, failed)
        }
    }
}
