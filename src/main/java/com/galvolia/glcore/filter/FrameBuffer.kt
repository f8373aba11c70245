package com.galvolia.glcore.filter

import android.graphics.Bitmap

/** A GL frame buffer with its colour texture, as the pipeline's filters draw into it. */
interface FrameBuffer {
    val width: Int
    val height: Int
    val frameId: Int
    val texId: Int

    /** Runs [block] with this buffer bound (viewport set to the image's size); null if invalid. */
    fun <R> bind(image: Image, block: (FrameBuffer) -> R): R?

    fun <R> bind(block: (FrameBuffer) -> R): R?

    fun readPixels(): Bitmap?
}
