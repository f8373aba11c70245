/*
 * Writes a bitmap as a quality-90 JPEG into a timestamped file under the app cache's share
 * directory and returns that file's absolute path. The bitmap is recycled whether or not a file
 * was made, so callers must not use it afterwards. If the file can't be created, the path is
 * empty.
 */
package com.ai.marki.team.flutter.channel

import android.graphics.Bitmap
import com.dralavo.commonutil.util.BitmapUtil
import com.dralavo.log.TaggedLog
import java.io.File
import tv.athena.util.RuntimeInfo

internal fun Bitmap.saveShareBitmap(): String {
    val shareFile: File? = createShareFile()
    var path = ""
    shareFile?.let {
        BitmapUtil.saveBitmap(this, it.absolutePath, 90, Bitmap.CompressFormat.JPEG)
        path = it.absolutePath
    }
    recycle()
    return path
}

private fun createShareFile(): File? {
    var shareFile: File? = null
    try {
        val shareDir = File(RuntimeInfo.getAppContext().cacheDir, "share")
        if (!shareDir.exists()) {
            shareDir.mkdirs()
        }
        val newFile = File(shareDir, "share_${System.currentTimeMillis()}.jpg")
        // Kept as the result unless the steps below fail or throw
        shareFile = newFile
        // Removes a leftover file with the same millisecond name so that createNewFile can
        // succeed.
        if (newFile.exists()) {
            newFile.delete()
        }
        if (!newFile.createNewFile()) {
            shareFile = null
        }
    } catch (e: Exception) {
        TaggedLog.error("WatermarkEditChannel", e)
        shareFile = null
    }
    return shareFile
}
