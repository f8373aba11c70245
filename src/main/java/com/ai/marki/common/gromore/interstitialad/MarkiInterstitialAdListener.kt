/*
 * Bundles three optional, mutable listeners, one per ad source type, so a caller can set only the
 * ones it uses and leave the rest null.
 */
package com.ai.marki.common.gromore.interstitialad

import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.anythink.interstitial.api.ATInterstitialListener
import com.bytedance.sdk.openadsdk.TTAdNative

data class MarkiInterstitialAdListener(
    var adListener: TTAdNative.FullScreenVideoAdListener? = null,
    var takuAdListener: ATInterstitialListener? = null,
    var localAdListener: SplashAdListener? = null,
)
