package com.ai.marki.camera2

/**
 * 单个报备结果
 */
data class SingleReportResult(
    val success: Boolean,
    val shouldRetry: Boolean,
    val message: String?
)
