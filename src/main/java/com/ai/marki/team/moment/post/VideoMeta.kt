/*
 * Holds a processed video's path, duration, size, rotation, md5 and cover path, alongside the
 * original dimensions and original cover path.
 */
package com.ai.marki.team.moment.post

data class VideoMeta(
    val videoPath: String,
    val duration: Int,
    val originalWidth: Int,
    val originalHeight: Int,
    val originalCoverPath: String,
    val width: Int,
    val height: Int,
    val coverPath: String,
    val fileSize: Long,
    val degree: Int,
    val md5: String
)
