/*
 * Runs multipart file uploads through the HTTP service, with at most five in flight and the rest
 * held in three priority queues. enqueue either starts a task through doUpload or parks it by
 * priority. doUpload records the live request under its URL before sending it. Each response or
 * failure reports to the callback and then calls removeAndStartNext, which drops that URL from the
 * in-flight map and starts the head of the highest non-empty queue. cancel aborts a live request
 * and frees its slot the same way.
 */
package upload.manager

import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.Prioritylevel
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.iface.FileTransferApi
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.util.HiidoRepoprt
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.MultipartBody
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener
import tv.athena.klog.api.KLog
import filetransfer.FileTransferTask

class UploadRequestManager(var callback: IDownloadRequestCallback) {
    /**
     * Waiting tasks, one list per priority, each drained from the front.
     */
    private val highQueue = arrayListOf<FileTransferTask>()
    private val middleQueue = arrayListOf<FileTransferTask>()
    private val lowQueue = arrayListOf<FileTransferTask>()
    /**
     * In-flight requests keyed by upload URL. Its size is what enqueue checks against the limit of
     * five. A second upload to the same URL replaces the first entry and is counted once.
     */
    private val requests = mutableMapOf<String, IRequest<String>>()

    fun removeAndStartNext(url: String) {
        requests.remove(url)
        try {
            // High is tried before middle, and middle before low.
            if (highQueue.size > 0) {
                enqueue(highQueue.removeAt(0))
            } else if (middleQueue.size > 0) {
                enqueue(middleQueue.removeAt(0))
            } else {
                // When all three queues are empty, removeAt on the low queue throws and the catch
                // only logs it, so nothing starts.
                enqueue(lowQueue.removeAt(0))
            }
        } catch (e: Throwable) {
            KLog.e(TAG, e.message ?: "")
        }
    }

    fun cancel(url: String) {
        requests[url]?.run {
            cancel()
        }
        // Runs even when no live request was found for the URL, so a queue head can still be
        // started.
        removeAndStartNext(url)
    }

    fun doUpload(info: UploadInfo) {
        val bodys = arrayListOf<MultipartBody>()
        info.multipart.forEach {
            val file = File(it.mFile)
            // Parts without a content type or a name fall back to a generic binary type and the
            // field name "file".
            val contentType = it.mContentType ?: "application/octet-stream"
            val name = it.mName ?: "file"
            bodys.add(MultipartBody(contentType, name, it.mFileName, file))
        }
        HiidoRepoprt.e.d(false)
        // If the service, the API or the request is unavailable, nothing is recorded and no
        // callback fires, so no slot is taken.
        Axis.getService(IHttpService::class.java)?.run {
            val fileTransferApi = create(FileTransferApi::class.java)
            fileTransferApi?.run {
                val request = fileTransferApi.uploadFile(info.url, bodys, info.params ?: HashMap())
                request?.apply {
                    // Recorded before enqueue so the slot counts while the request runs and cancel
                    // can find it by URL.
                    requests[info.url] = this
                    addHeaders(info.header)
                    setProgressListener(object : IProgressListener {
                        override fun onProgressChange(totalBytes: Long, readBytes: Long) {
                            // Gives the percent done as an integer: for example, 512 of 2048 bytes
                            // gives 51200 / 2048 = 25.
                            callback.onProgress(info.url, (readBytes * 100 / totalBytes).toInt())
                        }
                    })
                    enqueue(object : ICallback<String> {
                        override fun onResponse(response: IResponse<String>) {
                            // a status code that is not accepted is reported as an error
                            if (!tv.athena.filetransfer.impl.util.b.a.a(response.statusCode)) {
                                callback.onError(info.url, "网络情况异常，http Status Code:" + response.statusCode)
                                removeAndStartNext(info.url)
                                return
                            }
                            // A null body is replaced by a fixed message, so onSuccess always
                            // receives text.
                            callback.onSuccess(info.url, response.result ?: "后返回数据为空")
                            // Every completion path frees this URL's slot so that a waiting task
                            // can start.
                            removeAndStartNext(info.url)
                            HiidoRepoprt.e.f(false)
                        }

                        override fun onFailure(request: IRequest<String>, throwable: Throwable?) {
                            callback.onError(info.url, throwable?.message ?: "网络联接失败")
                            removeAndStartNext(info.url)
                            HiidoRepoprt.e.e(false)
                        }
                    })
                }
            }

        }
    }

    fun enqueue(task: FileTransferTask): Boolean {
        task.uploadInfo?.run {
            // At five or more live requests, the task waits in the queue chosen by its
            // downloadInfo priority. Anything that is not MIDDLE or HIGH, including null, goes to
            // the low queue.
            if (requests.size >= 5) {
                if (task.downloadInfo?.priority == Prioritylevel.MIDDLE) {
                    middleQueue.add(task)
                } else if (task.downloadInfo?.priority == Prioritylevel.HIGH) {
                    highQueue.add(task)
                } else {
                    lowQueue.add(task)
                }
                return true
            }
            doUpload(this)
            return true
        }
        // Reached only when the task has no uploadInfo, so the task was neither started nor
        // queued.
        return false
    }

    companion object {
        /**
         * Tag for the log line written by removeAndStartNext.
         */
        var TAG = "UploadRequestManager"
    }
}
