/*
 * Classifies an image file into a verify type of 0, 1 or 2 based on where its exif says it came
 * from. Files that are missing or not images by extension are rejected early. Results are kept in
 * a shared LRU cache keyed by path, modification time and size, so a rewritten file is looked up
 * again.
 */
package com.ai.marki.album.util

import android.util.LruCache
import android.webkit.MimeTypeMap
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import java.io.File
import tv.athena.core.axis.Axis

object ImageVerifyHelper {
    /**
     * Holds up to 100 entries and is shared by every caller of this object.
     */
    val verifyTypeCache = LruCache<String, Int>(100)
    val mimeTypeMapLazy = lazy { MimeTypeMap.getSingleton() }
    /**
     * When false, results are neither read from nor written to the cache.
     */
    var cacheEnabled = true
    suspend fun getImageVerifyType(path: String, imageBean: MediaExif?): Int {
        val file = File(path)
        if(!file.exists()) return 0
        val mimeTypeMap = getMimeTypeMap()
        val extension = file.extension.lowercase()
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
        // A missing file, an unknown extension or a non-image MIME type returns 0 without touching
        // the cache.
        if(mimeType == null || !mimeType.startsWith("image/")) return 0
        val cacheKey = buildCacheKey(file)
        if (cacheEnabled) {
            verifyTypeCache[cacheKey]?.let {
                return it
            }
        }
        // A supplied imageBean skips the service lookup. A missing service or a thrown exception
        // gives null, which maps to 2.
        val exif = imageBean ?: try {
            Axis.getService(CameraService::class.java)?.getMediaExifSuspend(File(path), true)
        } catch (e: Exception) {
            null
        }
        // Maps the exif origin ("from") to the verify type
        val result = when {
            exif == null -> {
                2
            }

            exif.from == 0 -> {
                1
            }

            exif.from == 2 || exif.from == 3 -> {
                // Example: from 3 with markiShootAndEdit 1 gives 0, and with any other value gives
                // 2.
                if (exif.markiShootAndEdit == 1) {
                    0
                } else {
                    2
                }
            }

            exif.from == 4 -> {
                0
            }

            exif.from == 5 -> {
                1
            }

            else -> {
                2
            }
        }

        if (cacheEnabled) {
            verifyTypeCache.put(cacheKey, result)
        }

        return result
    }

    fun buildCacheKey(file: File): String {
        // Example: rewriting the same path with a new size or timestamp changes the key, so the
        // stale cached result is not reused.
        return "${file.absolutePath}_${file.lastModified()}_${file.length()}"
    }

    fun getMimeTypeMap(): MimeTypeMap {
        return mimeTypeMapLazy.value
    }
}
