/*
 * Top-level helpers for the mediation layer. getSplashAdReadyStatus looks up a preloaded ad in
 * SplashPreloadManager by preload type and slot id and turns its presence and validity into the
 * SDK's ready status. The extension functions classify a custom loader by its biddingType: 1 means
 * client bidding and 2 means server bidding.
 */
package ads.common

import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader

/**
 * 根据预加载类型和广告位查找预加载的广告，返回其是否可以展示
 */
fun getSplashAdReadyStatus(preLoadType: PreLoaderType, slotId:String): MediationConstant.AdIsReadyStatus {
    val isReady = SplashPreloadManager.instance.getSplashPreloader(preLoadType, slotId)

    // A missing preloader and one whose isValid() is false both give AD_IS_NOT_READY; only a
    // found, valid ad is ready.
    if(isReady==null || !isReady.isValid()){
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    }

    return MediationConstant.AdIsReadyStatus.AD_IS_READY
}


/**
 * Banner loaders get only a client-bidding check; any biddingType other than 1, such as 2, gives
 * false.
 */
fun MediationCustomBannerLoader.isClientBiddingBanner() = biddingType == 1
fun MediationCustomInterstitialLoader.isClientBiddingInterstitial() = biddingType == 1
fun MediationCustomSplashLoader.isClientBiddingSplash() = biddingType == 1
fun MediationCustomInterstitialLoader.isServerBiddingInterstitial() = biddingType == 2
fun MediationCustomSplashLoader.isServerBiddingSplash() = biddingType == 2
