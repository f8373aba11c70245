/*
 * Maps each interstitial position to two string identifiers, a slot key and an ad unit id. Both
 * methods group the positions the same way: both edit positions share one value, the two album
 * positions share another, and the puzzle position has its own.
 */
package com.ai.marki.common.gromore.interstitialad

object InterstitialSlotIds {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this

    /**
     * Any position outside the three listed groups falls to the else branch and gets an empty
     * string, so the result is never null.
     */
    fun getAdSlotKey(adPosition: InterstitialPos): String {
        return when (adPosition) {
            InterstitialPos.INTERSTITIAL_IMAGE_EDIT, InterstitialPos.INTERSTITIAL_PIC_EDIT,
            -> {
                "YOUR_PLACEMENT_ID_1"
            }

            InterstitialPos.INTERSTITIAL_PUZZLE -> {
                "YOUR_PLACEMENT_ID_2"
            }

            InterstitialPos.INTERSTITIAL_ALBUM_SCROLL, InterstitialPos.INTERSTITIAL_ALBUM_CLICK,
            -> {
                "YOUR_PLACEMENT_ID_3"
            }

            else -> ""
        }
    }

    /**
     * Uses the same grouping as getAdSlotKey, so a position added to one mapping should be added
     * to the other too.
     */
    fun getAdUnitId(adPosition: InterstitialPos): String {
        return when (adPosition) {
            InterstitialPos.INTERSTITIAL_IMAGE_EDIT, InterstitialPos.INTERSTITIAL_PIC_EDIT,
            -> {
                "YOUR_AD_UNIT_ID_1"
            }

            InterstitialPos.INTERSTITIAL_PUZZLE -> {
                "YOUR_AD_UNIT_ID_2"
            }

            InterstitialPos.INTERSTITIAL_ALBUM_SCROLL, InterstitialPos.INTERSTITIAL_ALBUM_CLICK,
            -> {
                "YOUR_AD_UNIT_ID_3"
            }

            else -> ""
        }
    }
}
