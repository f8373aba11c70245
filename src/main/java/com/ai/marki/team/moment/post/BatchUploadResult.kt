/*
 * Snapshot of a batch upload's progress: completed entries, a done flag and sizes.
 */
package com.ai.marki.team.moment.post

data class BatchUploadResult(
    val completedUrlMap: Map<String, String>,
    val complete: Boolean,
    val currSize: Long,
    val totalSize: Long
)
