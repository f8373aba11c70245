/*
 * Downloads a zip for one DownloadTask2 over OkHttp, checks its MD5, unzips it into the task's
 * source directory and hands that directory to onSourceReady. onSourceReady records the source
 * info through VersionInfoManager, reports the upgrade in a background coroutine and, if the
 * record was saved, posts a DownloadSuccessEvent through Sly. Each return path of run ends in
 * finishDownload or onSourceReady, and both remove the task from DownloadManager2. Network,
 * stream, write and MD5 failures also schedule a retry; local file creation and unzip failures do
 * not.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager

import com.ai.marki.protobuf.RendererUpReportRsp
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.DownloadSuccessEvent
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.LuaCodeSourceInfo
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.DownloadFileManager2
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.DownloadManager2
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.RendererVersionRepository
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.VersionInfoManager
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.commonutil.util.ZipUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.downloadmanager.net.OkHttpController
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadTask2
import okhttp3.Request
import okhttp3.Response
import tv.athena.core.sly.Sly

class DownloadThread(private val downloadTask: DownloadTask2) : Runnable {

    /**
     * Cleanup for failed attempts: deletes the partial file, closes whatever was opened, and
     * schedules any retry before removing the task.
     */
    private fun finishDownload(source: File? = null, response: Response? = null, inputStream: InputStream? = null, outputStream: FileOutputStream? = null, isNeedRetry: Boolean = false) {
        source?.takeIf { it.exists() }?.deleteRecursively()
        response.closeQuietly()
        outputStream.closeQuietly()
        inputStream.closeQuietly()
        if (isNeedRetry) DownloadManager2.scheduleRetry(downloadTask)
        DownloadManager2.removeTask(downloadTask)
    }

    /**
     * The report is launched whether or not saving succeeded and is not awaited; its failures are
     * only logged.
     */
    private fun onSourceReady(source: File) {
        val success = VersionInfoManager.saveSourceInfoIfNewer(
            LuaCodeSourceInfo(
                downloadTask.fromVersion,
                downloadTask.toVersion,
                downloadTask.url,
                downloadTask.name,
                source.absolutePath,
                downloadTask.md5
            )
        )
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // 上报
                val req = downloadTask.toVersion
                val reportRspTob: RendererUpReportRsp =
                    RendererVersionRepository.reportRendererUpgrade(req)
                TaggedLog.info(
                    TAG,
                    "上报结果：${reportRspTob.code} ${reportRspTob.msg}"
                )

            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.error(TAG, "上报下发异常：$e")
            }

        }
        // When the info was not saved, the unpacked directory is deleted and no event is posted.
        if (success) {
            Sly.postMessage(
                DownloadSuccessEvent(
                    downloadTask.toVersion, source, downloadTask.url, downloadTask.name
                )
            )
        } else {
            source.takeIf { it.exists() }?.deleteRecursively()
        }
        DownloadManager2.removeTask(downloadTask)
    }

    /**
     * Blocking: the execute call and the file copy both run on the calling thread.
     */
    override fun run() {
        TaggedLog.info(TAG, "开始下载：$downloadTask")
        if (downloadTask.url.isEmpty()) {
            logError("Download task url is empty.")
            return finishDownload()
        }

        // A leftover zip from an earlier attempt is deleted so the new download starts from an
        // empty file.
        val downloadFile = DownloadFileManager2.getZipFile(downloadTask)
        if (downloadFile.exists()) {
            TaggedLog.info(TAG, "Download file 存在，进行删除 $downloadFile")
            downloadFile.delete()
        }
        if (downloadFile.createNewFile().not()) {
            logError("Download file 创建失败 $downloadFile")
            return finishDownload()
        }

        val response = try {
            val request = Request.Builder().url(downloadTask.url).build()
            OkHttpController.okHttpClient.newCall(request).execute()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // logError returns Unit, so this returns from run once finishDownload has cleaned up
            // and scheduled a retry.
            return logError("请求失败[$exception]").also { finishDownload(downloadFile, isNeedRetry = true) }
        }

        val byteStream = response.body?.byteStream()
        if (byteStream == null) {
            logError("Byte stream is null")
            return finishDownload(downloadFile, response, byteStream, isNeedRetry = true)
        }

        var outputStream: FileOutputStream? = null
        // Copies in 4 KB chunks until read returns -1 at the end of the stream.
        val buf = ByteArray(1024 * 4)
        var len: Int
        try {
            outputStream = FileOutputStream(downloadFile)
            while (byteStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return logError("文件输出流[$exception]").also { finishDownload(downloadFile, response, byteStream, outputStream, true) }
        }
        // On success the streams are closed here rather than in finishDownload, since the task is
        // not finished yet.
        outputStream.closeQuietly()
        byteStream.closeQuietly()
        response.closeQuietly()

        // The MD5 is taken from the downloaded zip itself, before unzipping, and must equal the
        // task's md5.
        val unzipMd5 = Md5Util.getFileMd5(downloadFile)
        if (unzipMd5 != downloadTask.md5) {
            return logError("md5 不一致[$unzipMd5]").also { finishDownload(downloadFile, isNeedRetry = true) }
        }

        // source 存在时不再执行解压缩步骤
        val sourceDir = DownloadFileManager2.getSourceFile(downloadTask)
        // An existing source directory is reused as it is, skipping both the unzip and the retry
        // path.
        if (sourceDir.exists()) {
            logError("源文件已经存在，不需要在进行解压缩")
            if (downloadFile.exists()) {
                downloadFile.deleteRecursively()
            }
            onSourceReady(sourceDir)
            return
        }
        if (sourceDir.mkdirs().not()) {
            return logError("source 文件创建失败").also { finishDownload(downloadFile) }
        }
        try {
            ZipUtil.unzip(downloadFile.absolutePath, sourceDir.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            logError("source 解压失败")
            // The partial directory is deleted so a later attempt does not find it through the
            // exists check above and skip unzipping.
            if (sourceDir.exists()) {
                sourceDir.deleteRecursively()
            }

            return finishDownload(downloadFile)
        }
        if (downloadFile.exists()) {
            downloadFile.delete()
        }
        onSourceReady(sourceDir)

        TaggedLog.info(TAG, "下载完成：" + sourceDir.listFiles()?.size)
    }

    /**
     * Null-safe close that swallows exceptions, so one failing close does not stop the remaining
     * cleanup.
     */
    private fun Closeable?.closeQuietly() {
        try {
            this?.close()
        } catch (ignore: Exception) {}
    }

    /**
     * Appends the task to every error message.
     */
    private fun logError(msg: String) = TaggedLog.error(TAG, "$msg, 任务: $downloadTask")

    companion object {
        private const val TAG = "DownloadThread"
    }
}
