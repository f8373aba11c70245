/*
 * Suspends while the shared repository loads interstitial ad config; identical to
 * bizInterstitialAdConfig3.
 */
package com.ai.marki.common.ad

suspend fun bizInterstitialAdConfig2() {
    AdvertisingRepository.instance.loadInterstitialAdConfigAsync()
}
