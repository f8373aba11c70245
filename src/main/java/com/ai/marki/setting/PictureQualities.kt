/*
 * Maps stored ordinals and the resolution_level preference to the picture qualities offered and
 * the one chosen by default.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.PictureQuality.*
import com.dralavo.commonutil.util.PreferenceUtil
import tv.athena.util.common.ScreenUtils

object PictureQualities {
    /**
     * Any ordinal outside 0..3 falls back to P1600.
     */
    fun fromOrdinal(ordinal: Int): PictureQuality {
        return when (ordinal) {
            0 -> P640
            1 -> P1600
            2 -> P2560
            3 -> P4160
            else -> P1600
        }
    }

    fun getSelectedQualities(): List<PictureQuality> {
        val allQualities = listOf(P640, P1600, P2560, P4160)
        val cameraPicResolutionLevel = PreferenceUtil.getInt("resolution_level", 0)
        // Level 2 yields [P640, P1600], level 4 yields all four, and 0, negatives or anything
        // above 4 also offer all four.
        return if (cameraPicResolutionLevel < 1 || cameraPicResolutionLevel > allQualities.size) {
            allQualities
        } else {
            allQualities.subList(0, cameraPicResolutionLevel)
        }
    }

    val defaultQuality: PictureQuality get() {
        val cameraPicResolutionLevel = PreferenceUtil.getInt("resolution_level", 0)
        // Levels other than 1 and 2, including the unset default 0, choose by screen width: 1080
        // pixels or wider gets P2560, and narrower screens get P1600.
        return when (cameraPicResolutionLevel) {
            // 低
            1 -> P640
            // 中
            2 -> P1600
            // 高
            else -> {
                if (ScreenUtils.getScreenWidth() >= 1080) {
                    P2560
                } else {
                    P1600
                }
            }
        }
    }

}
