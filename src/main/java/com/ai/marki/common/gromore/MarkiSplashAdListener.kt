/*
 * Groups the optional splash-ad callbacks for each ad source into one mutable holder that splash
 * loading code fills and reads.
 */
package com.ai.marki.common.gromore

import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.anythink.splashad.api.ATSplashAdListener
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Each slot defaults to null, so callers set only the listeners their ad source needs; as a data
 * class, equality compares all five slots.
 */
data class MarkiSplashAdListener(
    var csjSplashAdListener: CSJSplashAd.SplashAdListener? = null,
    var csjSplashAdDownloadListener: TTAppDownloadListener? = null,
    var onSplashAdLoadListener: OnSplashAdLoadListener? = null,
    var takuSplashAdListener: ATSplashAdListener? = null,
    var localAdLoadListener: SplashAdListener? = null
)

/** The loaders and the splash manager name this holder by these names. */
typealias MarkiSplashAdListenerHolder = MarkiSplashAdListener
typealias SplashAdListenerHolder = MarkiSplashAdListener
