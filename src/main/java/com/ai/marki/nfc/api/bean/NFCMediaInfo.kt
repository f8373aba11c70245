/*
 * Describes one NFC media item, image or video by mediaType, whose URLs can be set later.
 */
package com.ai.marki.nfc.api.bean

import androidx.annotation.Keep

@Keep
data class NFCMediaInfo(
    val mediaType: Int, //NFCMediaInfo.TYPE_IMAGE 图片 TYPE_VIDEO 视频
    var oriUrl: String? = null,
    var coverUrl: String? = null,
) {
    override fun toString(): String {
        return "NFCMediaInfo(mediaType=$mediaType, oriUrl=$oriUrl, coverUrl=$coverUrl)"
    }

    /**
     * mediaType uses these values; other ints are not rejected here.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }

}
