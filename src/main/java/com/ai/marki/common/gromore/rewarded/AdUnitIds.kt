/*
 * Maps a rewarded ad position number to its ad placement id, and only the free-ad position has an
 * id.
 */
package com.ai.marki.common.gromore.rewarded

object AdUnitIds {
    fun getAdUnitId(adPosition: Int): String {
        return when (adPosition) {
            RewardedPos.REWARDED_FREE_AD.value -> "YOUR_TAKU_PLACEMENT_ID"
            else -> ""
        }
    }
}
