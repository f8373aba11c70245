package com.galvolia.camera

import android.graphics.Bitmap

/** Receives the images of a capture's stages to save, with the file name to save them under. */
interface OnImageSaveEventListener {
    fun onImage(destFileName: String, bitmap: Bitmap)
}
