/*
 * Copies asset folders, or unpacks a zip from the assets, into the first target folder in a list
 * where the work succeeds. copyFiles walks an asset directory recursively and copies each file
 * into the same relative path on disk. copyFiles2 and unzipFromAssets delete the target
 * subdirectory under each candidate, then try the work there. On an exception they log it, send it
 * to the global reporter and try the next candidate. If every candidate fails, they return a path
 * built from the first one, and an empty list throws NoSuchElementException.
 */
package com.galvolia.prirolia.utils

import android.content.res.AssetManager
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logi
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object AssetsCopyUtil {
    /**
     * The recursion keeps srcFolder fixed and lengthens assetDir, so asset path "a/b" lands at
     * srcFolder/a/b. The method returns the absolute path of srcFolder/assetDir.
     */
    fun copyFiles(
        assetManager: AssetManager,
        assetDir: String,
        srcFolder: File,
    ): String {
        val srcFile = File(srcFolder, assetDir)
        if (!srcFile.exists()) {
            srcFile.mkdirs()
        }
        // A null listing is treated as empty, so only the directory gets created.
        val fileList = assetManager.list(assetDir) ?: arrayOf()
        for (item in fileList) {
            if (item == null) continue
            // 使用 contains "." 简陋地判断文件类型
            if (item.contains(".")) {
                // 文件
                val outFile = File(srcFile, item)
                val inputStream = assetManager.open("$assetDir/$item")
                if (outFile.exists()) {
                    // An existing file is kept when its length equals the stream's available()
                    // count. For example, 1024 on disk and 1024 reported means skip, while 1000 on
                    // disk means delete and rewrite.
                    if (outFile.length() == inputStream.available().toLong()) {
                        logi(this, "copyAssets skip, file already exists, path=${outFile.absolutePath}")
                        inputStream.close()
                        // The stream is closed by hand here because the use block below is
                        // skipped.
                        continue
                    } else {
                        outFile.delete()
                    }
                }
                inputStream.use { input ->
                    FileOutputStream(outFile).use { fos ->
                        input.copyTo(fos, 4 * 1024)
                        fos.flush()
                    }
                }
            } else {
                // 是文件夹，递归复制
                val newStr = "$assetDir/$item"
                // The recursive call's return value is dropped, so the caller still gets the
                // top-level directory.
                copyFiles(assetManager, newStr, srcFolder)
            }
        }
        // 返回复制的根目录
        return "${srcFile.absolutePath}"
    }

    /**
     * 复制 assets 目录
     *
     * @param targetFolderList 复制到目标文件夹列表，会顺序尝试复制，直到成功
     * @return 返回复制成功的顶层目录
     */
    fun copyFiles2(
        assetManager: AssetManager,
        assetDir: String,
        targetFolderList: List<File>,
    ): String {
        for (srcFolder in targetFolderList) {
            try {
                logi(this, "FileUtil copyFiles2 $srcFolder")
                val targetDir = File(srcFolder, assetDir)
                if (targetDir.exists()) {
                    // The target is wiped first, so copyFiles never finds existing files here and
                    // its size-based skip does not apply on this path.
                    targetDir.deleteRecursively()
                }
                // Any exception from opening or writing an asset jumps to the catch. Files written
                // before the failure stay on disk.
                return copyFiles(assetManager, assetDir, srcFolder)
            } catch (e: Exception) {
                loge(this, "FileUtil copyFiles2 $srcFolder", e)
                PriroLiaGlobalConfig.reporter?.report("FileUtil copyFiles fail ${e.message}")
                loge(this, "FileUtil, try next scrFiles")
            }
        }
        // This is reached only if every candidate threw. It returns the first candidate itself,
        // not its assetDir subfolder.
        return targetFolderList.first().absolutePath ?: ""
    }

    private const val DEFAULT_BUFFER_SIZE = 4 * 1024
    /**
     * 8192 bytes, used both for the buffered streams and for the read array.
     */
    private const val ZIP_BUFFER_SIZE = 8 * 1024

    /**
     * 从 assets 目录解压 .zip 文件到目标文件夹
     *
     * @param assetZipName: 需要解压的 .zip 包名，例如 base.zip
     * @param targetSubDir: 解压后 .zip 根目录存放位置， 例如 zip, 含压缩文件绝对路径为 targetFolder/zip/
     * @param targetFolderList: 具体可选的解压路径，包含 .zip 的会被安置到这个目录下，按顺序尝试，直到一个成功就结束尝试
     *
     * @return 转换成功的文件绝对路径
     */
    fun unzipFromAssets(
        assetManager: AssetManager,
        assetZipName: String,
        targetSubDir: String,
        targetFolderList: List<File>,
    ): String {
        for (parentFolder in targetFolderList) {
            try {
                logi(this, "unzipFromAssets try parentFolder=$parentFolder")
                val targetDir = File(parentFolder, targetSubDir)
                // 清空重建
                if (targetDir.exists()) {
                    targetDir.deleteRecursively()
                }
                targetDir.mkdirs()

                // 解压
                val assetInputStream = assetManager.open(assetZipName)
                val zipInputStream = ZipInputStream(BufferedInputStream(assetInputStream, ZIP_BUFFER_SIZE))
                // Closing the zip stream also closes the buffered stream and asset stream it
                // wraps.
                zipInputStream.use {
                    var targetFile: File?
                    var zipEntry: ZipEntry?
                    var count: Int
                    val bufferArray = ByteArray(ZIP_BUFFER_SIZE)
                    zipEntry = zipInputStream.nextEntry

                    while (zipEntry != null) {
                        targetFile = File(targetDir, zipEntry.name)
                        if (!zipEntry.isDirectory) {
                            val fileParent = targetFile.getParentFile()
                            // Parent folders are created because a file entry may come before, or
                            // without, its directory entry.
                            if (fileParent != null && !fileParent.exists()) {
                                fileParent.mkdirs()
                            }

                            BufferedOutputStream(FileOutputStream(targetFile), ZIP_BUFFER_SIZE).use { bos ->
                                while ((zipInputStream.read(bufferArray).also { count = it }) > 0) {
                                    bos.write(bufferArray, 0, count)
                                }
                                bos.flush()
                            }
                        } else {
                            targetFile.mkdirs()
                        }
                        zipInputStream.closeEntry()
                        // nextEntry returns null after the last entry, which ends the loop.
                        zipEntry = zipInputStream.nextEntry
                    }
                }
                logi(this, "unzipFromAssets success, targetDir=${targetDir.absolutePath}")
                return targetDir.absolutePath
            } catch (e: Exception) {
                loge(this, "unzipFromAssets fail parentFolder=$parentFolder", e)
                PriroLiaGlobalConfig.reporter?.report("unzipFromAssets fail ${e.message}")
                loge(this, "unzipFromAssets, try next folder")
            }
        }
        // This is reached only when all candidates failed. It points at the subdirectory under the
        // first candidate, which may be missing or partly filled.
        return File(targetFolderList.first(), targetSubDir).absolutePath
    }

}
