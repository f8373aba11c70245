/*
 * Copies a watermarked photo, and optionally its original, into a marki_visit_photos folder. The
 * folder sits under the app's external pictures directory, or under internal files when that
 * directory is unavailable. Everything goes through one lazily created shared instance.
 * saveWatermarkedPhoto finds the folder with getCacheDir, names each copy with buildCacheFileName
 * and streams the bytes with copyFile. Deleting and counting use the same folder lookup. The file
 * operations log their failures and return null, false or 0 instead of throwing.
 */
package com.ai.marki.camera2

import android.content.Context
import android.os.Environment

import com.dralavo.log.TaggedLog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.io.extension

import tv.athena.util.RuntimeInfo

/**
 * 拜访照片管理器,负责：
 * 1.拷贝带水印照片和原始照片到业务缓存目录
 * 2.业务缓存目录（/Pictures/marki_visit_photos）
 * 3.缓存照片文件管理（拷贝、删除）
 */
class VisitPhotoManager {

    /**
     * This is double-checked locking. The volatile field lets later calls read the instance
     * without taking the lock. The second null check inside synchronized stops two threads from
     * each creating an instance.
     */
    companion object {
        @Volatile
        private var instance: VisitPhotoManager? = null

        fun getInstance(): VisitPhotoManager {
            return instance ?: synchronized(this) {
                instance ?: VisitPhotoManager().also { instance = it }
            }
        }
    }

    /**
     * 获取拜访照片缓存目录
     * 优先使用应用专属外部存储目录（getExternalFilesDir(Environment.DIRECTORY_PICTURES)）
     * 如果外部存储不可用，则使用内部存储目录
     */
    fun getCacheDir(): File? {
        return try {
            val context = RuntimeInfo.getAppContext()
            // 优先使用应用专属外部存储目录
            val externalDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val cacheDir = if (externalDir != null) {
                // 外部存储可用，使用 getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "marki_visit_photos"
                File(externalDir, "marki_visit_photos")
            } else {
                // 外部存储不可用，使用内部存储目录
                File(context.filesDir, "marki_visit_photos")
            }

            // The folder is created on demand, so any call after the folder was removed creates it
            // again.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            cacheDir
        } catch (e: Exception) {
            // Any exception, including one from getting the app context, ends in null, and callers
            // treat null as having no folder.
            TaggedLog.error("VisitPhotoManager", e, "获取拜访照片缓存目录失败")
            null
        }
    }

    /**
     * 拷贝照片到业务缓存目录
     * 
     * @param watermarkedFile 需要拷贝的带水印照片文件（必须）
     * @param originalFile 需要拷贝的原始照片文件（可选，如果存在则一起拷贝）
     * @param photoId 照片ID，用于生成唯一的缓存文件名
     * @return PhotoCacheResult 包含拷贝后的带水印照片和原始照片的缓存文件路径
     */
    fun saveWatermarkedPhoto(
        watermarkedFile: File,
        originalFile: File?,
        photoId: String
    ): PhotoCacheResult? {
        // 检查带水印照片文件是否存在
        if (!watermarkedFile.exists()) {
            TaggedLog.warn("VisitPhotoManager", "带水印照片文件不存在: ${watermarkedFile.absolutePath}")
            return null
        }

        // The source is checked first, so a missing source returns before any folder is created.
        val cacheDir = getCacheDir()
        if (cacheDir == null) {
            TaggedLog.error("VisitPhotoManager", "无法获取缓存目录")
            return null
        }

        // The watermarked copy is written before the original. If copying the original throws, the
        // watermarked copy already written stays in the folder and null is returned.
        return try {
            // 拷贝带水印照片到缓存目录
            val watermarkedCacheFile = File(
                cacheDir,
                buildCacheFileName(photoId, watermarkedFile, "_watermarked")
            )
            copyFile(watermarkedFile, watermarkedCacheFile)

            // 拷贝原始照片到缓存目录（如果原始照片存在）
            var originalCacheFile: File? = null
            // A null or missing original is skipped without error, and the result then carries a
            // null originalCacheFile.
            if (originalFile != null && originalFile.exists()) {
                originalCacheFile = File(
                    cacheDir,
                    buildCacheFileName(photoId, originalFile, "_original")
                )
                copyFile(originalFile, originalCacheFile)
            }

            TaggedLog.info("VisitPhotoManager", "照片拷贝成功: 带水印=${watermarkedCacheFile.absolutePath}, 原始=${originalCacheFile?.absolutePath}")
            PhotoCacheResult(watermarkedCacheFile, originalCacheFile)
        } catch (e: Exception) {
            TaggedLog.error("VisitPhotoManager", e, "照片拷贝失败")
            null
        }
    }

    /**
     * 删除缓存的照片文件
     * @param cacheFile 需要删除的照片文件
     * @return true表示删除成功，false表示删除失败
     */
    fun deleteCacheFile(cacheFile: File?): Boolean {
        // A null or missing file counts as already deleted, so deleting the same file again keeps
        // returning true.
        if (cacheFile == null || !cacheFile.exists()) {
            return true // 文件不存在，认为删除成功
        }

        return try {
            val deleted = cacheFile.delete()
            if (deleted) {
                TaggedLog.info("VisitPhotoManager", "缓存照片删除成功: ${cacheFile.absolutePath}")
            } else {
                TaggedLog.warn("VisitPhotoManager", "缓存照片删除失败: ${cacheFile.absolutePath}")
            }
            deleted
        } catch (e: Exception) {
            TaggedLog.error("VisitPhotoManager", e, "删除缓存照片异常: ${cacheFile.absolutePath}")
            false
        }
    }

    /**
     * 删除缓存的照片文件（通过路径）
     * @param cachePath 缓存照片路径
     * @return true表示删除成功，false表示删除失败
     */
    fun deleteCacheFileByPath(cachePath: String?): Boolean {
        // A null or empty path returns true without touching the filesystem.
        if (cachePath.isNullOrEmpty()) {
            return true
        }
        return deleteCacheFile(File(cachePath))
    }

    /**
     * 获取缓存目录中的文件数量
     */
    fun getCacheFileCount(): Int {
        val cacheDir = getCacheDir()
        if (cacheDir == null || !cacheDir.exists()) {
            return 0
        }

        return try {
            // Every entry in the folder is counted, including any subfolders. listFiles returns
            // null on an I/O error, and that case counts as 0.
            cacheDir.listFiles()?.size ?: 0
        } catch (e: Exception) {
            TaggedLog.error("VisitPhotoManager", e, "计算缓存目录文件数量异常")
            0
        }
    }

    /**
     * 拷贝文件
     */
    @Throws(IOException::class)
    private fun copyFile(source: File, destination: File) {
        // use closes both streams even when a read or write throws. FileOutputStream truncates the
        // destination, so an existing file with the same name is overwritten.
        FileInputStream(source).use { input ->
            FileOutputStream(destination).use { output ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                // read returns -1 at end of stream. Only bytesRead bytes are written, so a short
                // final chunk adds no leftover bytes from the previous pass.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            }
        }
    }

    /**
     * 构建缓存文件名
     */
    private fun buildCacheFileName(photoId: String, originalFile: File, suffix: String): String {
        // extension is the text after the last dot of the file name, or empty when there is no
        // dot, so a name such as "raw" gets jpg.
        val extension = originalFile.extension.ifEmpty { "jpg" }
        // The timestamp only has one-second precision. Two saves with the same photoId and suffix
        // in the same second get the same name, and the later copy replaces the earlier one.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // For photoId "p1", a source "a.png" and the suffix "_original", the name is p1_, then the
        // timestamp, then _original.png.
        return "${photoId}_${timestamp}${suffix}.${extension}"
    }
}
