package com.ai.marki.watermark

/**
 * 包下载进度
 */
internal class PackageProgress(
    val packageUrl: String,
    var progress: Int
)
