/*
 * Receives the Boolean outcome of an EXIF update together with its target Uri.
 */
package com.ai.marki.album.api

import android.net.Uri

/**
 * @description :设置MediaExif回调
 */
interface ImageEditorMediaExifCallback {

    fun onResult(result: Boolean, newMediaUri: Uri)

}
