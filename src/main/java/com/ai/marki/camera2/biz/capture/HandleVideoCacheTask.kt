/*
 * Names a cached video by its path and start time.
 */
package com.ai.marki.camera2.biz.capture

data class HandleVideoCacheTask(
    val path: String?,
    val startTimestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HandleVideoCacheTask
        // Equality and hash ignore startTimestamp, so tasks with the same path match.
        return path == other.path
    }

    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }
}
