/*
 * Declares a listener that receives a processed Bitmap, which may be null, plus a business context
 * map that defaults to empty.
 */
package com.galvolia.glcore.process

import android.graphics.Bitmap

/**
 * 处理图片处理事件的反馈
 */
interface ImageProcessCallback {
    fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any> = emptyMap())
}
