/*
 * Downloads an update file with resume support: bytes go into a ".tmp" file beside the target path
 * through a RandomAccessFile, and the byte count is kept under "PROGRESS" in a ".cfg"
 * DownloadConfig so a later start can send a Range header. startDownload runs prepareFile, which
 * builds the request for the current cdnIndex and opens the temp file, then perfomRequest enqueues
 * it. A 2xx reply goes to processResponse, which seeks, streams, saves progress per chunk and
 * finally renames the temp file. Failed requests, non-2xx replies and exceptions from
 * processResponse go to handleFailure, which switches CDN and retries until maxRetries is reached,
 * then reports and calls onError.
 */
package com.duowan.appupdatelib.download

import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DefaultRetryPolicy
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.exception.ServerError
import com.duowan.appupdatelib.listener.RetryPolicy
import com.duowan.appupdatelib.utils.FileUtils2
import com.duowan.appupdatelib.utils.ResultReporter
import com.duowan.appupdatelib.utils.TaskScheduler
import com.duowan.appupdatelib.utils.UpdatePref
import com.yy.hiidostatis.api.StatisContent
import com.yy.gslbsdk.HttpDnsService
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.net.SocketException
import java.net.URL
import app.update.logging.LoggerProxy
import http.HttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import app.stats2.UpdateStats

/**
 * <pre>
 * 支持断点续传文件下载
 *
</pre> *
 */
//CDN容灾逻辑并非同时请求多个IP同时下载，而是当前链接异常（请求异常或者服务端异常（响应码500）等），无缝切换到备用IP重新下载。
class ContinueDownload(
    updateEntity: UpdateEntity,
    downloadLisnter: DownloadService.FileDownloadCallback) : BaseDownload {

    /**
     * Opened in "rwd" mode by prepareFile, so each write reaches storage before returning; closed
     * by onCancel, by a finished download or by the final failure.
     */
    private var randomAccessFile: RandomAccessFile? = null

    /**
     * Left null when prepareFile fails, which makes startDownload stop before sending anything.
     */
    private var request: Request? = null
    /**
     * perfomRequest cancels any previous call before replacing it; the read loop polls this call
     * to detect cancellation.
     */
    private var call: Call? = null

    /**
     * handleFailure wraps this back to 0 once it reaches the size of the CDN list.
     */
    private var cdnIndex = 0 //用来控制当前是来自哪个CDN请求，0代表主IP请求，大于0代表备用IP请求.
    private var retryCount: Int = 0//记录重试下载次数，当大于最大重试次数时，停止重试下载
    /**
     * Set in init; with no UpdateConfig override and a null or empty CDN list it is 0, so the
     * first failure is final.
     */
    private var maxRetries: Int = -1//重试下载最大次数，未配置时以CDN下载地址个数为准。
    private var retryPolicy: RetryPolicy = DefaultRetryPolicy()//重新下载策略，默认使用内置DefaultRetryPolicy.

    private var apkPath: String //文件下载后的存放路径
    /**
     * Always set by init, so the callbacks dereference it with !!.
     */
    private var updateEntity: UpdateEntity?
    private var listener: DownloadService.FileDownloadCallback?
    private var tempPath: String 
    private var configPath: String //文件下载后的配置文件存放路径
    private var config: DownloadConfig? = null //断点下载辅助类

    /**
     * For an apkPath P, tempPath is P + ".tmp" and configPath is P + ".cfg", keeping the three
     * files side by side in the cache directory.
     */
    init {
        val cacheFile = FileUtils2.getFile(UpdatePref.instance().cacheDir, updateEntity.getDownloadFileName())
        LoggerProxy.v("CommonDownload", "Download file path " + cacheFile.getPath())
        apkPath = cacheFile.getPath()
        this.updateEntity = updateEntity
        listener = downloadLisnter
        tempPath = tempPathFor(apkPath)
        configPath = configPathFor(apkPath)
        // Example: upgradeType 3 allows three retries whatever the CDN count; upgradeType 0 with
        // two CDN entries allows two.
        if (UpdateConfig.upgradeType > 0) {
            maxRetries = UpdateConfig.upgradeType
        } else {
            maxRetries = updateEntity.getCdnList()?.size ?: 0
        }
        this.config = DownloadConfig(configPath)
    }

    companion object {
        private const val TAG = "ContinueDownload"
        private const val NET_TAG = "DefaultNetworkService"
    }

    /**
     * 检测中断文件下载
     * @param progress
     */

    fun checkCanceled(progress: Long) {
        // onCancel saves the progress and closes the file; the read loop then sees the canceled
        // call and returns.
        if (call != null && call!!.isCanceled()) {
            LoggerProxy.i(TAG, "Download cancel.")
            onCancel(progress)
        }
    }

    /**
     * 当前文件下载的进度。
     * @return
     */

    override val curProgress: Int
        get() {
        // Returns 0 unless both the temp file and the config file exist; otherwise the stored
        // PROGRESS value, defaulting to 0.
        var progress = 0
        if (File(tempPath).exists()) {
            if (config != null && config!!.exists()) {
                progress = config!!.getInt(progressKey, 0)
            }
        }
        LoggerProxy.i(TAG, "cur progress = " + progress)
        return progress
    }

    /**
     * 打点：镜像站下载失败原因
     * @param e
     */

    fun reportError(e: Exception) {
        // SocketException is a subclass of IOException, so it must be tested first; reversing the
        // checks would turn every socket error into 504, and other exceptions stay at 500.
        var stage = 500
        if (e is SocketException){
            stage = 506
        }else if (e is IOException){
            stage = 504
        }
        ResultReporter.reportDownloadError(stage)
    }

    /**
     * 开启下载请求之前的一些准备工作：Range和RandomAccessFile的初始化.
     */

    fun prepareFile() {

        request = null
        val builder = Request.Builder()
        val url = updateEntity?.getCdnApkUrl(cdnIndex) ?: ""
        builder.url(url)

        //创建新文件或者获取断点文件。
        try {
            var tempFile = File(tempPath)
            if (tempFile.exists()) {
                // Resume case: a saved value of 1048576 gives "Range: bytes=1048576-", asking only
                // for the rest of the file.
                if (config!!.exists()) {//如果缓存文件存在，并且文件大小不为0的情况下，每次从缓存文件中获取下载起始位置.
                    config!!.load()
                    val lastProgress = config!!.getInt(progressKey, 0)
                    LoggerProxy.v(TAG, "Last progress = " + lastProgress)
                    //for Http Header
                    builder.addHeader("Range", "bytes=" + lastProgress + "-")
                } else {
                    // Temp file present but no record: a new record at 0 is written and no Range
                    // header is sent, so the whole file is requested.
                    config!!.create()
                    config!!.put(progressKey, "0")
                    config!!.save()
                }
            } else {
                // If creation fails the original File object is kept and the RandomAccessFile open
                // below decides the outcome.
                val recreateFile = recreateTempFile(tempFile.getPath())
                if (recreateFile != null) tempFile = recreateFile!!
                /**
                 * 这里尤其需要注意。
                 * 假如文件config文件存在，
                 * temp下载临时文件不存在，
                 * 这种情况下如果不删除config文件的化，
                 * 由于每次是从config文件中取出持久化数据
                 * 如果这里不处理，会导致所有的进度都是错误的，造成最后合并文件出错。
                 */
                if (config != null && config!!.exists()) {
                    config!!.delete()
                }
                config!!.create()
                config!!.put(progressKey, "0")
                config!!.save()
            }
            // Opened only after the record is settled; opening does not truncate, so earlier bytes
            // stay and seekToResumePoint chooses where writing starts.
            randomAccessFile = RandomAccessFile(tempFile, "rwd")
        } catch (e: Exception) {
            LoggerProxy.i(TAG, "Load config file error " + e.message)
            // The error reaches the listener through the scheduler, and request stays null, so
            // startDownload sends nothing.
            TaskScheduler.postDelayed(Runnable {
                listener?.onError(e)
            }, 0)
            return
        }

        request = builder.build()

    }

    /**
     * <pre>
     * 文件下载完成，对已下载的临时文件进行确认.
     * 1、下载完成后临时文件的检查（重命名，删除缓存文件）
     * 2、文件大小的校验。
    </pre> *
     * @param contentLength 该文件总大小
     * @param progress 该文件下载的进度.
     * @param max Max.
     * @throws IOException IO exceptions.
     * @throws ServerError Server error.
     */

    @Throws(IOException::class, ServerError::class)
    fun completeDownload(contentLength: Long, progress: Long, max: Long) {
        // Steps run in order: rename, delete the record whatever the rename result, throw if the
        // rename failed, then check the size. Example: contentLength 500 after seeking to 500
        // gives max 1000; progress 900 throws ServerError even though the file was already
        // renamed. contentLength 0 skips the check.
        LoggerProxy.v(TAG, "File download completed")
        //文件重命名
        val temp = File(tempPath)
        val result = temp.renameTo(File(apkPath))
        //删除配置缓存文件
        LoggerProxy.v(TAG, "File rename completed, result = " + result)
        val deleted = config!!.delete()
        if (deleted) LoggerProxy.v(TAG, "Config File delete completed") else LoggerProxy.e(TAG, "Config File delete fail")
        if (!result) {
            throw IOException("File rename fail")
        }
        //检测文件合法性
        if (contentLength != 0L && progress < max) {
            throw ServerError("Download progress less than contentLength $progress/$contentLength")
        }
    }

    /**
     * 成功请求打点
     * @param updateEntity
     * @param response
     * @param total
     * @param timeStart
     */

    fun reportSuccessStats(updateEntity: UpdateEntity, response: Response, total: Long, timeStart: Long) {
        // Logged at error level, though it only records the elapsed time.
        LoggerProxy.e(TAG, "use time " + (System.currentTimeMillis() - timeStart))

        try {
            val statisContent = StatisContent()
            response.request.url.host

            statisContent.put("downloadconsume", System.currentTimeMillis() - timeStart)
            // Server IPs come from HttpDnsService for the host of the response's request and are
            // joined with commas; state 1 with stage 10 marks a finished download.
            val hostInfo = HttpDnsService.getService().getIpsByHostAsync(response.request.url.host)
            val ips = hostInfo.mIps
            statisContent.put("serverip", ips.joinToString(","))
            statisContent.put("ruleid", updateEntity.ruleId)
            statisContent.put("targetver", updateEntity.getVer())
            statisContent.put("upgradetype", updateEntity.upgradetype)
            statisContent.put("state", 1)
            statisContent.put("stage", 10)
            statisContent.put("url", response.request.url.toString())
            statisContent.put("rspcode", response.code)
            statisContent.put("pkgcapacity", total)
            UpdateStats.reportContent(statisContent)
        } catch (e: java.lang.Exception) {
            LoggerProxy.e(NET_TAG, e)
        }

    }

    /**
     * 请求失败打点、CDN切换、客户端重试策略采用IP切换，重试中也会执行。
     * @param which Cdn的托管列表中的index，用于无缝从托管列表中获取CDN
     * @param updateEntity
     * @param c
     */

    fun handleFailure(which: Int, updateEntity: UpdateEntity, c: Exception) {
        // Example: maxRetries 2 with two CDN entries: first failure moves cdnIndex 0 to 1 and
        // retries, second moves it to 2, wraps to 0 and retries, third is final. Retrying is
        // delegated to retryPolicy with this object, the new index, the entity and the exception.
        if (retryCount < maxRetries) {
            cdnIndex++
            retryCount++
            val size = if (updateEntity.getCdnList() != null) updateEntity.getCdnList()!!.size else 0
            if (cdnIndex >= size) {
                cdnIndex = 0
            }
            retryPolicy.retry(this, cdnIndex, updateEntity, c)
        } else {
            // Final failure: close the file, report the stage code, post onError, then send stats
            // with state 0 and stage 10 for the URL at which.
            randomAccessFile?.close()
            reportError(c)
            //下载升级文件的最终失败回调
            TaskScheduler.postDelayed(Runnable {
                var listener = listener
                if (listener != null) {
                    listener.onError(c)
                }
            }, 0)
            try {
                val statisContent = StatisContent()
                val url = updateEntity.getCdnApkUrl(which)
                // A malformed URL throws here and is caught below, so only the stats are skipped;
                // onError is already posted.
                val u = URL(url)
                val hostInfo = HttpDnsService.getService().getIpsByHostAsync(u.getHost())
                val ips = hostInfo.mIps
                statisContent.put("serverip", ips.joinToString(","))
                statisContent.put("ruleid", updateEntity.ruleId)
                statisContent.put("targetver", updateEntity.getVer())
                statisContent.put("upgradetype", updateEntity.upgradetype)
                statisContent.put("state", 0)
                statisContent.put("stage", 10)
                statisContent.put("url", url)
                statisContent.put("reason", c.message)
                UpdateStats.reportContent(statisContent)
            } catch (e: java.lang.Exception) {
                LoggerProxy.e(NET_TAG, e)
            }

        }
    }

    /**
     * Download from server breakpoint snippet截点（断点）.
     */

    @Throws(IOException::class)
    fun seekToResumePoint(response: Response): Int {
        // Example: "Content-Range: bytes 500-999/1000" splits into "bytes" and "500-999/1000", the
        // part before "-" gives 500, and the file pointer moves to 500. With no header it returns
        // 0 and does not seek; a parse error also leaves 0 but still seeks to 0.
        var seekLocal = 0
        var contentRange = response.header("Content-Range")
        if (contentRange != null) {
            contentRange = response.header("Content-Range")
            //Content-Range: bytes start-end/total
            val splits = contentRange!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (splits.size > 1 && splits[1].contains("-")) {
                val first = splits[1]
                val end = first.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                try {
                    seekLocal = end.toInt()
                } catch (e: NumberFormatException) {
                    LoggerProxy.e(TAG, "Range number parse error " + e.message)
                }

                LoggerProxy.v(TAG, "SeekLocation = $seekLocal")
                randomAccessFile?.seek(seekLocal.toLong())
            }
        }
        return seekLocal
    }

    /**
     * <pre>
     * 针对断点文件丢失的异常处理.
     * 丢失时需要重新创建文件。
    </pre> *
     * @param tempPath
     */

    fun recreateTempFile(tempPath: String): File? {
        // Returns the created file, or null when creation fails or throws; a throw also reports
        // stage 503 and logs the field tempPath, not the parameter.
        try {
            val recreateFile = FileUtils2.createFile(tempPath)
            if (recreateFile != null)
                return recreateFile
        } catch (e: Exception) {
            ResultReporter.reportDownloadError(503)
            LoggerProxy.e(TAG, "Create download config error:${this.tempPath}")
        }

        return null
    }

    /**
     * Reached from checkCanceled inside the read loop; it saves the current progress so the next
     * start resumes there, then cancels the call and closes the file.
     */
    override fun onCancel(progress: Long) {
        LoggerProxy.v(TAG, "OnCancel")
        if (config != null) {
            config!!.put(progressKey, progress.toString())
            config!!.save()
        }
        if (call != null) {
            call!!.cancel()
        }
        randomAccessFile?.close()
    }

    /**
     * Canceling the previous call first keeps only one request tracked; timeStart is per request
     * and feeds the stage 5 stats in both callbacks.
     */
    override fun perfomRequest(request: Request, updateEntity: UpdateEntity) {
        if (call != null) {
            call!!.cancel()
        }
        this.call = HttpClient.getClient().newCall(request)
        val timeStart = System.currentTimeMillis()
        this.call!!.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                try {
                    val timeSpan = System.currentTimeMillis() - timeStart
                    val statisContent = StatisContent()
                    statisContent.put("reqconsume", timeSpan)
                    val hostInfo = HttpDnsService.getService().getIpsByHostAsync(request.url.host)
                    val ips = hostInfo.mIps
                    statisContent.put("serverip", ips.joinToString(","))
                    statisContent.put("ruleid", updateEntity.ruleId)
                    statisContent.put("targetver", updateEntity.getVer())
                    statisContent.put("upgradetype", updateEntity.upgradetype)
                    statisContent.put("state", 0)
                    statisContent.put("stage", 5)
                    statisContent.put("url", request.url.toString())
                    statisContent.put("reason", e.message)
                    UpdateStats.reportContent(statisContent)
                } catch (e: java.lang.Exception) {
                    LoggerProxy.e(NET_TAG, e)
                }

                // A canceled call is not retried; onCancel has already saved the progress.
                if (call.isCanceled()) return
                // Retries use the field entity, not the parameter passed to perfomRequest.
                handleFailure(cdnIndex, this@ContinueDownload.updateEntity!!, e)
            }

            override fun onResponse(call: Call, response: Response) {

                try {
                    val timeSpan = System.currentTimeMillis() - timeStart
                    val statisContent = StatisContent()
                    statisContent.put("reqconsume", timeSpan)
                    val hostInfo = HttpDnsService.getService().getIpsByHostAsync(request.url.host)
                    val ips = hostInfo.mIps
                    statisContent.put("serverip", ips.joinToString(","))
                    statisContent.put("ruleid", updateEntity.ruleId)
                    statisContent.put("targetver", updateEntity.getVer())
                    statisContent.put("upgradetype", updateEntity.upgradetype)
                    statisContent.put("state", 1)
                    statisContent.put("stage", 5)
                    statisContent.put("url", request.url.toString())
                    statisContent.put("rspcode", response.code)
                    val body = response.body
                    // contentLength can be -1 when the server gives no length, and that value is
                    // reported as is.
                    statisContent.put("pkgcapacity", if (body == null) 0 else body!!.contentLength())
                    UpdateStats.reportContent(statisContent)
                } catch (e: java.lang.Exception) {
                    LoggerProxy.e(NET_TAG, e)
                }

                // Any exception here, including ServerError from completeDownload or a rethrown
                // IOException, leads to a CDN switch or the final failure.
                try {
                    processResponse(response, updateEntity)
                } catch (e: Exception) {
                    handleFailure(cdnIndex, this@ContinueDownload.updateEntity!!, e)
                }

            }
        })
    }

    @Throws(IOException::class, ServerError::class)
    override fun processResponse(response: Response, updateEntity: UpdateEntity) {

        val status = response.code

        // Both 200 and 206 are accepted; seekToResumePoint tells them apart by the Content-Range
        // header.
        if (status >= 200 && status < 300) {
            TaskScheduler.postDelayed(Runnable {
                var listener = listener
                if (listener != null) {
                    listener.onStart()
                }
            }, 0)
            val timeStart = System.currentTimeMillis()
            val seekLocation = seekToResumePoint(response).toLong()
            val size = 8192
            var progress = seekLocation
            val max: Long
            val buffer = ByteArray(size)
            var bufferRead: Int
            val `is` = response.body!!.byteStream()
            var bos: OutputStreamWriter? = null
            // The writer is opened once and reused for the per-chunk saveTo calls, then flushed
            // and closed in finally.
            if (config != null) bos = config!!.openWriter()
            var contentLength: Long = 0
            try {
                contentLength = response.body!!.contentLength()
                // contentLength covers only the bytes sent, so adding the seek start gives the
                // full size: 500 remaining after 500 gives 1000.
                max = contentLength + seekLocation
                LoggerProxy.i(TAG, "Download content length $max")
                while (`is`.read(buffer).also { bufferRead = it } != -1) {
                    randomAccessFile?.write(buffer, 0, bufferRead)
                    progress += bufferRead.toLong()
                    /**
                     * 持久化存储目前下载的进度.
                     */
                    config?.put(progressKey, progress.toString())
                    config?.saveTo(bos)
                    //检测是否取消下载
                    checkCanceled(progress)
                    // Returning here skips completion; finally still closes the streams.
                    if (call?.isCanceled() == true) return
                    //progress回调
                    TaskScheduler.post(Runnable {
                        var listener = listener
                        if (listener != null) {
                            listener.onProgress(progress, max)
                        }
                    })
                }
                //成功之后释放工作，缓存文件的删除，重命名
                completeDownload(contentLength, progress, max)
                // Runs pending progress callbacks now, so the extra progress call and the
                // onSuccess posted 10 ms later come after them.
                TaskScheduler.flushPending()//Instant the progress callback
                //多一次进度回调
                TaskScheduler.post(Runnable {
                    var listener = listener
                    if (listener != null) {
                        listener.onProgress(progress, max)
                    }
                })
                //进度回调结束（无延迟）之后紧跟（延迟）释放工作。
                TaskScheduler.postDelayed(Runnable {
                    var listener = listener
                    if (listener != null) {
                        listener.onSuccess(File(apkPath))
                    }
                }, 10)
                randomAccessFile?.close()
                reportSuccessStats(updateEntity, response, max, timeStart)
            } catch (e: IOException) {
                // Progress is saved only if the record still exists; a canceled call returns
                // silently, anything else is rethrown to onResponse.
                LoggerProxy.i(TAG, "e.message = " + e.message)
                //异常情况需要持久化下缓存该次下载的进度，以便下次进入重新下载.
                if (config!!.exists()) {
                    config!!.put(progressKey, progress.toString())
                    config!!.save()
                }
                if (call?.isCanceled() == true) return
                throw e//handleFailure will handle this exception
            } finally {
                try {
                    bos?.flush()
                    bos?.close()
                    `is`.close()
                    response.body?.close()
                } catch (e: IOException) {
                    LoggerProxy.e(TAG, "DownloadContinueNetwork steam close error", e)
                }

            }

        } else {
            // The response is closed before switching CDN, and its status goes into the
            // ServerError message.
            LoggerProxy.i(TAG, "status code = $status")
            response.close()
            this.handleFailure(cdnIndex, this.updateEntity!!, ServerError("stauscode = $status"))
        }
    }

    /**
     * prepareFile must run first, because it sets request and opens the file that processResponse
     * writes to.
     */
    override fun startDownload() {

        prepareFile()

        perfomRequest(request ?: return, updateEntity!!)
    }

    fun configPathFor(orginalPath: String): String {
        return orginalPath + ".cfg"
    }

    fun tempPathFor(orginalPath: String): String {
        return orginalPath + ".tmp"
    }

    /**
     * Key under which the downloaded byte count is stored and read in the config file.
     */
    val progressKey: String
        get() = "PROGRESS"

}
