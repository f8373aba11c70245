/*
 * Maps each download URL to a file in a "downloader" subfolder of the save folder, named by the
 * MD5 of the URL in lowercase hex, so the same URL always resolves to the same path.
 * createSaveFile resolves that path through getSaveFile, deletes any file already there, creates
 * missing folders, then creates an empty file. Every failure is logged and returns null. The URL
 * form of isFileExist uses the same mapping.
 */
package com.galvolia.prirolia.downloadmanager.utils

import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.utils.FileUtil
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest

object DownloadFileManager {
    private val mFolder: File = File(FileUtil.getSaveFolder(), "downloader")

    private fun md5(content: String): String {
        //1.创建一个提供信息摘要算法的对象，初始化为md5算法对象
        val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")

        //2.将需要加密的字符串中的byte写入算法中计算(摘要计算)
        messageDigest.update(content.toByteArray(charset("UTF-8")))

        //3.获取安全哈希算法计算结果
        val array: ByteArray = messageDigest.digest()

        //4.一个byte是8位，可以使用2个十六进制字符表示（2^4=16）
        //所以当byte转换为十六进制是不足2位数的时候，在前面补0，保证是2位数
        val sb = StringBuilder()
        for (item in array) {
            // "%02x" gives each digest byte two hex digits, and a negative byte such as -1 prints
            // as ff, so the 16-byte digest becomes a 32-character name.
            sb.append(String.format("%02x", item))
        }

        //5.返回经过加密算法处理过的字符串
        return sb.toString()
    }

    fun createSaveFile(url: String): File? {
        val file = getSaveFile(url)
        // An old file for the same URL is removed, so the caller always gets a fresh, empty file.
        if (isFileExist(file)) {
            try {
                val status = file.delete()
                if (!status) {
                    loge(this, "File delete failure. [$file] ")
                    return null
                }
            } catch (e: Exception) {
                loge(this, "File delete failure [exception]. [$file] ", e)
                return null
            }
        }

        try {
            // mkdirs also creates any missing ancestors of the folder; a false result, including a
            // null parent, stops here with null.
            if (file.parentFile == null || !file.parentFile!!.exists()) {
                val status = file.parentFile != null && file.parentFile!!.mkdirs()
                if (!status) {
                    loge(this, "Create folder failure. [$file] ")
                    return null
                }
            }
        } catch (e: Exception) {
            loge(this, "Create folder failure [exception] . [$file] ", e)
            return null
        }

        try {
            // createNewFile returns false if a file appeared at this path after the delete above.
            val status = file.createNewFile()
            if (!status) {
                loge(this, "Create file failure. [$file] ")
                return null
            }

        } catch (e: Exception) {
            loge(this, "Create file failure [exception] . [$file] ", e)
            return null
        }

        return file
    }

    fun isFileExist(url: String): Boolean {
        return getSaveFile(url).exists()
    }

    fun isFileExist(file: File): Boolean {
        return file.exists()
    }

    fun getSaveFile(url: String): File {
        return File(mFolder, md5(url))
    }
}
