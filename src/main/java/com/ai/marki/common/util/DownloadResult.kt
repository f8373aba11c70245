/*
 * Download outcome; successful only when code is 0 and the file exists.
 */
package com.ai.marki.common.util

import java.io.File

/**
 * 下载结果
 */
data class DownloadResult(
    val code: Int,
    val file: File?,
    val exception: Throwable?,
    val url: String,
    val tag: Any?
) {
    fun isSuccessful() = code == 0 && file?.exists() ?: false
}
