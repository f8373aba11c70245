// Stand-in for the athena file-transfer module (tv.athena.filetransfer.impl): downloads over OkHttp into the given
// folder, resuming a partial file when asked or after a pause; uploads carry no file in UploadInfo, so they are refused.
package tv.athena.filetransfer.impl

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.ErrorCode
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.IMultipleFileTransferCallback
import tv.athena.filetransfer.api.UploadInfo

class FileTransferServiceImpl : IFileTransferService {

    private class Task(val info: DownloadInfo, val call: Call, var paused: Boolean = false, var canceled: Boolean = false)

    private val client = OkHttpClient()
    private val tasks = ConcurrentHashMap<String, Task>()
    private val pausedTasks = ConcurrentHashMap<String, Pair<DownloadInfo, IFileTransferCallback>>()

    override fun downloadFile(downloadInfo: DownloadInfo, callback: IFileTransferCallback) {
        if (tasks.containsKey(downloadInfo.url)) {
            callback.onFailure(ErrorCode.EXITED, "already downloading ${downloadInfo.url}")
            return
        }
        val target = File(downloadInfo.filePath, downloadInfo.fileName)
        val from = if (downloadInfo.isContinue && target.exists()) target.length() else 0L
        val request = Request.Builder().url(downloadInfo.url).apply { if (from > 0) header("Range", "bytes=$from-") }.build()
        val task = Task(downloadInfo, client.newCall(request))
        tasks[downloadInfo.url] = task
        Thread({ run(task, target, from, callback) }, "file-transfer").start()
    }

    private fun run(task: Task, target: File, from: Long, callback: IFileTransferCallback) {
        try {
            task.call.execute().use { rsp ->
                if (!rsp.isSuccessful) throw java.io.IOException("HTTP ${rsp.code}")
                val body = rsp.body ?: throw java.io.IOException("no body")
                val append = from > 0 && rsp.code == 206
                val total = (if (append) from else 0L) + body.contentLength()
                var done = if (append) from else 0L
                target.parentFile?.mkdirs()
                FileOutputStream(target, append).use { out ->
                    val buf = ByteArray(8192)
                    val input = body.byteStream()
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        if (total > 0) callback.onProgressChange((done * 100 / total).toInt())
                    }
                }
            }
            tasks.remove(task.info.url)
            callback.onComplete(JSONObject().put("url", task.info.url).put("filePath", target.absolutePath).toString())
        } catch (e: Exception) {
            tasks.remove(task.info.url)
            when {
                task.canceled -> { target.delete(); callback.onCanceled() }
                task.paused -> { pausedTasks[task.info.url] = task.info to callback; callback.onPaused() }
                else -> callback.onFailure(-1, e.message ?: e.toString())
            }
        }
    }

    override fun downloadMultipleFiles(downloadInfoList: MutableList<DownloadInfo>, callback: IMultipleFileTransferCallback) {
        val failed = java.util.Collections.synchronizedList(ArrayList<String>())
        val left = java.util.concurrent.atomic.AtomicInteger(downloadInfoList.size)
        if (downloadInfoList.isEmpty()) callback.onComplete(true, emptyList())
        downloadInfoList.forEach { info ->
            downloadFile(info, object : IFileTransferCallback {
                override fun onPaused() = end(false)
                override fun onCanceled() = end(false)
                override fun onComplete(jsonString: String) {
                    callback.onSingleComplete(info.url, File(info.filePath, info.fileName).absolutePath)
                    end(true)
                }
                override fun onFailure(errorCode: Int, errorInfo: String) {
                    callback.onSingleFail(info.url, errorCode, errorInfo)
                    end(false)
                }
                override fun onProgressChange(progress: Int) = callback.onSingleProgressChange(info.url, progress)

                private fun end(ok: Boolean) {
                    if (!ok) failed += info.url
                    if (left.decrementAndGet() == 0) callback.onComplete(failed.isEmpty(), ArrayList(failed))
                }
            })
        }
    }

    override fun uploadFile(uploadInfo: UploadInfo, callback: IFileTransferCallback) {
        callback.onFailure(-1, "nothing to upload to ${uploadInfo.url}")
    }

    override fun pause(url: String) {
        tasks[url]?.let { it.paused = true; it.call.cancel() }
    }

    override fun cancel(url: String) {
        tasks[url]?.let { it.canceled = true; it.call.cancel() }
    }

    /** Resumes a paused download from where its file ends. */
    override fun continuing(url: String, callback: IFileTransferCallback?) {
        val (info, paused) = pausedTasks.remove(url) ?: run { callback?.onFailure(-1, "no paused download of $url"); return }
        downloadFile(info.copy(isContinue = true), callback ?: paused)
    }
}
