/*
 * Lists the interstitial ad positions, each with a numeric value. The companion maps each position
 * to a dense index or string key in its own order, which differs from declaration order, and turns
 * a stored value back into a position, falling back to INTERSTITIAL_ALBUM_SCROLL.
 */
package com.ai.marki.common.gromore.interstitialad

/**
 * 插屏广告位.
 */
enum class InterstitialPos(val value: Int) {
    /**
     * 首页	            -> 首页插屏
     */
    INTERSTITIAL_MAIN_ALL(2000),

    /**
     * 快速编辑	        -> 开启插屏+快速编辑
     */
    INTERSTITIAL_IMAGE_EDIT(2001),

    /**
     * 拼图	            -> 插屏
     */
    INTERSTITIAL_PUZZLE(2002),

    /**
     * 专辑滑动	        -> 插屏
     */
    INTERSTITIAL_ALBUM_SCROLL(2003),

    /**
     * 快速编辑	        -> 插屏
     */
    INTERSTITIAL_PIC_EDIT(2004),

    /**
     * 专辑生成后点击任意处	  -> 插屏
     */
    INTERSTITIAL_ALBUM_CLICK(2005);

    companion object {
        /**
         * The `when` covers every constant, so adding a position fails to compile until it gets an
         * index. The index is not the ordinal: INTERSTITIAL_IMAGE_EDIT is declared second (ordinal
         * 1) but maps to 2.
         */
        fun toIndex(adPosition: InterstitialPos): Int {
            return when (adPosition) {
                INTERSTITIAL_MAIN_ALL -> 0
                INTERSTITIAL_ALBUM_SCROLL -> 1
                INTERSTITIAL_IMAGE_EDIT -> 2
                INTERSTITIAL_PUZZLE -> 3
                INTERSTITIAL_PIC_EDIT -> 4
                INTERSTITIAL_ALBUM_CLICK -> 5
            }
        }

        /**
         * Gives the same numbers as toIndex, as strings. The loader sends this as "key1" in its
         * statistics reports.
         */
        fun toKey(adPosition: InterstitialPos): String {
            return when (adPosition) {
                INTERSTITIAL_MAIN_ALL -> 0.toString()
                INTERSTITIAL_ALBUM_SCROLL -> 1.toString()
                INTERSTITIAL_IMAGE_EDIT -> 2.toString()
                INTERSTITIAL_PUZZLE -> 3.toString()
                INTERSTITIAL_PIC_EDIT -> 4.toString()
                INTERSTITIAL_ALBUM_CLICK -> 5.toString()
            }
        }

        /**
         * An unknown value, such as 1999, matches no constant and returns
         * INTERSTITIAL_ALBUM_SCROLL.
         */
        fun fromValue(value: Int): InterstitialPos {
            return InterstitialPos.values().firstOrNull { it.value == value }
                ?: INTERSTITIAL_ALBUM_SCROLL
        }
    }
}
