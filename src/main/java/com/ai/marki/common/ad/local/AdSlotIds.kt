/*
 * Holds the ad slot IDs for each preload network in five tiers; LocalInterstiAd.loadAd reads
 * secondarySlotIds and starts one load for each entry.
 */
package com.ai.marki.common.ad.local

import com.ai.marki.common.gromore.splash.preload.PreLoaderType

object AdSlotIds {
    val primarySlotIds = mapOf<PreLoaderType, String>(
        PreLoaderType.YLH to "YOUR_YLH_SLOT_ID_1"
    )

    val secondarySlotIds = mapOf<PreLoaderType, String>(
        PreLoaderType.YLH to "YOUR_YLH_SLOT_ID_2"
    )
    val tertiarySlotIds = mapOf<PreLoaderType, String>(
        PreLoaderType.YLH to "YOUR_YLH_SLOT_ID_3"
    )
    val quaternarySlotIds = mapOf<PreLoaderType, String>(
        PreLoaderType.YLH to "YOUR_YLH_SLOT_ID_4"
    )
    val quinarySlotIds = mapOf<PreLoaderType, String>(
        PreLoaderType.YLH to "YOUR_YLH_SLOT_ID_5"
    )
}
