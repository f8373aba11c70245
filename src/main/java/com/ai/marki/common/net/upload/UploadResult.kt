package com.ai.marki.common.net.upload

import android.net.Uri

/**
 * One upload's state: the local file (path and URI), the URL it is reached at once uploaded,
 * whether it is complete, and the bytes sent so far out of the total.
 */
data class UploadResult(
    val filePath: String?,
    val fileUri: Uri?,
    val url: String?,
    val complete: Boolean = true,
    val currSize: Long = 0,
    val totalSize: Long = 0
) {
    val isComplete: Boolean get() = complete
}
