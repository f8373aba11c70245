/*
 * Picks the ad loader for a platform name and an ad type, and builds a new instance on every call.
 * Nothing is cached, so each caller owns the loader it gets and must init it itself.
 */
package com.ai.marki.common.gromore

import com.ai.marki.common.ad.local.banner.LocalBannerAdLoader
import com.ai.marki.common.ad.local.rewarded.LocalRewardedAdLoader
import com.ai.marki.common.ad.local.splash.LocalSplashAdLoader
import com.ai.marki.common.gromore.bannerad.PangleBannerAdLoader
import com.ai.marki.common.gromore.interstitialad.PangleInterstitialAdLoader
import com.ai.marki.common.gromore.splash.PangleSplashAdLoader
import com.ai.marki.common.taku.LocalInterstitialAdLoader
import com.ai.marki.common.taku.TakuBannerAdLoader
import com.ai.marki.common.taku.TakuInterstitialAdLoader
import com.ai.marki.common.taku.TakuRewardedAdLoader
import com.ai.marki.common.taku.TakuSplashAdLoader

object AdLoaderFactory {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this

    /**
     * The platform string must equal an enum name exactly, case included. Any other value, such as
     * "Gromore" or an empty string, falls to the last branch.
     */
    fun createLoader(platform: String, adType: AdType): IAdPlatformLoader {
        return when (platform) {
            PlatformAdType.Local.name -> when (adType) {
                AdType.SPLASH -> LocalSplashAdLoader()
                AdType.BANNER -> LocalBannerAdLoader()
                AdType.INTERSTITIAL -> LocalInterstitialAdLoader()
                AdType.REWARDED -> LocalRewardedAdLoader()
            }

            PlatformAdType.Taku.name -> when (adType) {
                AdType.SPLASH -> TakuSplashAdLoader()
                AdType.BANNER -> TakuBannerAdLoader()
                AdType.INTERSTITIAL -> TakuInterstitialAdLoader()
                AdType.REWARDED -> TakuRewardedAdLoader()
            }

            else -> when (adType) {
                AdType.SPLASH -> PangleSplashAdLoader()
                AdType.BANNER -> PangleBannerAdLoader()
                AdType.INTERSTITIAL -> PangleInterstitialAdLoader()
                // Rewarded ads in this branch get the Taku loader, so "Gromore" and unknown names
                // share Taku for rewarded.
                AdType.REWARDED -> TakuRewardedAdLoader()
            }
        }
    }
}
