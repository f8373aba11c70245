/*
 * Loads a Bitmap from a URI on a worker thread and hands the result, or null, to the callback on
 * the main thread through ShareUtils.mainHandler. HTTP and HTTPS addresses are downloaded and
 * decoded at full size, so size is not used for them. Other URIs are opened through the content
 * resolver and decoded twice: first for bounds only, then with a power-of-two sample size that
 * brings the longer side near size.
 */
package tv.athena.share.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.InputStream
import java.net.URL
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

internal class BitmapLoadTask(
    private val uri: Uri,
    private val callback: (Bitmap?) -> Unit,
    private val size: Int
) : Runnable {

    override fun run() {
        if (uri.scheme == "https" || uri.scheme == "http") {
            // online url
            var inputStream: InputStream? = null
            try {
                val url = URL(uri.toString())
                // A connection failure is logged and leaves inputStream null, which leads to a
                // null callback.
                inputStream = ShareUtils.openHttpStream(url)
            } catch (e: Exception) {
                KLog.i(ShareUtils.TAG, "Download exception: $e")
            }
            if (inputStream != null) {
                val bmp = inputStream.use { BitmapFactory.decodeStream(it) }
                KLog.i(ShareUtils.TAG, "get bitmap success from $uri")
                ShareUtils.mainHandler.post {
                    callback.invoke(bmp)
                }
            } else {
                ShareUtils.mainHandler.post {
                    callback.invoke(null)
                }
            }
        } else {
            // uri
            var inputStream: InputStream? = try {
                RuntimeInfo.sAppContext.contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                KLog.i(ShareUtils.TAG, "Open exception: $e")
                null
            }
            if (inputStream == null) {
                ShareUtils.mainHandler.post {
                    callback.invoke(null)
                }
                return
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // This pass reads only the bounds. No pixels are allocated and only outWidth and
            // outHeight are filled, but the stream is consumed, so it is closed and reopened
            // below.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // A value of -1 means the header could not be decoded, so null is delivered.
            if (outWidth != -1 && outHeight != -1) {
                val maxLen = if (outHeight > outWidth) outHeight else outWidth
                // Integer division happens before the conversion: a longest side of 1000 and a
                // size of 300 give 3.0, which toPowerOfTwoSampleSize turns into a sample size of
                // 2.
                val ratio: Double = if (maxLen > size) (maxLen / size).toDouble() else 1.0

                val options2 = BitmapFactory.Options()
                options2.inSampleSize = ShareUtils.toPowerOfTwoSampleSize(ratio)
                options2.inDither = true
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888
                inputStream = RuntimeInfo.sAppContext.contentResolver.openInputStream(uri)
                val bmp = BitmapFactory.decodeStream(inputStream, null, options2)
                inputStream?.close()
                ShareUtils.mainHandler.post {
                    callback.invoke(bmp)
                }
            } else {
                ShareUtils.mainHandler.post {
                    callback.invoke(null)
                }
            }
        }
    }
}
