/*
 * Downloads an update package for an UpdateEntity over OkHttp, trying its CDN URLs in turn.
 * startDownload sends the first request; perfomRequest reports timing stats and passes the
 * response to processResponse. processResponse streams the body into a ".tmp" file and renames it
 * to the final path when done. Any failure goes to handleFailure, which either moves to another
 * CDN index through the retry policy or gives up and reports the error. Listener callbacks are
 * posted through TaskScheduler rather than called on the network thread.
 */
package com.duowan.appupdatelib.download

import http.HttpClient
import app.update.logging.LoggerProxy
import app.stats2.UpdateStats
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DefaultRetryPolicy
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.exception.ServerError
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.RetryPolicy
import com.duowan.appupdatelib.utils.FileUtils2
import com.duowan.appupdatelib.utils.ResultReporter
import com.duowan.appupdatelib.utils.TaskScheduler
import com.duowan.appupdatelib.utils.UpdatePref
import com.yy.hiidostatis.api.StatisContent
import com.yy.gslbsdk.HttpDnsService
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class FileDownloader(updateEntity: UpdateEntity, downloadLisnter: INetWorkService.DownloadCallback) : BaseDownload {

    private var request: Request? = null
    /**
     * Index of the CDN URL for the current attempt; handleFailure advances it and wraps it back to
     * 0.
     */
    private var cdnIndex = 0
    /**
     * The one in-flight call; the download loop checks it for cancellation.
     */
    private var call: Call? = null
    private val apkPath: String
    private val tmpPath: String
    /**
     * This count is never reset, so the total number of retries over the object's life is at most
     * cdnCount.
     */
    private var retryCount = 0
    private val cdnCount: Int
    private val retryPolicy: RetryPolicy
    private var updateEntity: UpdateEntity? = null
    private var listener: INetWorkService.DownloadCallback? = null

    init {
        retryPolicy = DefaultRetryPolicy()
        val file: File = FileUtils2.createFile(UpdatePref.instance().cacheDir, updateEntity.getDownloadFileName())
        LoggerProxy.v(TAG, "Download file path " + file.path)
        apkPath = file.path
        this.updateEntity = updateEntity
        listener = downloadLisnter
        tmpPath = toTmpPath(apkPath)
        // A positive UpdateConfig.upgradeType overrides the retry budget; otherwise it equals the
        // CDN list size. For example, with 3 CDNs and upgradeType 0, cdnCount is 3.
        cdnCount = if (UpdateConfig.upgradeType > 0) {
            UpdateConfig.upgradeType
        } else {
            updateEntity.getCdnList()?.size ?: 0
        }
        // Only the first attempt uses this prebuilt request, at CDN index 0.
        request = Request.Builder()
                .url(this.updateEntity?.getCdnApkUrl(cdnIndex) ?: "")
                .build()
    }

    override val curProgress: Int
        get() = 0

    @Throws(IOException::class)
    fun checkCanceled(progress: Long) {
        if (call != null && call!!.isCanceled()) {
            LoggerProxy.e(TAG, "Download cancel.")
            onCancel(progress)
        }
    }

    @Throws(IOException::class)
    override fun onCancel(progress: Long) {
        LoggerProxy.v(TAG, "OnCancel")
        if (call != null) {
            call!!.cancel()
        }
    }


    /**
     * The order of checks matters because SocketException is a subclass of IOException. A socket
     * error maps to 506, any other IOException maps to 504, and every other exception maps to 500.
     */
    fun reportError(e: Exception) {
        var errorCode = 500
        if (e is SocketException) {
            errorCode = 506
        } else if (e is IOException) {
            errorCode = 504
        }
        ResultReporter.reportDownloadError(errorCode)
    }

    /**
     * Returns the ".tmp" file, creating it if it is missing. If creation throws, the error is
     * reported with 503 and the plain File object is still returned.
     */
    val tmpFile: File
        get() {
            LoggerProxy.v(TAG, "Download file tmp path $tmpPath")
            var tmpFile = File(tmpPath)
            if (!tmpFile.exists()) {
                try {
                    val created = FileUtils2.createConfigFile(tmpFile.path)
                    if (created != null) {
                        tmpFile = created
                    }
                } catch (e: Exception) {
                    ResultReporter.reportDownloadError(503)
                    LoggerProxy.e(TAG, "Create download config error:$tmpPath")
                }
            }
            return tmpFile
        }

    /**
     * Records the total download time and the package size with state 1 and stage 10. Any
     * exception from the stats calls is logged and swallowed, so reporting cannot fail an
     * otherwise finished download.
     */
    fun reportDownloadSuccess(updateEntity: UpdateEntity, response: Response, total: Long, timeStart: Long) {
        try {
            val sc = StatisContent()
            sc.put("downloadconsume", System.currentTimeMillis() - timeStart)
            val mIps = HttpDnsService.getService().getIpsByHostAsync(response.request.url.host).mIps
            sc.put("serverip", mIps.joinToString(","))
            sc.put("ruleid", updateEntity.ruleId)
            sc.put("targetver", updateEntity.getVer())
            sc.put("upgradetype", updateEntity.upgradetype)
            sc.put("state", 1)
            sc.put("stage", 10)
            sc.put("url", response.request.url.toString())
            sc.put("rspcode", response.code)
            sc.put("pkgcapacity", total)
            UpdateStats.reportContent(sc)
        } catch (t: Exception) {
            LoggerProxy.e("DefaultNetworkService", t)
        }
    }

    /**
     * Retries with the next CDN address while retries remain, otherwise reports the failure.
     */
    fun handleFailure(cdnIndex: Int, updateEntity: UpdateEntity, e: Exception) {
        // Traces a run with 3 CDNs and cdnCount 3, where every attempt fails: the indexes go 0→1,
        // 1→2, 2→0, and the fourth failure falls through to the error branch.
        if (retryCount < cdnCount) {
            this.cdnIndex++
            retryCount++
            if (this.cdnIndex >= (updateEntity.getCdnList()?.size ?: 0)) {
                this.cdnIndex = 0
            }
            retryPolicy.retry(this, this.cdnIndex, updateEntity, e)
        } else {
            // Gives up: reports the error code, posts onError, then sends a state-0, stage-10
            // stats record.
            reportError(e)
            TaskScheduler.postDelayed(Runnable {
                listener?.onError(e)
            }, 0L)
            try {
                val sc = StatisContent()
                // Builds the reported URL from the cdnIndex parameter, which callers pass as the
                // index of the attempt that just failed.
                val url = updateEntity.getCdnApkUrl(cdnIndex)
                val u = URL(url)
                val mIps = HttpDnsService.getService().getIpsByHostAsync(u.host).mIps
                sc.put("serverip", mIps.joinToString(","))
                sc.put("ruleid", updateEntity.ruleId)
                sc.put("targetver", updateEntity.getVer())
                sc.put("upgradetype", updateEntity.upgradetype)
                sc.put("state", 0)
                sc.put("stage", 10)
                sc.put("url", url)
                sc.put("reason", e.message)
                UpdateStats.reportContent(sc)
            } catch (t: Exception) {
                LoggerProxy.e("DefaultNetworkService", t)
            }

        }
    }



    /**
     * Cancels any earlier call so that only one request at a time can drive the listener and the
     * retries.
     */
    override fun perfomRequest(request: Request, updateEntity: UpdateEntity) {
        if (call != null) {
            call!!.cancel()
        }
        call = HttpClient.getClient().newCall(request)
        val start = System.currentTimeMillis()
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                try {
                    // Stats for a transport failure carry stage 5 and state 0, plus the elapsed
                    // time since enqueue.
                    val consume = System.currentTimeMillis() - start
                    val sc = StatisContent()
                    sc.put("downloadconsume", consume)
                    val mIps = HttpDnsService.getService().getIpsByHostAsync(request.url.host).mIps
                    sc.put("serverip", mIps.joinToString(","))
                    sc.put("ruleid", updateEntity.ruleId)
                    sc.put("targetver", updateEntity.getVer())
                    sc.put("upgradetype", updateEntity.upgradetype)
                    sc.put("state", 0)
                    sc.put("stage", 5)
                    sc.put("url", request.url.toString())
                    sc.put("reason", e.message)
                    UpdateStats.reportContent(sc)
                } catch (t: Exception) {
                    LoggerProxy.e("DefaultNetworkService", t)
                }
                // A cancelled call has been stopped deliberately, so it is not retried.
                if (call.isCanceled()) return
                handleFailure(cdnIndex, this@FileDownloader.updateEntity!!, e)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    val consume = System.currentTimeMillis() - start
                    val sc = StatisContent()
                    sc.put("reqconsume", consume)
                    val mIps = HttpDnsService.getService().getIpsByHostAsync(request.url.host).mIps
                    sc.put("serverip", mIps.joinToString(","))
                    sc.put("ruleid", updateEntity.ruleId)
                    sc.put("targetver", updateEntity.getVer())
                    sc.put("upgradetype", updateEntity.upgradetype)
                    sc.put("state", 1)
                    sc.put("stage", 5)
                    sc.put("rspcode", response.code)
                    sc.put("url", request.url.toString())
                    // contentLength can be -1 when the server sends no length.
                    sc.put("pkgcapacity", if (response.body != null) response.body!!.contentLength() else 0)
                    UpdateStats.reportContent(sc)
                } catch (t: Exception) {
                    LoggerProxy.e("DefaultNetworkService", t)
                }

                // An IOException thrown while reading, writing or renaming leads to a retry. Other
                // exception types are not caught here.
                try {
                    processResponse(response, updateEntity)
                } catch (e: IOException) {
                    handleFailure(cdnIndex, this@FileDownloader.updateEntity!!, e)
                }

            }
        })
    }

    @Throws(IOException::class)
    override fun processResponse(response: Response, updateEntity: UpdateEntity) {
        val status = response.code
        // Only a 2xx status starts writing; every other status goes to the ServerError branch
        // below.
        if (status in 200..299) {
            TaskScheduler.postDelayed(Runnable {
                listener?.onStart()
            }, 0L)
            val start = System.currentTimeMillis()
            val file = tmpFile
            val bis = BufferedOutputStream(FileOutputStream(file))
            val buffer = ByteArray(8192)
            var n = response!!.body!!.byteStream()
            try {
                val total = response!!.body!!.contentLength()
                LoggerProxy.v(TAG, "Download content length " + total!!)
                var progress = 0L
                var read: Int
                // Each chunk is written, added to the running progress and followed by a
                // cancellation check before a progress update is posted.
                while ((n!!.read(buffer).also { read = it }) != -1) {
                    bis.write(buffer, 0, read)
                    progress += read
                    checkCanceled(progress)
                    // Returns without a rename, so the partial data stays in the ".tmp" file and
                    // the finally block closes the streams.
                    if (call?.isCanceled() == true) {
                        return
                    }
                    TaskScheduler.post(Runnable {
                        listener?.onProgress(progress, total)
                    })
                }
                // Clears pending scheduler tasks and then posts the final onProgress with the full
                // byte count.
                TaskScheduler.clearPending()
                TaskScheduler.post(Runnable {
                    listener?.onProgress(progress, total!!)
                })
                response!!.body!!.close()
                bis.flush()
                bis.close()

                // Data reaches apkPath only through this rename after a complete read. A failed
                // rename throws, and in onResponse that becomes a retry.
                if (file.renameTo(File(apkPath))) {
                    TaskScheduler.postDelayed(Runnable {
                        listener?.onSuccess(File(apkPath))
                    }, 10L)
                } else {
                    throw IOException("Rename download file failed: $apkPath")
                }
                LoggerProxy.v(TAG, "File file.length() " + file.length())
                reportDownloadSuccess(updateEntity, response, total, start)
            } finally {
                try {
                    n?.close()
                    response!!.body!!.close()
                    bis.flush()
                    bis.close()
                } catch (e: IOException) {
                    LoggerProxy.e(TAG, "entity to bytes consumingContent error", e)
                }
            }
        } else {
            // A non-2xx reply, such as 404, is closed and treated as a failure, so it moves to the
            // next CDN while the retry budget remains.
            LoggerProxy.i("ContinueDownload", "status code = " + status)
            response.body?.close()
            handleFailure(cdnIndex, this.updateEntity!!, ServerError("stauscode = $status"))
        }
    }

    /**
     * For example, "/cache/app.apk" becomes "/cache/app.apk.tmp".
     */
    fun toTmpPath(orginalPath: String): String {
        return orginalPath + ".tmp"
    }

    override fun startDownload() {
        // Requires the request and the entity set in init; retries after the first attempt go
        // through retryPolicy instead.
        perfomRequest(this.request!!, this.updateEntity!!)
    }

    companion object {
        private const val TAG = "CommonDownload"
    }
}
