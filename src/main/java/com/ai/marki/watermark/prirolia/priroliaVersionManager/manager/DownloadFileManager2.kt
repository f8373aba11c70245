/*
 * Builds the on-disk paths for downloaded packages under the app's files directory. Zip archives
 * go in one folder and unpacked sources in another, and both take their names from a task's URL
 * hash and version name. The directory getters create their folder on first use, so the path and
 * listing methods need no setup.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.manager

import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadTask2
import tv.athena.util.RuntimeInfo
import java.io.File

object DownloadFileManager2 {

    fun getFileBaseName(downloadTask: DownloadTask2): String {
        // For example, an MD5 of the URL plus "_" plus the versionName. The zip and source names
        // share this base, and the zip name only adds ".zip".
        return "${Md5Util.md5(downloadTask.url)}_${downloadTask.versionName}"
    }

    /**
     * File.listFiles returns null when the directory cannot be read.
     */
    fun listSourceFiles(): Array<File>? = getSourceDir().listFiles()

    fun getZipDir(): File {
        val dir = File(RuntimeInfo.getAppContext().filesDir, "PriroLia/zip")
        if (!dir.exists()) {
            // The mkdirs result is only logged, and the directory is returned even if creation
            // failed.
            val result = dir.mkdirs()
            TaggedLog.info("FileManager", "Create result is $result [$dir]")
        }
        return dir
    }

    fun getZipFile(downloadTask: DownloadTask2): File {
        return File(getZipDir(), getZipFileName(downloadTask))
    }

    fun listZipFiles(): Array<File>? = getZipDir().listFiles()

    fun getZipFileName(downloadTask: DownloadTask2): String {
        return "${getFileBaseName(downloadTask)}.zip"
    }

    fun getSourceDir(): File {
        val dir = File(RuntimeInfo.getAppContext().filesDir, "PriroLia/source")
        if (!dir.exists()) {
            val result = dir.mkdirs()
            TaggedLog.info("FileManager", "Create result is $result [$dir]")
        }
        return dir
    }

    fun getSourceFile(downloadTask: DownloadTask2): File {
        return File(getSourceDir(), getFileBaseName(downloadTask))
    }
}
