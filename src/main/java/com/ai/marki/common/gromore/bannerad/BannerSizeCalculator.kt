package com.ai.marki.common.gromore.bannerad

import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.TopActivityManager
import tv.athena.util.common.SizeUtils
import tv.athena.util.common.h_2

internal object BannerSizeCalculator {

    fun getBannerHeight(adPosition: Int): Int {
        // Uses 50 when there is no top activity.
        val top = TopActivityManager.getTopActivity()?.let { DisplayUtils.getStatusBarHeight(it) } ?: 50
        val bannerHeight = when (adPosition) {
            1000 ->{
                h_2.b() - SizeUtils.a(364f) - top
            }
            1003, 1004 ->{
                SizeUtils.a(104f)
            }
            else -> {
                (getMaxBannerWidth(adPosition) / 0.9f).toInt()
            }
        }
        return bannerHeight
    }

    fun getMaxBannerWidth(adPosition: Int): Int {
        // 1001, 1003 and 1004 use the full h_2.c(). Other positions subtract SizeUtils.a(32f).
        val maxBannerWidth = when (adPosition) {
            1001,
            1003,
            1004 -> h_2.c()
            else -> h_2.c() - SizeUtils.a(32f)
        }
        return maxBannerWidth
    }
}
