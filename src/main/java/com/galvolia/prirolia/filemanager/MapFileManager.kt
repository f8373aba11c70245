/*
 * Stores bitmap snapshots as JPEG files in a map_snapshot folder under the app files directory,
 * and tracks which file belongs to each id. save() writes a fresh timestamped file and returns its
 * path, or "" on failure. updateFile() then registers that path for the id and deletes the file it
 * replaces. delete() and clearFolder() remove files, but deleteFile never removes a path passed to
 * saveForCapture().
 */
package com.galvolia.prirolia.filemanager

import android.graphics.Bitmap
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.logger.loge
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CopyOnWriteArraySet

object MapFileManager {
    const val TAG = "MapFileManager"
    /**
     * Maps each id to the absolute path of its current snapshot; it is only touched inside
     * synchronized(fileMap).
     */
    private val fileMap = hashMapOf<String, String>()
    /**
     * Absolute paths that deleteFile must skip; entries are only ever added.
     */
    private val captureFileList = CopyOnWriteArraySet<String>()
    private val dirName = "map_snapshot"

    private fun createFile(id: String): File {
        val context = PriroLiaGlobalConfig.context
        // With a null context the parent is null, so map_snapshot resolves relative to the working
        // directory.
        val root = File(context?.filesDir, dirName)
        try {
            if (!root.exists()) {
                root.mkdirs()
            }
        } catch (e: Exception) {
            loge(TAG, e)
        }
        val file = File(root, createFileName(id))
        try {
            // A same-named file is deleted so the new one starts empty; errors are only logged and
            // the File is still returned, so callers must check exists().
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            loge(TAG, e)
        }
        return file
    }

    private fun createFileName(id: String): String {
        // The timestamp keeps names unique per id, e.g. id "a" at 1234 ms gives a_1234.jpg.
        return "${id}_${System.currentTimeMillis()}.jpg"
    }

    private fun saveBitmapToFile(snapShot: Bitmap, file: File): Boolean {
        val out = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            loge("save bitmap to file", e)
            return false
        }
        var result = true
        try {
            // The boolean from compress is ignored, so result stays true unless it throws.
            snapShot.compress(Bitmap.CompressFormat.JPEG, 90, out)
        } catch (e: Exception) {
            result = false
            loge("save bitmap to file", e)
        } finally {
            try {
                out.close()
            } catch (e: Exception) {
                loge("save bitmap to file", e)
            }
        }
        return result
    }

    private fun saveBitmap(id: String, snapShot: Bitmap): String {
        val file = createFile(id)
        if (!file.exists()) {
            loge("File is not exist.[${file}] [$id]")
            return ""
        }
        if (!saveBitmapToFile(snapShot, file)) {
            loge("Snap shot save failure.[${file}] [$id]")
            return ""
        }
        return file.absolutePath
    }


    fun clearFolder() {
        val context = PriroLiaGlobalConfig.context
        val folder = File(context?.filesDir, dirName)
        if (!folder.exists()) {
            return
        }
        // listFiles() gives null for an I/O error or a non-directory, which ends cleanup.
        val sourceList = folder.listFiles()?.toMutableList() ?: return
        // Copies the tracked paths under the lock, so the deletions below run without holding it.
        val targetSet = synchronized(fileMap) {
            fileMap.values.toSet()
        }
        val iterator = sourceList.iterator()
        while (iterator.hasNext()) {
            val sourceFile = iterator.next()
            if (!sourceFile.isFile) {
                // 过滤文件夹
                continue
            }
            // Files still mapped to an id are kept; every other plain file is deleted unless it is
            // a capture path.
            if (targetSet.contains(sourceFile.absolutePath)) {
                // 从清理列表中过滤目标文件
                iterator.remove()
                continue
            }
            // 删除当前文件
            deleteFile(sourceFile)
        }
    }


    fun delete(id: String) {
        synchronized(fileMap) {
            // Unmaps the id and deletes its file, unless that path is a capture path.
            fileMap.remove(id)?.let { deleteFile(it) }
        }
    }

    fun saveForCapture(path: String) {
        loge("capture path: $path")
        captureFileList.add(path)
    }

    fun updateFile(id: String, snapShotFilePath: String) {
        synchronized(fileMap) {
            val file = File(snapShotFilePath)
            // A missing file leaves the old mapping untouched; otherwise the previous file for the
            // id is deleted before the new path replaces it.
            if (file.exists()) {
                deleteFile(fileMap.remove(id))
                fileMap[id] = file.absolutePath
            }
        }
    }

    private fun deleteFile(filePath: String?) {
        if (filePath == null) {
            return
        }
        loge("delete filePath: $filePath")
        // Matching is by exact string, so the path must match the form given to saveForCapture.
        if (captureFileList.contains(filePath)) {
            loge("contain delete filePath: $filePath")
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        try {
            file.delete()
        } catch (e: Exception) {
            loge(TAG, e)
        }
    }

    private fun deleteFile(file: File?) {
        if (file == null) {
            return
        }
        loge("delete file: ${file.absolutePath}")
        if (captureFileList.contains(file.absolutePath)) {
            loge("contain delete file: ${file.absolutePath}")
            return
        }
        if (!file.exists()) {
            return
        }
        try {
            file.delete()
        } catch (e: Exception) {
            loge("delete file", e)
        }
    }

    /**
     * Returns the absolute path, or "" if the file could not be created or written; the path is
     * not added to fileMap here.
     */
    fun save(id: String, snapShot: Bitmap): String {
        return saveBitmap(id, snapShot)
    }
}
