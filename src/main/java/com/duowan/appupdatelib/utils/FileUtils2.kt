package com.duowan.appupdatelib.utils

import android.content.Context
import com.duowan.appupdatelib.UpdateConfig
import java.io.File
import java.io.IOException

/**
 * 升级包的缓存文件: 位于应用外部缓存(无则内部缓存)下的 dirName 目录
 */
object FileUtils2 {
    @JvmField
    val instance: FileUtils2 = this

    /** The cache folder dirName, made if missing. */
    @JvmStatic
    fun getDirFile(context: Context, dirName: String): File {
        val root = context.externalCacheDir ?: context.cacheDir
        return File(root, dirName).apply { if (!exists()) mkdirs() }
    }

    @JvmStatic
    fun getFile(dirName: String, fileName: String): File = File(getDirFile(UpdateConfig.context, dirName), fileName)

    /** The file in the cache folder, created empty if it does not exist. */
    @JvmStatic
    @Throws(IOException::class)
    fun createFile(dirName: String, fileName: String): File = createFile(getFile(dirName, fileName).path)

    @JvmStatic
    @Throws(IOException::class)
    fun createFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** A fresh, empty download-config file at path (an old one is replaced). */
    @JvmStatic
    @Throws(IOException::class)
    fun createConfigFile(path: String): File {
        val file = File(path)
        if (file.exists()) file.delete()
        return createFile(path)
    }
}
