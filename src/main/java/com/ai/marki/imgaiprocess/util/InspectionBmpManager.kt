/*
 * Saves bitmaps as JPEG files in a folder under the app's external cache, and copies existing
 * image files into that folder. saveBmp names each file by action id and prunes the folder to at
 * most 50 files before writing. makeCopy names its file by the current time and does no pruning.
 * Both create the folder on demand, and both log any exception and return null instead of
 * throwing.
 */
package com.ai.marki.imgaiprocess.util

import android.graphics.Bitmap
import com.ai.marki.common.app.getApplication
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.FileOutputStream
import tv.athena.util.RuntimeInfo

object InspectionBmpManager {
    private const val TAG = "InspectionBmpManager"

    val bmpDir =
        File(RuntimeInfo.getApplication().externalCacheDir, "inspection_bmp_mgr")

    fun saveBmp(bmp: Bitmap, actionId: String): File? {
        TaggedLog.info(TAG, "saveBmp actionId=$actionId")
        try {
            if (!bmpDir.exists()) {
                bmpDir.mkdirs()
            }

            // Keep the cache small: drop the oldest files first
            bmpDir.listFiles()?.let {
                // Example: 50 files gives deleteCount 1, which leaves 49, so the new file brings
                // the total back to 50; with 55 files, 6 are deleted.
                if (it.size >= 50) {
                    val deleteCount = it.size - 50 + 1
                    if (it.size > 1) {
                        // Sorting ascending by modification time puts the oldest files at the
                        // front, so the loop below deletes those first.
                        it.sortWith(LastModifiedComparator())
                    }
                    for (i in 0 until deleteCount) {
                        it[i].delete()
                    }
                }
            }
            val bmpFile = File(bmpDir, "${actionId}.jpg")
            if (bmpFile.exists()) {
                bmpFile.delete()
            }

            // JPEG at quality 80; use closes the stream even if compress throws.
            FileOutputStream(bmpFile).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }

            return bmpFile
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "saveBmp error $e")
            return null
        }
    }

    fun makeCopy(bmpPath: String?): File? {
        TaggedLog.info(TAG, "makeCopy bmpPath=$bmpPath")
        try {
            if (!bmpDir.exists()) {
                bmpDir.mkdirs()
            }

            val bmpFile = File(bmpDir, "${System.currentTimeMillis()}.jpg")
            // The delete is needed because copyTo does not overwrite by default; two calls in the
            // same millisecond would otherwise collide.
            if (bmpFile.exists()) {
                bmpFile.delete()
            }
            if (bmpPath != null) {
                val bmpPathFile = File(bmpPath)
                if (bmpPathFile.exists()) {
                    bmpPathFile.copyTo(bmpFile)
                }
            }

            // This is returned even when bmpPath is null or missing, in which case nothing was
            // written to it.
            return bmpFile
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "makeCopy error $e")
            return null
        }
    }

    private class LastModifiedComparator : Comparator<File> {

        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.lastModified(), o2.lastModified())
        }
    }
}
