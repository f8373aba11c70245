/*
 * Holds one listed recording: path, duration in milliseconds, base name, byte size and
 * modification time.
 */
package com.ai.marki.camera2.biz.videocache

data class VideoCacheInfo(
    val path: String,
    val duration: Long,
    val name: String,
    val size: Long,
    val createDate: Long
)
