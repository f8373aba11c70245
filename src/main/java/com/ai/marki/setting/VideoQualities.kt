/*
 * Does the same as the picture quality helpers for video, reading the video_resolution_level
 * preference instead.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.VideoQuality
import com.ai.marki.setting.api.VideoQuality.*
import com.dralavo.commonutil.util.PreferenceUtil

object VideoQualities {
    /**
     * Only ordinal 0 maps to V720; every other value gives V1080.
     */
    fun fromOrdinal(ordinal: Int): VideoQuality {
        return when (ordinal) {
            0 -> V720
            else -> V1080
        }
    }

    fun getSelectedQualities(): List<VideoQuality> {
        val allQualities = listOf(V720, V1080)
        val cameraVideoResolutionLevel = PreferenceUtil.getInt("video_resolution_level", 0)
        // Level 1 limits the list to [V720]; 0, negatives or values above 2 return both.
        return if (cameraVideoResolutionLevel < 1 || cameraVideoResolutionLevel > allQualities.size) {
            allQualities
        } else {
            allQualities.subList(0, cameraVideoResolutionLevel)
        }
    }

    val defaultQuality: VideoQuality get() = V1080
}
