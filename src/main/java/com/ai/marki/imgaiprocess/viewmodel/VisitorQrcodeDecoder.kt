/*
 * Extracts the qrcodeId query parameter from scanned visitor text. It returns null for empty
 * input, for a missing or empty parameter, or when parsing throws, and VisitorViewModel turns null
 * into a failed result.
 */
package com.ai.marki.imgaiprocess.viewmodel

import android.net.Uri
import com.dralavo.log.TaggedLog

object VisitorQrcodeDecoder {

    private const val TAG = "VisitorQrcodeInfoDecoder"

    /**
     * 解析访客二维码内容
     */
    fun decodeVisitorQrcode(originalValue: String): String? {
        try {
            if (originalValue.isEmpty()) return null
            TaggedLog.info(TAG, "decode originalValue $originalValue")

            // Query parameters cannot be read from an opaque URI, so getQueryParameter throws for
            // such text; the exception is caught below and yields null.
            val uri = Uri.parse(originalValue)
            val qrcodeId = uri.getQueryParameter("qrcodeId")
            if (!qrcodeId.isNullOrEmpty()) {
                return qrcodeId
            }
            TaggedLog.warn(TAG, "decode qrcodeId is empty")
            return null
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "decode Exception ${e.message}", e)
        }
        return null
    }
}
