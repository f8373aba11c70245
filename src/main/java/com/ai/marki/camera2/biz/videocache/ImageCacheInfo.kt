/*
 * Holds one cached image's path, name, byte size and creation time.
 */
package com.ai.marki.camera2.biz.videocache

data class ImageCacheInfo(
    val path: String,
    val name: String,
    val size: Long,
    val createDate: Long
)
