package com.ai.marki.common.net.upload.token

import android.net.Uri
import androidx.annotation.Keep

/**
 * 上传文件相关信息
 */
@Keep
data class FileEntity(
    val uri: Uri?,
    val fileName: String,
    val fileNameExt: String,
    val mineType: String,
    val size: Long,
)
