/*
 * Downloads an update package by splitting it into byte ranges fetched in parallel over OkHttp
 * into one shared temp file, then renaming that file to the final package path. startDownload
 * first asks the server for the full length, then enqueues one range request per chunk. Each
 * chunk's callback thread writes its bytes at its own offset and posts start, progress, fail and
 * success messages to a main-looper Handler, which makes the listener calls and does the rename. A
 * failed range is retried with the same request up to maxRetry attempts, while a failure to learn
 * the length moves to the next CDN and restarts from scratch. isStopped and callMap are shared
 * across threads so that the first failure can cancel every range still in flight.
 */
package com.duowan.appupdatelib.download

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.exception.ServerError
import com.duowan.appupdatelib.utils.FileUtils2
import com.duowan.appupdatelib.utils.ResultReporter
import com.duowan.appupdatelib.utils.UpdatePref
import http.HttpClient
import app.stats2.UpdateStats
import app.update.logging.LoggerProxy
import com.yy.hiidostatis.api.StatisContent
import com.yy.gslbsdk.HttpDnsService

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.SocketException
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class MultiThreadDownload(
    updateEntity: UpdateEntity,
    threadNum: Int,
    downloadLisnter: DownloadService.FileDownloadCallback
) : BaseDownload {
    private var updateEntity: UpdateEntity? = null
    private var listener: DownloadService.FileDownloadCallback? = null
    /**
     * Null until the length request answers; the progress handler and renameToApk unwrap or
     * compare against it, so both assume the length step has finished.
     */
    private var contentLength: Long? = null
    private var cfgPath = ""
    private var tempPath = ""
    private var apkPath = ""
    /**
     * Counts CDN restarts against cdnCount; startDownload zeroes it, which is why retryOrFail
     * restores it after each restart.
     */
    private var retryCount = 0
    /**
     * Makes the handler act on only the first FAIL message of a run, since several chunks can fail
     * at once.
     */
    private var isCancelled = false
    /**
     * Every chunk posts START, so this keeps onStart and startTime to the first one.
     */
    private var isStarted = false
    /**
     * Summed on the main thread from PROGRESS messages; it is not reset when a chunk retries from
     * its start.
     */
    private var downloadedBytes: Long = 0
    /**
     * Counts chunks that read their body to the end; increments go through the synchronized
     * allChunksDone.
     */
    @Volatile
    private var finishedCount = 0
    /**
     * Set by onCancel and read by worker threads between buffer writes and before enqueuing, hence
     * volatile.
     */
    @Volatile
    private var isStopped = false
    private var startTime = 0L
    /**
     * Maps each range request to its latest Call so a retry can replace it and onCancel can cancel
     * them all; every access locks the map.
     */
    private var callMap = HashMap<Request?, Call?>()
    /**
     * Selects the URL that getCdnApkUrl returns; only retryOrFail changes it, wrapping to 0 past
     * the list end.
     */
    private var cdnIndex = 0
    private var cdnCount = -1
    private var initialThreadNum = 2
    private var threadNum = 2
    /**
     * Attempts per range, the first included; init replaces it with any positive configured value.
     */
    private var maxRetry = 3

    /**
     * One byte range of the package and the file it is written into; start is the offset the
     * writer seeks to.
     */
    class DownloadChunk {
        var start: Long = 0
        var end: Long = 0
        var index = 0
        var path = ""
    }

    /**
     * Outcome of downloadChunk; isSuccess false makes handleChunkResponse retry or give up.
     */
    class ChunkResult {
        var isSuccess = false
        var exception: Exception? = null
        var `what` = 0
        override fun toString(): String {
            return "isSuccess: $isSuccess, exception: $exception, what: $what"
        }
    }

    /**
     * Also used by retryOrFail to restart on another CDN. The temp file is deleted because
     * RandomAccessFile in "rw" mode does not truncate, so a longer leftover file would keep stale
     * bytes and fail the size check.
     */
    override fun startDownload() {
        synchronized(callMap) { callMap.clear() }
        val tmpfile = File(tempPath)
        if (tmpfile.exists()) {
            tmpfile.delete()
        }
        retryCount = 0
        isStarted = false
        isCancelled = false
        isStopped = false
        finishedCount = 0
        downloadedBytes = 0
        requestContentLength()
    }

    override fun perfomRequest(request: Request, updateEntity: UpdateEntity) {}
    override fun processResponse(response: Response, updateEntity: UpdateEntity) {}
    override val curProgress: Int
        get() = downloadedBytes.toInt()

    /**
     * Sends a plain GET only to read the body's length, closing the body unread; the chunk
     * requests are started from its callback thread.
     */
    private fun requestContentLength() {
        val request = Request.Builder().url(updateEntity?.getCdnApkUrl(cdnIndex) ?: "").build()
        HttpClient.getClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LoggerProxy.instance.v(TAG, "request fail")
                    retryOrFail(updateEntity!!, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    if (!response.isSuccessful) {
                        LoggerProxy.instance.i(TAG, "request fail status code = $code")
                        response.close()
                        retryOrFail(updateEntity!!, ServerError("request fail,stauscode = " + code))
                        return
                    }
                    val body = response.body!!
                    contentLength = body.contentLength()
                    body.close()
                    // OkHttp reports -1 for an unknown length, so an unknown or zero length takes
                    // the else branch and counts as a CDN failure.
                    if (contentLength != null && contentLength!! > 0) {
                        // Example: length 10 and threadNum 3 give per 3, so chunk 1 is bytes 0-2
                        // and chunk 2 is bytes 3-5.
                        val per = contentLength!! / threadNum
                        LoggerProxy.instance
                            .i(TAG, "Download content length $contentLength, per=$per")
                        for (i in 1..threadNum) {
                            val chunk = DownloadChunk()
                            chunk.index = i
                            chunk.path = tempPath
                            if (i < threadNum) {
                                val start = (i - 1) * per
                                val end = i * per - 1
                                chunk.start = start
                                chunk.end = end
                                val rangeRequest = buildRangeRequest(start, end)
                                LoggerProxy.instance.i(TAG, i.toString() + " start = " + start
                                        + " end = " + end + " request=" + rangeRequest)
                                enqueueRequest(rangeRequest, chunk, 1)
                            } else {
                                // The last chunk absorbs the remainder: in the same example it
                                // starts at 6 and its Range header reads bytes=6-10.
                                val start = (i - 1) * per
                                val end = contentLength!!
                                LoggerProxy.instance.i(TAG, i.toString() + " start = " + start
                                        + " end = " + end + " request=" + request)
                                chunk.start = start
                                chunk.end = end
                                enqueueRequest(buildRangeRequest(start, end), chunk, 1)
                            }
                        }
                    } else {
                        LoggerProxy.instance.i(TAG, "Download content length $contentLength")
                        retryOrFail(updateEntity!!, ServerError("request fail,contentlength = $contentLength "))
                    }
                }
            })
    }

    /**
     * Synchronized so that concurrent finishing chunks each see a distinct count and only the last
     * one gets true.
     */
    @Synchronized
    private fun allChunksDone(): Boolean {
        finishedCount += 1
        return finishedCount == threadNum
    }

    /**
     * Runs on the main thread. It succeeds only when the rename worked and the file size equals
     * the reported length; a size mismatch is reported as a download failure even if the rename
     * went through.
     */
    private fun renameToApk() {
        val file = File(tempPath)
        val size = file.length()
        val success = file.renameTo(File(apkPath))
        val delTime = System.currentTimeMillis() - startTime
        synchronized(callMap) { callMap.clear() }
        LoggerProxy.instance.e(TAG, "file length " + size + ",rename " + success
                + ",success use time " + delTime)
        if (success && contentLength != null && size == contentLength) {
            if (listener != null) {
                listener!!.onSuccess(File(apkPath))
            }
        } else if (contentLength == null || size != contentLength) {
            if (listener != null) {
                listener!!.onError(ServerError("download fail"))
            }
        } else {
            if (listener != null) {
                listener!!.onError(ServerError("rename fail"))
            }
        }
    }

    /**
     * 切换下一个 CDN 重新下载，重试次数用完则上报失败
     */
    fun retryOrFail(updateEntity: UpdateEntity, e: Exception) {
        // Example: with cdnCount 2 the first two failures restart on the next CDN, and the third
        // reaches the final failure path.
        if (retryCount < cdnCount) {
            // startDownload() 会把重试次数清零，这里先记下
            val nextRetryCount = retryCount + 1
            cdnIndex++
            if (cdnIndex >= (updateEntity.getCdnList()?.size ?: 0)) {
                cdnIndex = 0
            }
            // startDownload resets every run flag and the counters, then issues a fresh length
            // request on the new cdnIndex.
            startDownload()
            retryCount = nextRetryCount
        } else {
            // The error code is reported right away; the FAIL message then lets the handler cancel
            // the remaining calls and notify the listener.
            reportError(e)
            val msg = Message.obtain()
            msg.what = HANDLE_FILE_DOWNLOAD_FAIL
            msg.obj = e
            handler.sendMessage(msg)
        }
    }

    /**
     * Reports the failed stage with the current CDN URL and its resolved IPs; any exception raised
     * while building the report is logged instead of thrown.
     */
    private fun reportDownloadFail(msg: String) {
        try {
            val content = StatisContent()
            val cdnUrl = updateEntity!!.getCdnApkUrl(cdnIndex)
            val url = URL(cdnUrl)
            val addr = HttpDnsService.getService().getIpsByHostAsync(url.host)
            content.put("serverip", addr.mIps.joinToString(","))
            content.put("ruleid", updateEntity!!.ruleId)
            content.put("targetver", updateEntity!!.getVer())
            content.put("upgradetype", updateEntity!!.upgradetype)
            content.put("state", 0)
            content.put("stage", 10)
            content.put("url", cdnUrl)
            content.put("reason", msg)
            UpdateStats.instance.reportContent(content)
        } catch (e: Exception) {
            LoggerProxy.instance.e(TAG, e)
        }
    }

    /**
     * Called on the worker thread of the last chunk to finish, so the URL and status code come
     * from that chunk's response.
     */
    private fun reportDownloadSuccess(useTime: Long, response: Response) {
        try {
            val content = StatisContent()
            val host = response.request.url.host
            content.put("downloadconsume", useTime)
            val addr = HttpDnsService.getService().getIpsByHostAsync(response.request.url.host)
            content.put("serverip", addr.mIps.joinToString(","))
            content.put("ruleid", updateEntity!!.ruleId)
            content.put("targetver", updateEntity!!.getVer())
            content.put("upgradetype", updateEntity!!.upgradetype)
            content.put("state", 1)
            content.put("stage", 10)
            content.put("url", response.request.url.toString())
            content.put("rspcode", response.code)
            content.put("pkgcapacity", contentLength!!)
            UpdateStats.instance.reportContent(content)
        } catch (e: Exception) {
            LoggerProxy.instance.e("DefaultNetworkService", e)
        }
    }

    /**
     * Bound to the main looper, so the listener calls and the rename all run on one thread, in the
     * order the messages were posted.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            val what = msg?.what
            if (what != null && what == HANDLE_FILE_DOWNLOAD_SUCCESS) {
                renameToApk()
                return
            }
            if (what != null && what == HANDLE_FILE_DOWNLOAD_START) {
                if (isStarted) {
                    return
                }
                startTime = System.currentTimeMillis()
                isStarted = true
                listener?.onStart()
                return
            }
            if (what != null && what == HANDLE_FILE_DOWNLOAD_FAIL) {
                // Only the first FAIL of a run gets through; later ones, including those from
                // chunks stopped by onCancel, are dropped.
                if (isCancelled) {
                    return
                }
                // Cancels the other in-flight ranges before notifying the listener, so they stop
                // writing to the temp file.
                onCancel(downloadedBytes)
                isCancelled = true
                val e = msg?.obj as Exception
                reportDownloadFail(e.message ?: e.toString())
                val delTime = System.currentTimeMillis() - startTime
                LoggerProxy.instance.v(TAG, "fail, use time $delTime")
                listener?.onError(e)
                return
            }
            if (what != null && what == HANDLE_FILE_DOWNLOAD_PROGRESS) {
                // obj carries the number of bytes read by one buffer read, not a running total.
                val downLoad = msg?.obj as Int
                downloadedBytes += downLoad
                listener?.onProgress(downloadedBytes, contentLength!!)
            }
        }
    }

    /**
     * Handles one range response on an OkHttp thread. A non-2xx status or a failed chunk reuses
     * the same request while retry is below maxRetry; for example, with maxRetry 3 a range gets
     * attempts 1, 2 and 3 before FAIL is posted.
     */
    @Throws(IOException::class)
    private fun handleChunkResponse(request: Request, response: Response, chunk: DownloadChunk, retry: Int) {
        val code = response.code
        LoggerProxy.instance.i(TAG, "${chunk.index} status code = $code")
        if (!response.isSuccessful) {
            response.close()
            if (retry < maxRetry) {
                enqueueRequest(request, chunk, retry + 1)
            } else {
                val msg = Message.obtain()
                msg.what = HANDLE_FILE_DOWNLOAD_FAIL
                msg.obj = ServerError("request fail, code = $code")
                handler.sendMessage(msg)
            }
            return
        }
        // A retried chunk seeks back to its start and overwrites what it wrote before.
        val result = downloadChunk(response, chunk, retry)
        LoggerProxy.instance.e(TAG, "download task" + chunk.index + ", retry index: " + retry
                +", result: " + result)
        if (!result.isSuccess) {
            if (retry < maxRetry) {
                enqueueRequest(request, chunk, retry + 1)
            } else {
                val msg = Message.obtain()
                msg.what = HANDLE_FILE_DOWNLOAD_FAIL
                msg.obj = result.exception ?: ServerError("request fail, code = $code")
                handler.sendMessage(msg)
            }
        }
    }

    /**
     * Sets isStopped first so that worker loops and new enqueues stop, then cancels every call
     * held in callMap.
     */
    @Throws(IOException::class)
    override fun onCancel(progress: Long) {
        LoggerProxy.instance.v(TAG, "OnCancel")
        isStopped = true
        synchronized(callMap) {
            for (rest in callMap.keys) {
                val item = callMap[rest]
                item?.cancel()
            }
        }
    }

    /**
     * Resolves the package path in the cache directory and derives the temp and config paths from
     * it by adding suffixes.
     */
    init {
        val cachePath = UpdatePref.instance().cacheDir
        val apkFile = FileUtils2.instance.getFile(cachePath, updateEntity.getDownloadFileName())
        val config = UpdateConfig.instance
        val configRetry = config.maxRetryTimes
        if (configRetry > 0) {
            maxRetry = configRetry
        }
        LoggerProxy.instance.v(TAG, "Download file path " + apkFile.path + ", threadNum is " +
            threadNum + ", multiDown per retry count is " + maxRetry)
        this.initialThreadNum = threadNum
        this.threadNum = threadNum
        apkPath = apkFile.path
        this.updateEntity = updateEntity
        this.listener = downloadLisnter
        tempPath = buildTempPath(apkPath)
        cfgPath = buildConfigPath(apkPath)
        // A positive upgradeType from the config sets the number of CDN restarts; otherwise it is
        // the length of the CDN list, and 0 when that list is null.
        cdnCount = if (config.upgradeType > 0) {
            config.upgradeType
        } else {
            updateEntity.getCdnList()?.size ?: 0
        }
    }

    /**
     * Does nothing once stopped. A retry passes the same Request object, so it replaces that
     * chunk's map entry and cancels the call it had.
     */
    private fun enqueueRequest(request: Request?, chunk: DownloadChunk, retry: Int) {
        if (isStopped) {
            return
        }
        val newCall = synchronized(callMap) {
            val call = callMap[request]
            call?.cancel()
            // Because synchronized is inline, a null request returns from enqueueRequest itself,
            // so nothing is enqueued.
            val created = HttpClient.getClient().newCall(request ?: return)
            callMap[request] = created
            created
        }
        newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls come from onCancel or from a replacement call and are only
                    // logged, never retried.
                    if (call.isCanceled()) {
                        LoggerProxy.instance.e(TAG, "onFailure cancel $request")
                    } else {
                        if (retry < maxRetry) {
                            enqueueRequest(request, chunk, retry + 1)
                        } else {
                            val msg = Message.obtain()
                            msg.what = HANDLE_FILE_DOWNLOAD_FAIL
                            msg.obj = e
                            handler.sendMessage(msg)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        LoggerProxy.instance.e(TAG, "onResponse cancel $request")
                    } else {
                        handleChunkResponse(request!!, response, chunk, retry)
                    }
                }
            })
    }

    /**
     * Appends ".cfg" to the given path; a null path becomes the text "null.cfg".
     */
    fun buildConfigPath(orginalPath: String?): String {
        return "$orginalPath.cfg"
    }

    /**
     * Appends ".multmp" to the given path; every chunk writes into this one file.
     */
    fun buildTempPath(orginalPath: String?): String {
        return "$orginalPath.multmp"
    }

    /**
     * Uses the current cdnIndex when the request is built. Both ends of the HTTP Range header are
     * inclusive.
     */
    fun buildRangeRequest(start: Long, end: Long): Request {
        val reqBuilder = Request.Builder()
        val cdnUrl = updateEntity?.getCdnApkUrl(cdnIndex) ?: ""
        reqBuilder.url(cdnUrl)
        reqBuilder.addHeader("Range", "bytes=$start-$end")
        return reqBuilder.build()
    }

    /**
     * Streams one range body into the shared file at the chunk's offset. Each chunk opens its own
     * RandomAccessFile, so writes at different offsets don't share a file pointer.
     */
    @Throws(IOException::class)
    fun downloadChunk(response: Response, chunk: DownloadChunk, retry: Int): ChunkResult {
        val code: Int = response.code
        val msg = Message.obtain()
        msg.what = HANDLE_FILE_DOWNLOAD_START
        handler.sendMessage(msg)
        var `is`: InputStream? = null
        val buffer = ByteArray(8192)
        var len = 0L
        var result: ChunkResult? = null
        val f = RandomAccessFile(chunk.path, "rw")
        LoggerProxy.instance.i(TAG, "${chunk.index} seek ${chunk.start}")
        f.seek(chunk.start)
        try {
            val body = response.body!!
            `is` = body.byteStream()
            var stop = false
            while (true) {
                val r = `is`.read(buffer)
                if (r == -1) {
                    break
                }
                f.write(buffer, 0, r)
                len += r.toLong()
                // The check comes after the write, so the last buffer read is still written before
                // the loop stops.
                if (isStopped) {
                    LoggerProxy.instance.i(TAG, "${chunk.index} Download cancel.")
                    stop = true
                    break
                }
                val msgProgress = Message.obtain()
                msgProgress.what = HANDLE_FILE_DOWNLOAD_PROGRESS
                msgProgress.obj = r
                handler.sendMessage(msgProgress)
            }
            // A stop is returned as success so that handleChunkResponse does not retry it; the
            // failure reaches the listener through the FAIL message, which the handler ignores if
            // a failure was already handled.
            if (stop) {
                result = ChunkResult()
                result.isSuccess = true
                LoggerProxy.instance.i(TAG, "${chunk.index} progress=$len, total=${chunk.end-chunk.start} so fail")
                val msgFail = Message.obtain()
                msgFail.what = HANDLE_FILE_DOWNLOAD_FAIL
                msgFail.obj = ServerError("download fail,code = $code")
                handler.sendMessage(msgFail)
                return result
            }
            result = ChunkResult()
            result.isSuccess = true
            val delTime = System.currentTimeMillis() - startTime
            LoggerProxy.instance.d(TAG, "${chunk.index} success use time $delTime")
            // Only the chunk that brings finishedCount up to threadNum posts SUCCESS and reports
            // the total time.
            if (allChunksDone()) {
                val msgSuccess = Message.obtain()
                msgSuccess.what = HANDLE_FILE_DOWNLOAD_SUCCESS
                handler.sendMessage(msgSuccess)
                // 重命名在 handler 主线程中进行
                val saveTime = System.currentTimeMillis() - startTime
                LoggerProxy.instance.e(TAG, "all success use time $saveTime")
                reportDownloadSuccess(saveTime, response)
            }
        } catch (e: IOException) {
            LoggerProxy.instance.i(TAG, "${chunk.index} e.message = ${e.message}")
            result = ChunkResult()
            result.isSuccess = false
            result.exception = e
        } finally {
            if (`is` != null) {
                try {
                    `is`.close()
                    response.body?.close()
                } catch (e: IOException) {
                    LoggerProxy.instance.e(TAG, "${chunk.index} DownloadContinueNetwork steam close error", e)
                }
            }
            f.close()
        }
        // result is assigned on every path that reaches this line.
        return result!!
    }

    /**
     * SocketException is an IOException, so it must be matched first to get 506 instead of 504.
     */
    fun reportError(e: Exception) {
        val errorCode: Int = when (e) {
            is SocketException -> {
                506
            }
            is IOException -> {
                504
            }
            else -> {
                500
            }
        }
        ResultReporter.instance.reportDownloadError(errorCode)
    }

    /**
     * Message codes shared by the workers and the handler, plus the log tag.
     */
    companion object {
        private const val TAG = "MultiDownload"
        private const val HANDLE_FILE_DOWNLOAD_START = 200
        private const val HANDLE_FILE_DOWNLOAD_PROGRESS = 100
        private const val HANDLE_FILE_DOWNLOAD_FAIL = 400
        private const val HANDLE_FILE_DOWNLOAD_SUCCESS = 300
    }
}
