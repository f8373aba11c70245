/*
 * Describes one NFC image by thumbnail and cover URLs, width, height and size.
 */
package com.ai.marki.nfc.api.bean

import androidx.annotation.Keep

@Keep
data class NFCImageBase(
    val sThumbnailUrl: String? = null, // 缩略图url
    var sCoverUrl: String? = null,     // 封面图url
    val iWidth: Int = 0,               // 宽度
    val iHeight: Int = 0,              // 高度
    val lSize: Long = 0,               // 大小
) {
    /**
     * Prints only sCoverUrl, so logs leave out the other fields.
     */
    override fun toString(): String {
        return "sCoverUrl=$sCoverUrl"
    }
}
