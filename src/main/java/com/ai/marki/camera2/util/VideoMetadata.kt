package com.ai.marki.camera2.util

/**
 * 视频元数据数据类
 *
 * 包含视频的所有相关信息
 */
data class VideoMetadata(
    var location: GeoLocation? = null,
    var duration: Long? = null,
    var width: Int? = null,
    var height: Int? = null,
    var rotation: Int? = null,
    var date: String? = null,
    var mimeType: String? = null,
    var bitrate: Int? = null,
    var frameRate: Float? = null
)
