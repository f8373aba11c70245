/*
 * Downloads one task's URL to a local file on whatever thread runs it, and reports the outcome
 * through the listener. The run path first checks for an existing non-empty file. It then streams
 * the HTTP body into a sibling .tmp file, converts WebP content to PNG in place, and finally moves
 * the temp file onto the real save path. Because the save path only receives finished content, the
 * early existence check can treat any non-empty file as complete. Each failure path removes the
 * temp file and passes a DownloadErrorCode to onError.
 */
package com.galvolia.prirolia.downloadmanager.thread

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import com.galvolia.prirolia.downloadmanager.model.DownloadErrorCode
import com.galvolia.prirolia.downloadmanager.model.DownloadListener
import com.galvolia.prirolia.downloadmanager.model.DownloadTask
import com.galvolia.prirolia.downloadmanager.net.OkHttpController
import com.galvolia.prirolia.downloadmanager.utils.DownloadFileManager
import com.galvolia.prirolia.downloadmanager.utils.WebPChecker
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.logw

import java.io.File
import java.io.FileOutputStream
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

import okhttp3.Request

/**
 * Holds one task and its listener; each call to run() performs the download for that task.
 */
class DownloadThread(
    private val downloadTask: DownloadTask,
    private val downloadListener: DownloadListener
) : Runnable {

    companion object {
        /**
         * Bytes per read; changes only the number of reads, not the saved content.
         */
        private const val BUFFER_SIZE = 2048
    }

    /**
     * Returns true without touching the file when it is not WebP. For WebP it decodes the whole
     * image, writes it as PNG to path plus .tmp, deletes the original and renames the PNG onto it,
     * so the file keeps its name but changes format. Any decode, write, delete or rename failure,
     * or any thrown exception, returns false.
     */
    private fun compressImage(path: String, url: String): Boolean {
        val isWebP = WebPChecker.isWebPFile(path)

        if (!isWebP) {
            return true
        }

        // 如果是 WebP 格式，另存为 PNG
        val inputFile = File(path)
        if (!inputFile.exists()) {
            loge(this, "DownloadManager compressImage file 不存在, URL: $url")
            return false
        }

        try {
            val bitmap = BitmapFactory.decodeFile(path)
            if (bitmap == null) {
                loge(this, "DownloadManager compressImage bitmap 为空，解码失败, URL: $url")
                return false
            }

            val tempOutputFile = File("$path.tmp")
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            FileOutputStream(tempOutputFile).use { out ->
                val success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                if (!success) {
                    loge(this, "DownloadManager compressImage 压缩失败, URL: $url")
                    return false
                }
                out.flush()
            }

            // Deleting first frees the original name so the PNG can be renamed onto it.
            if (!inputFile.delete()) {
                logw(this, "DownloadManager compressImage 无法删除原始文件: $path")
                return false
            }
            if (!tempOutputFile.renameTo(inputFile)) {
                logw(this, "DownloadManager compressImage 重命名文件失败: $path")
                return false
            }

            logi(this, "DownloadManager compressImage 将 WebP 转换为 PNG 成功: $url")
            return true
        } catch (e: Exception) {
            loge(this, "DownloadManager compressImage 错误: ${e.message}, URL: $url")
            return false
        }
    }

    /**
     * Best-effort removal: a missing file is ignored and a failed delete is only logged, so
     * callers go on to their error report either way.
     */
    private fun deleteIfExists(file: File) {
        if (file.exists()) {
            if (!file.delete()) {
                logw(file, "无法删除文件: ${file.absolutePath}")
            }
        }
    }

    /**
     * Reads only the image header, since inJustDecodeBounds allocates no pixels, and checks the
     * detected MIME type; outMimeType stays null when the file cannot be decoded, which yields
     * false.
     */
    private fun isPng(path: String): Boolean {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(path, options)
        logi(this, "DownloadManager isWebP options.outMimeType = ${options.outMimeType}")
        return options.outMimeType?.startsWith("image/png") == true
    }

    override fun run() {
        // Trimming first means a URL made only of whitespace counts as empty below.
        val url = downloadTask.url.trim()
        logi(this, "开始下载 $url")

        if (url.isEmpty()) {
            downloadListener.onError(DownloadErrorCode.DOWNLOAD_PATH_IS_EMPTY)
            return
        }

        val saveFile = DownloadFileManager.getSaveFile(url)
        // A non-empty file already on disk is returned without a request.
        if (DownloadFileManager.isFileExist(saveFile) && saveFile.length() > 0) {
            logi(
                this,
                "The file is exist.\nurl: $url\nfile: $saveFile\nsize: ${saveFile.length()}"
            )
            downloadListener.onSuccess(saveFile.absolutePath)
            return
        }

        // Reached when the file is missing or empty; File.length() also gives 0 for a missing
        // file, so only an existing zero-length file is actually deleted.
        if (saveFile.length() <= 0) {
            deleteIfExists(saveFile)
        }

        val realSaveFile = DownloadFileManager.createSaveFile(url)
        if (realSaveFile == null) {
            downloadListener.onError(DownloadErrorCode.FILE_CREATE_FAILURE)
            return
        }

        // Sibling of the real file, for example /dir/a.png gives /dir/a.png.tmp.
        val tempFile = File("${realSaveFile.absolutePath}.tmp")

        val request = Request.Builder().url(url).build()
        try {
            // execute() blocks this thread until the response arrives. use closes the response on
            // every exit, including the returns inside the lambda, which leave run() itself
            // because use is inline.
            OkHttpController.okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    logw(this, "下载失败, code = ${response.code}, $url")
                    deleteIfExists(tempFile)
                    downloadListener.onError(DownloadErrorCode.REQUEST_FAILURE)
                    return
                }

                val body = response.body
                val byteStream = body?.byteStream()
                if (byteStream == null) {
                    logw(this, "下载失败, byteStream is null, $url")
                    deleteIfExists(tempFile)
                    downloadListener.onError(DownloadErrorCode.BODY_IS_NULL)
                    return
                }

                byteStream.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var bytesRead: Int
                        // read returns -1 at end of stream; also stores each count so only the
                        // bytes actually read are written.
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                        output.flush()
                    }
                }

                val parentDir = realSaveFile.parentFile
                if (parentDir == null) {
                    logw(this, "saveFile.parentFile 为 null, 路径: ${realSaveFile.absolutePath}")
                    deleteIfExists(tempFile)
                    downloadListener.onError(DownloadErrorCode.FILE_CREATE_FAILURE)
                    return
                }

                if (!parentDir.exists() && !parentDir.mkdirs()) {
                    logw(this, "无法创建目录: ${parentDir.absolutePath}")
                    deleteIfExists(tempFile)
                    downloadListener.onError(DownloadErrorCode.FILE_CREATE_FAILURE)
                    return
                }

                // Conversion runs on the temp file before the move, so a WebP body reaches the
                // save path already as PNG and a failed conversion never touches it.
                if (!compressImage(tempFile.absolutePath, url)) {
                    deleteIfExists(tempFile)
                    downloadListener.onError(DownloadErrorCode.COMPRESS_FAILURE)
                    return
                }

                try {
                    // java.nio.file.Files is available from API 26; ATOMIC_MOVE with
                    // REPLACE_EXISTING puts the finished file in place in one step, overwriting
                    // any file already at the save path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Files.move(
                            tempFile.toPath(),
                            realSaveFile.toPath(),
                            StandardCopyOption.REPLACE_EXISTING,
                            StandardCopyOption.ATOMIC_MOVE
                        )
                    } else {
                        // Older devices use File.renameTo, which reports failure by returning
                        // false rather than throwing.
                        if (!tempFile.renameTo(realSaveFile)) {
                            logw(this, "下载完成后重命名文件失败, URL: $url")
                            deleteIfExists(tempFile)
                            downloadListener.onError(DownloadErrorCode.FILE_RENAME_FAILURE)
                            return
                        }
                    }
                } catch (e: AtomicMoveNotSupportedException) {
                    // Falls back to a plain rename when the file system cannot move atomically.
                    logw(this, "Atomic move 不被支持，尝试非原子性重命名, URL: $url")
                    if (!tempFile.renameTo(realSaveFile)) {
                        logw(this, "下载完成后重命名文件失败, URL: $url")
                        deleteIfExists(tempFile)
                        downloadListener.onError(DownloadErrorCode.FILE_RENAME_FAILURE)
                        return
                    }
                } catch (e: UnsupportedOperationException) {
                    logw(this, "Atomic move 不被支持，尝试非原子性重命名, URL: $url")
                    if (!tempFile.renameTo(realSaveFile)) {
                        logw(this, "下载完成后重命名文件失败, URL: $url")
                        deleteIfExists(tempFile)
                        downloadListener.onError(DownloadErrorCode.FILE_RENAME_FAILURE)
                        return
                    }
                } catch (e: Exception) {
                    logw(this, "下载完成后重命名文件失败, URL: $url, 错误: ${e.message}")
                    deleteIfExists(tempFile)
                    downloadListener.onError(DownloadErrorCode.FILE_RENAME_FAILURE)
                    return
                }

                logi(this, "下载任务完成 ${downloadTask.message}，路径: ${realSaveFile.absolutePath}，大小: ${realSaveFile.length()} bytes")

                downloadListener.onSuccess(realSaveFile.absolutePath)
            }
        } catch (e: Exception) {
            logw(this, "下载线程运行出错, URL: $url, 错误: ${e.message}")
            downloadListener.onError(DownloadErrorCode.REQUEST_FAILURE)
            deleteIfExists(tempFile)
        }
    }
}
