/*
 * Wraps another OkHttp RequestBody to report upload progress. Length and media type come from the
 * wrapped body, and writeTo streams its bytes through a ForwardingSink that counts them and calls
 * the listener after each chunk.
 */
package tv.athena.http

import android.util.Log
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import tv.athena.http.api.callback.IProgressListener

class ProgressRequestBody(
    private var requestBody: RequestBody,
    private var progressListener: IProgressListener?

) : RequestBody() {
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    private var bufferedSink: BufferedSink? = null
    override fun writeTo(sink: BufferedSink) {
        // The sink each writeTo call is given is wrapped anew, so a retried request gets its body
        // and bytesWritten starts again from 0.
        bufferedSink = wrapSink(sink).buffer()
        this.requestBody.writeTo(bufferedSink!!)
        // Flushing pushes the bytes still held in the buffer through the counting sink, so the
        // last progress callback fires before writeTo returns.
        bufferedSink?.flush()

    }

    // 包装 Sink，写入时回调上传进度
    private fun wrapSink(bufferedSink: Sink): Sink {
        return object : ForwardingSink(bufferedSink) {
            var totalLength: Long = 0
            var bytesWritten: Long = 0
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The total is read on the first write and not read again unless it is 0; a body
                // whose contentLength() is -1 reports -1 as its total. Example: a 3000-byte body
                // written as 2048 and then 952 bytes reports (3000, 2048), then (3000, 3000).
                if (totalLength == 0L) {
                    totalLength = contentLength()
                    Log.d(
                        "ProgressRequestBody",
                        "ProgressRequestBody contentLength : $totalLength"
                    )
                }
                bytesWritten += byteCount
                progressListener?.onProgressChange(totalLength, bytesWritten)
            }
        }
    }
}
