/*
 * Holds an id, image bytes and image size, each defaulting to zero or null.
 */
package com.ai.marki.camera2.exoeffect.detect

data class QRCodeAsyncTask(
    var id: Long = 0,
    var inputImageData: ByteArray? = null,
    var imgWidth: Int = 0,
    var imgHeight: Int = 0
)
