/*
 * Suspends while the shared repository loads interstitial ad config; identical to
 * bizInterstitialAdConfig2.
 */
package com.ai.marki.common.ad

suspend fun bizInterstitialAdConfig3() {
    AdvertisingRepository.instance.loadInterstitialAdConfigAsync()
}
