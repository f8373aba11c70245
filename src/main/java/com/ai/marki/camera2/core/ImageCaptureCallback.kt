/*
 * Receives a capture's Int code and a Bitmap that may be null.
 */
package com.ai.marki.camera2.core

import android.graphics.Bitmap

interface ImageCaptureCallback {

    fun onImageCapture(code: Int, image: Bitmap?)

}
