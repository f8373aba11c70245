/*
 * Computes banner width and height in pixels for each ad position, where most positions derive
 * their height from the width.
 */
package com.ai.marki.common.gromore.bannerad

import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.TopActivityManager
import tv.athena.util.common.SizeUtils
import tv.athena.util.common.ScreenUtils

internal object BannerSizeCalculator {

    @JvmStatic
    fun getBannerHeight(adPosition: Int): Int {
        // Without a top activity, the status bar height falls back to 50 px.
        val top = TopActivityManager.topActivity?.let { DisplayUtils.getStatusBarHeight(it) } ?: 50
        // Position 1000 gets the screen height left after 364dp and the status bar. Positions 1003
        // and 1004 get a fixed 104dp. Any other position uses width / 0.9, so 972 px wide gives
        // 1080 px tall.
        val bannerHeight = when (adPosition) {
            1000 ->{
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(364f) - top
            }
            1003, 1004 ->{
                SizeUtils.dp2px(104f)
            }
            else -> {
                (getMaxBannerWidth(adPosition) / 0.9f).toInt()
            }
        }
        return bannerHeight
    }

    @JvmStatic
    fun getMaxBannerWidth(adPosition: Int): Int {
        // 1001, 1003 and 1004 use the full screen width. Other positions subtract 32dp.
        val maxBannerWidth = when (adPosition) {
            1001,
            1003,
            1004 -> ScreenUtils.getScreenWidth()
            else -> ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f)
        }
        return maxBannerWidth
    }
}
