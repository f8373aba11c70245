package com.ai.marki.camera2

import java.io.File

/**
 * 照片缓存结果
 */
data class PhotoCacheResult(
    val watermarkedCacheFile: File,
    val originalCacheFile: File?
)
