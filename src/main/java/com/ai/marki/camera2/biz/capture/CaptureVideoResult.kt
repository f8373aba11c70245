/*
 * Holds a video capture's status code and its saved file, if any.
 */
package com.ai.marki.camera2.biz.capture

import java.io.File

data class CaptureVideoResult(
    val code: Int,
    val saveFile: File?,
) {
    companion object
}
