/*
 * Downloads a URL synchronously into a local file, returning true only once the whole response
 * body has been copied. downloadFile first deletes any existing file and creates a fresh empty one
 * with its parent directories. It then makes a blocking call through the shared client from
 * NetCenter, rejects non-2xx statuses and a missing body, and streams the body into the file.
 * Failures are logged and returned as false rather than thrown. closeQuietly releases the response
 * and streams on each exit path.
 */
package com.ai.marki.common.util

import androidx.annotation.WorkerThread
import com.ai.marki.common.net.NetCenter
import com.dralavo.log.TaggedLog
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import okhttp3.Request
import okhttp3.Response

object FileDownloader {

    private const val TAG = "DownloadHelper"

    /**
     * 下载文件
     */
    @Suppress("DuplicatedCode")
    @WorkerThread
    fun downloadFile(url: String, saveFile: File): Boolean {
        TaggedLog.info(TAG, "开始下载 $url,saveFile: $saveFile")
        if (url.isEmpty()) {
            TaggedLog.error(TAG, "Url is empty.")
            return false
        }
        // A failed delete is only logged: the file still exists, so the creation block below is
        // skipped and the download later overwrites it in place.
        if (saveFile.exists()) {
            if (!saveFile.delete()) {
                TaggedLog.error(TAG, "Save file delete failure.[$url, $saveFile]")
            }
        }
        if (!saveFile.exists()) {
            try {
                // parentFile is null for a bare relative name, so both checks are false and
                // creation goes straight to createNewFile.
                if (saveFile.parentFile?.exists() == false) {
                    if (saveFile.parentFile?.mkdirs() == false) {
                        TaggedLog.error(TAG, "Save file parent create failure.[$url, $saveFile]")
                        return false
                    }
                }
                if (!saveFile.createNewFile()) {
                    TaggedLog.error(TAG, "File create failure.[$url, $saveFile]")
                    return false
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "File init failure.$e [$url, $saveFile]")
                return false
            }
        }
        val request = Request.Builder()
            .url(url)
            .build()
        val response: Response
        try {
            // execute blocks the calling thread until the response headers arrive, which is why
            // the method is marked @WorkerThread; IO errors land in the catch.
            response = NetCenter.getOkHttpClient().newCall(request).execute()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "请求失败 url $url：$e")
            closeQuietly(null)
            return false
        }
        // isSuccessful accepts only codes 200 to 299, so a 404 or a 304, say, closes the response
        // and returns false.
        if (!response.isSuccessful) {
            TaggedLog.error(TAG, "请求失败 url $url：${response.code}")
            closeQuietly(response)
            return false
        }
        val inputStream = response.body?.byteStream()
        if (inputStream == null) {
            TaggedLog.error(TAG, "Body stream is null.")
            closeQuietly(response)
            closeQuietly(inputStream)
            return false
        }
        var outputStream: FileOutputStream? = null
        try {
            // FileOutputStream opens in truncate mode, so bytes from any file left in place above
            // are replaced, not appended to.
            outputStream = FileOutputStream(saveFile)

            // Copies in 2 KB chunks; hasRead holds each read's count so only that many bytes are
            // written, e.g. a final read of 500 bytes writes 500, not 2048.
            val buffer = ByteArray(2048)
            var hasRead = 0
            while (inputStream.read(buffer).also { hasRead = it } != -1) {
                outputStream.write(buffer, 0, hasRead)
            }

            // OkHttp does not throw on an HTTP error status, so such a response is rejected above
            // and only a successful response body is saved here.
            return true
        } catch (e: Exception) {
            // The file keeps whatever bytes were written before the failure.
            TaggedLog.error(TAG, "Save failure: $e")
            return false
        } finally {
            // The finally block also runs after return true, so the file and the response are
            // closed before the caller sees the result.
            closeQuietly(response)
            closeQuietly(outputStream)
            closeQuietly(inputStream)
        }
    }

    /**
     * Close errors are swallowed so one failing close can neither skip the remaining closes nor
     * replace the method's result.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }

}
