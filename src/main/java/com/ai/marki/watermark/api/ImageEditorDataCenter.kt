/*
 * Declares one call that sets an image's timestamp, location scene and watermark key together.
 */
package com.ai.marki.watermark.api

interface ImageEditorDataCenter {
    fun setImageData(timestamp: Long, locationScene: Int, watermarkKey: String)
}
