/*
 * Wraps an error code, message and cause into a CameraException and reports it as a snapshot
 * failure.
 */
package com.galvolia.camera

internal class SnapshotErrorNotifier(
    val callback: TakePictureSnapshotCallback,
    val code: Int,
    val msg: String?,
    val tr: Throwable?
) {
    suspend fun execute() {
        callback.onSnapshotError(
            CameraException(code, msg, tr)
        )
    }
}
