package com.ai.marki.common.gromore.bannerad

import com.ai.marki.common.gromore.splash.preload.SplashAdListener

/**
 * Banner广告加载监听器
 */
data class MarkiBannerAdListener(
    var onBannerAdLoadListener: OnBannerAdLoadListener? = null,
    var localBannerListener: SplashAdListener? = null
)
