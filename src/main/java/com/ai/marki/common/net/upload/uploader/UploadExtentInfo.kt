/*
 * Carries the bookkeeping for one upload attempt: task id, upload id, retry count, token source,
 * auto-post flag and the start time of the current stage. Only uploadId, tokenSource and
 * stageStartTime can be changed after construction.
 */
package com.ai.marki.common.net.upload.uploader

/**
 * 上传过程中的额外信息
 */
data class UploadExtentInfo(
    val taskId: Long = 0L,
    var uploadId: String = "",
    val retryCount: Int = 0,
    var tokenSource: Int = 0,
    val isAutoPost: Boolean = false,
    var stageStartTime: Long = 0L
) {
    // 复制时重置 isAutoPost 与 stageStartTime
    fun copy(): UploadExtentInfo {
        // A call to copy() with no arguments resolves to this member, not the generated one, and
        // this member passes all six values to the generated copy.
        return copy(
            taskId, uploadId, retryCount, tokenSource, false, 0L
        )
    }

    /**
     * The text leaves out stageStartTime.
     */
    override fun toString(): String {
        return "UploadExtentInfo(taskId=$taskId, uploadId=$uploadId, retryCount=$retryCount，tokenSource=$tokenSource, isAutoPost=$isAutoPost)"
    }
}
