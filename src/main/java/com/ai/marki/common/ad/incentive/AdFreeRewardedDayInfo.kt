package com.ai.marki.common.ad.incentive

import androidx.annotation.Keep

/**
 * 记录奖励的时间
 */
@Keep
data class AdFreeRewardedDayInfo(
    val timestamp: Long,
    var totalRewardedTime: Int
)
