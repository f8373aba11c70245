/*
 * Holds an index plus an optional bitmap, file path, file and URI for one original image.
 */
package com.galvolia.prirolia.model

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

data class OriginalImageMode(
    val index: Int,
    val originalBitmap: Bitmap? = null,
    val originalFilePath: String? = null,
    val originalFile: File? = null,
    val uri: Uri? = null
)
