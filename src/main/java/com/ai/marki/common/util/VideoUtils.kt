/*
 * Reads a video file's display size on the IO dispatcher using MediaMetadataRetriever, swapping
 * width and height when the stored rotation is 90 or 270 degrees.
 */
package com.ai.marki.common.util

import android.media.MediaMetadataRetriever
import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoUtils {
    /**
     * 读取视频宽高，视频旋转 90 或 270 度时宽高互换
     */
    suspend fun getVideoSize(videoPath: String): Size{
        return withContext(Dispatchers.IO) {
            val mediaMetadata = MediaMetadataRetriever()
            try {
            mediaMetadata.setDataSource(videoPath)
            // Missing keys fall back to 0, while non-numeric text makes toInt throw; that
            // exception, like one from setDataSource, reaches the caller.
            val width =  mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()?:0
            val height = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?.toInt()?:0
            val rotation = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
            val isRotated = isRotated(rotation)
            // e.g. width 1920, height 1080 and rotation 90 gives Size(1080, 1920).
            Size(if (isRotated) height else width, if(isRotated) width else height)
            } finally {
                // release runs even when a metadata call throws.
                mediaMetadata.release()
            }
        }
    }

    private fun isRotated(degree: Int): Boolean {
        // Only exact 90 and 270 match; 180 keeps the orientation, and a value like -90 is not
        // matched.
        return degree == 90 || degree == 270
    }
}
