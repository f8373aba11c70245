/*
 * Decodes a thumbnail of the URI on a worker thread, saves it through ShareUtils.saveToLocal under
 * fileName, and posts the resulting File to the callback on the main thread. A failed decode or
 * save delivers null.
 */
package tv.athena.share.impl

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import tv.athena.klog.api.KLog

internal class ThumbnailFileTask(
    private val uri: Uri,
    private val size: Int,
    private val fileName: String,
    private val callback: (File?) -> Unit
) : Runnable {

    override fun run() {
        var bitmap: Bitmap? = null
        try {
            bitmap = ShareUtils.decodeThumbnail(uri, size)
        } catch (e: Exception) {
            KLog.i(ShareUtils.TAG, "Get thumbnail exception: $e")
        }
        if (bitmap != null) {
            val file = ShareUtils.saveToLocal(bitmap, fileName)
            ShareUtils.mainHandler.post {
                callback.invoke(file)
            }
        } else {
            ShareUtils.mainHandler.post {
                callback.invoke(null)
            }
        }
    }
}
