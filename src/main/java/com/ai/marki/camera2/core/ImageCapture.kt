/*
 * Declares still capture into saveFile, with the outcome passed to an ImageCaptureCallback.
 */
package com.ai.marki.camera2.core

import java.io.File

interface ImageCapture {

    fun takePicture(saveFile: File, captureMode: ImageCaptureMode, callback: ImageCaptureCallback)
}
