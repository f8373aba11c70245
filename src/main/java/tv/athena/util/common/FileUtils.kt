package tv.athena.util.common

import java.io.File
import java.io.IOException

/**
 * File helpers on paths; a null or blank path names no file.
 */
object FileUtils {

    @JvmStatic
    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    @JvmStatic
    fun isFileExists(path: String?): Boolean = getFileByPath(path)?.exists() == true

    /** The last part of [path] (after the last '/'), or "" for a null path. */
    @JvmStatic
    fun getFileName(path: String?): String = path?.substringAfterLast(File.separatorChar) ?: ""

    /** Last-modified time in ms, or -1 when there is no such file. */
    @JvmStatic
    fun getFileLastModified(path: String?): Long = getFileByPath(path)?.takeIf { it.exists() }?.lastModified() ?: -1L

    /** Length in bytes, or -1 when there is no such file. */
    @JvmStatic
    fun getFileLength(path: String?): Long = getFileByPath(path)?.takeIf { it.isFile }?.length() ?: -1L

    @JvmStatic
    fun getFileLength(file: File?): Long = getFileLength(file?.path)

    /** Size of a file, or of all files below a directory, in bytes; -1 when there is none. */
    @JvmStatic
    fun getFileSize(path: String?): Long {
        val file = getFileByPath(path) ?: return -1L
        if (!file.exists()) return -1L
        return if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()
    }

    /** [path] with "." and ".." parts and repeated separators resolved, without touching the disk. */
    @JvmStatic
    fun normalizePath(path: String?): String = if (path.isNullOrEmpty()) "" else File(path).normalize().path

    /** The canonical path (symbolic links resolved), or the normalized path when that fails. */
    @JvmStatic
    fun getRealPath(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        return try {
            File(path).canonicalPath
        } catch (e: IOException) {
            normalizePath(path)
        }
    }

    /** Copies [src] to [dest], making dest's folder; false when src is no file or the copy fails. */
    @JvmStatic
    fun copyFile(src: File?, dest: File?): Boolean {
        if (src == null || dest == null || !src.isFile) return false
        return try {
            src.copyTo(dest, overwrite = true)
            true
        } catch (e: IOException) {
            false
        }
    }

    /** Deletes a file or a directory with its contents; true when nothing is left. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        val file = getFileByPath(path) ?: return false
        return !file.exists() || file.deleteRecursively()
    }
}
