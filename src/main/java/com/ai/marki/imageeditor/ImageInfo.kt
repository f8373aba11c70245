package com.ai.marki.imageeditor

import android.net.Uri

/** A photo of the editor, as the HD step takes it. */
data class ImageInfo(val imageUri: Uri)
