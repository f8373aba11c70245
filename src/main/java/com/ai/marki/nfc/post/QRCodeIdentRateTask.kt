/*
 * Holds one QR code ident rate request with its id, retry count and image path.
 */
package com.ai.marki.nfc.post

import androidx.annotation.Keep
import com.ai.marki.nfc.api.bean.QRCodeIdentRateRequest

@Keep
internal data class QRCodeIdentRateTask(
    val id: Long,
    val request: QRCodeIdentRateRequest,
    var retryCount: Int,
    val identImgPath: String = "",
)
