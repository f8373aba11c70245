package com.ai.marki.common.gromore.interstitialad

import android.app.Activity
import com.ai.marki.common.gromore.splash.SplashAdShowRec

/**
 * @param adPosition 广告位
 */
suspend fun InterstitialAdViewModel.loadAdAsync(activity: Activity, adPosition: InterstitialPos) {
    // The view model's listener is passed on only when SplashAdShowRec asks for it; otherwise the
    // wrapper gets null.
    val atAdListener = if (SplashAdShowRec.needInterstitialListener()) this.atAdListener else null
    val mMarkiInterstitialAdListener = MarkiInterstitialAdListener(
        onAtInterstitialAdListener = atAdListener
    )
    val adResult = InterstitialAdManager.instance.loadInterstitialAd(
        activity,
        adPosition,
        mMarkiInterstitialAdListener
    )
    // postValue works from any thread, whatever dispatcher the load resumes on.
    adSlotLiveData.postValue(adResult)
}
