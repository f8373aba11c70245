/*
 * Adapts an OkHttp callback to a suspended coroutine that waits for a download. It resumes the
 * continuation with true once the response body has been streamed into the target file. It resumes
 * with false on a network failure, a non-successful status, a missing body or any exception while
 * writing. Each path resumes the continuation once.
 */
package com.ai.marki.common.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tv.athena.klog.api.KLog

class DownloadCallback(
    private val continuation: Continuation<Boolean>,
    private val file: File
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        KLog.e("DownloadFile", e.toString())
        continuation.resume(false)
    }

    override fun onResponse(call: Call, response: Response) {
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            var len: Int
            val targetFile = file
            val buffer = ByteArray(2048)
            // A non-2xx response is closed and turned into an exception, so the catch block below
            // resumes with false.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected response: $response")
            }
            inputStream = response.body!!.byteStream()
            fileOutputStream = FileOutputStream(targetFile)
            // Copies the body in 2048-byte chunks until read returns -1 at end of stream.
            while (true) {
                val customInputStream = inputStream
                len = customInputStream.read(buffer)
                if (len == -1) {
                    break
                }
                fileOutputStream.write(buffer, 0, len)
            }
            fileOutputStream.flush()
            // Resumes only after the flush, so the caller sees true only once all bytes have been
            // written.
            continuation.resume(true)
        } catch (e: Exception) {
            KLog.e("DownloadFile", e.toString())
            continuation.resume(false)
        } finally {
            // Both streams are closed here whether the copy succeeded or threw.
            inputStream?.close()
            fileOutputStream?.close()
        }
    }
}
