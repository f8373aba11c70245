package com.ai.marki.camera2

/**
 * 待报备处理结果
 */
data class PendingReportResult(
    val successCount: Int,
    val failedCount: Int,
    val skippedCount: Int,
    val message: String? = null,
    val errorDetails: List<String>? = null
)
