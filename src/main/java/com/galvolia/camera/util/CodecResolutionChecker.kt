/*
 * Decides whether every decoder on the device that handles a given MIME type can decode frames at
 * least 1920 pixels tall. It walks all codecs, skips encoders, logs each matching decoder's width
 * and height ranges, and keeps the smallest upper height bound it sees.
 */
package com.galvolia.camera.util

import android.media.MediaCodecList
import android.util.Log
import android.util.Range

object CodecResolutionChecker {

    fun supportsHighResolution(mimeType: String?): Boolean {
        val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
        // Starting at 1920 means a type with no matching decoder, or a null type, still returns
        // true.
        var minHeight = 1920
        for (codecInfo in codecList.codecInfos) {
            if (!codecInfo.isEncoder) {
                try {
                    for (type in codecInfo.supportedTypes) {
                        if (type.equals(mimeType, ignoreCase = true)) {
                            // A null mimeType never equals a type, so the !! only runs on a
                            // matched, non-null value.
                            val capabilities = codecInfo.getCapabilitiesForType(mimeType!!)
                            val videoCaps = capabilities.videoCapabilities
                            val widthRange: Range<Int> = videoCaps.supportedWidths
                            val heightRange: Range<Int> = videoCaps.supportedHeights
                            Log.d("CodecResolutionChecker", "Decoder: ${codecInfo.name}")
                            Log.d("CodecResolutionChecker", "Supported width: $widthRange")
                            Log.d("CodecResolutionChecker", "Supported height: $heightRange")
                            if (heightRange.upper < minHeight) {
                                minHeight = heightRange.upper
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one codec is logged, and the scan moves on to the next codec.
                    Log.e("CodecResolutionChecker", "Error checking codec: ${codecInfo.name}", e)
                }
            }
        }
        Log.i("CodecResolutionChecker", "minHeight : $minHeight")
        // For example, upper bounds of 2160 and 1088 leave 1088, so the result is false.
        return minHeight >= 1920
    }
}
