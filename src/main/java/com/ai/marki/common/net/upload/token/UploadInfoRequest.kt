/*
 * Request body carrying biz, md5, fileNameExt and mimeType as strings.
 */
package com.ai.marki.common.net.upload.token

import androidx.annotation.Keep

@Keep
data class UploadInfoRequest(
        val biz: String,
        val md5: String,
        val fileNameExt: String,
        val mimeType: String
)
