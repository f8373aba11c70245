/*
 * Wraps a code, message and cause into a CameraException and reports it as a capture error.
 */
package com.galvolia.camera

internal class TakePictureErrorNotifier(
    val callback: TakePictureCallback,
    val code: Int,
    val msg: String?,
    val tr: Throwable?
) {
    suspend fun execute() {
        callback.onError(
            CameraException(code, msg, tr)
        )
    }
}
