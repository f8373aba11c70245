package com.ai.marki.common.gromore.interstitialad

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.event.NotifyInterstitialAdLoadedEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

/**
 * Ties this screen's interstitial view model to the preloaded ad of [adPosition]: each ready ad that arrives
 * becomes the view model's slot (and, with [showOnLoaded], is shown at once); [loadNow] starts the preload,
 * which asks for an ad only where the position may show one (switch, count, interval, VIP).
 */
fun FragmentActivity.initInterstitialAd(adPosition: InterstitialPos, showOnLoaded: Boolean, loadNow: Boolean = true) {
    // viewModels() scopes the view model to this activity, so showInterstitialAd on it reaches the same instance.
    val viewModel: InterstitialAdViewModel by viewModels()
    viewModel.setInterstitialPos(adPosition)
    val liveData = PreLoadInterstitialAdManager.getLiveData(adPosition)
    // An ad cached before this screen opened is handed over, but only one loaded from now on shows by itself.
    val cached = liveData.value
    liveData.observe(this) { ad ->
        if (ad?.isReady2() != true) return@observe
        TaggedLog.i("InterstitialAdM_${javaClass.simpleName}", "interstitial ready for $adPosition")
        viewModel.adSlotLiveData.value = ad
        Sly.postMessage(NotifyInterstitialAdLoadedEvent(adPosition.value))
        if (showOnLoaded && ad !== cached) {
            viewModel.showAd(this)
        }
    }
    if (loadNow) {
        lifecycleScope.launch { viewModel.preloadAd(this@initInterstitialAd, adPosition) }
    }
}

/** Shows the ready interstitial of [adPosition] over [activity]; nothing when none is ready. */
fun showInterstitialAd(activity: FragmentActivity, adPosition: InterstitialPos) {
    val viewModel: InterstitialAdViewModel by activity.viewModels()
    viewModel.setInterstitialPos(adPosition)
    val ad = PreLoadInterstitialAdManager.getLiveData(adPosition).value
    if (ad?.isReady2() == true) {
        viewModel.adSlotLiveData.value = ad
    }
    viewModel.showAd(activity)
}
