package com.ai.marki.common.gromore

import android.app.Activity
import com.ai.marki.common.gromore.bannerad.MarkiBannerAdListener

/**
 * 平台 banner 广告加载器接口
 */
interface IAdBannerLoader<T> : IAdPlatformLoader {
    /**
     * 加载 banner 广告
     */
    suspend fun loadBannerAd(
        activity: Activity,
        adPosition: Int,
        timeout: AdTimeout,
        listener: MarkiBannerAdListener
    ): List<AdResult<T>>?
}
