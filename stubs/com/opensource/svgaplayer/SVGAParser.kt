// A stand-in for SVGAPlayer's SVGAParser: reads an .svga asset's bytes into an entity (onError when the asset is missing or unreadable); frames are not decoded.
package com.opensource.svgaplayer

import android.content.Context

class SVGAParser(private val context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion) {
        val bytes = try {
            context.assets.open(name).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        if (bytes == null || bytes.isEmpty()) callback.onError() else callback.onComplete(SVGAVideoEntity(bytes))
    }
}
