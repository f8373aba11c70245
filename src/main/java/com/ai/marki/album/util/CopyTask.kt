package com.ai.marki.album.util

/**
 * A pending photo copy task.
 */
class CopyTask(
    /**
     * Sorce file path that needs to be copied.
     */
    val srcPath: String,

    /**
     * Retry count of [CopyTask]. Discard task after max retry count.
     */
    var retryCount: Int,

    /**
     * The absolution path for target file.
     * The absolution path = targetDir/targetFileName.targetFileExtension.
     */
    val suggestedTargetFilePath: String,
) {
    /**
     * Equality and hashCode use srcPath only. retryCount and the target path are ignored, so two
     * tasks for the same backup are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as CopyTask
        return srcPath == other.srcPath
    }

    override fun hashCode() = srcPath.hashCode()

    override fun toString(): String = "CopyTask(srcPath=$srcPath, retryCount=$retryCount, " +
            "suggestedTargetFilePath=$suggestedTargetFilePath)"
}
