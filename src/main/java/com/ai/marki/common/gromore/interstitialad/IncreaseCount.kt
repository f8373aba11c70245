package com.ai.marki.common.gromore.interstitialad

/**
 * Unlike getBizSplashAdConfig, this has no SDK-init check and lets exceptions propagate.
 */
internal suspend fun InterstitialAdViewModel.increaseCount() {
    val adManager = InterstitialAdManager
    adManager.getBizAdConfig()
}
