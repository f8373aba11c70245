/*
 * Reports a video compression job's progress from a source path to a destination path.
 */
package com.ai.marki.team.api.bean

/**
 * The completion flag defaults to true unless a caller passes false.
 */
data class VideoCompressResult(
    val complete: Boolean = true,
    val srcPath: String,
    val destPath: String,
    val progress: Float
)
