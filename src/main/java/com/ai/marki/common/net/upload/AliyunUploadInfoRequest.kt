/*
 * Describes the file to upload: business tag, MD5, extension and MIME type.
 */
package com.ai.marki.common.net.upload

import androidx.annotation.Keep

@Keep
data class AliyunUploadInfoRequest(
    val biz: String,
    val md5: String,
    val fileNameExt: String,
    val mimeType: String
)
