/*
 * Active ad-free window, with start and expiry in epoch seconds, plus the rewarded package.
 */
package com.ai.marki.common.ad.incentive

import androidx.annotation.Keep
import com.ai.marki.protobuf.SeeAdFreeAdConf

@Keep
data class AdFreeIncentiveConfig(
    // 生效时间
    var startTime: Long = 0L,
    // 过期时间
    var expireTime: Long = 0L,
    // 激励视频配置
    var conf: SeeAdFreeAdConf? = null,
)
