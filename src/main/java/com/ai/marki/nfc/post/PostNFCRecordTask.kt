/*
 * Holds one NFC record post with its id, time, request, retry count, live-image setting and image
 * path.
 */
package com.ai.marki.nfc.post

import androidx.annotation.Keep
import com.ai.marki.nfc.api.bean.NFCRecordRequest

@Keep
internal data class PostNFCRecordTask(
    val id: Long,
    val time: Long,
    val request: NFCRecordRequest,
    var retryCount: Int,
    var needLiveImg: Int,
    val liveImgPath: String = "",
)
