/*
 * Maps six fixed MIME types to file extensions, filled once when the object is first used.
 */
package com.galvolia.prirolia.downloadmanager.utils

object MediaTypeUtils {
    private val mediaTypeMap: HashMap<String, String> = HashMap()

    init {
        mediaTypeMap["text/html"] = ".html"
        mediaTypeMap["text/plain"] = ".txt"
        mediaTypeMap["text/xml"] = ".xml"
        mediaTypeMap["image/gif"] = ".gif"
        mediaTypeMap["image/jpeg"] = ".jpeg"
        mediaTypeMap["image/png"] = ".png"
    }

    /**
     * 获取当前媒体文件类型
     *
     * @param mediaType 媒体类型，如：image/png
     */
    fun getType(mediaType: String): String = if (mediaTypeMap[mediaType] != null) mediaTypeMap[mediaType].toString() else ""
}
