package com.ai.marki.common.gromore.interstitialad

import com.dralavo.log.TaggedLog

internal suspend fun InterstitialAdViewModel.getBizSplashAdConfig() {
    // Fetches only after the ad SDK init succeeded; any exception is logged and swallowed.
    try {
        val adManager = InterstitialAdManager
        if (adManager.isAdSdkInitLoadSuccess()) {
            TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "InterstitialViewModel 获取服务端广告开关")
            adManager.getBizAdConfig()
        }
    } catch (e: Exception) {
        TaggedLog.error("InterstitialAdM_InterstitialAdViewModel", "InterstitialViewModel getBizSplashAdConfig Exception ${e.message}")
    }
}
