package com.ai.marki.nfc.post

/**
 * 批量上传结果
 */
data class BatchUploadResult(
    val completedUrlMap: Map<String, String>,
    val complete: Boolean,
    val currSize: Long,
    val totalSize: Long
) {
}
