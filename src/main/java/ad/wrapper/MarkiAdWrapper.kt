/*
 * Wraps one loaded ad object of any supported SDK type, or an error code and message, and answers
 * common questions about it without the caller checking the concrete type. Each query method
 * switches on the runtime type of `ad` and calls the matching Pangle/CSJ, TopOn (`com.anythink`)
 * or local-ad API. For TopOn ads, the ecpm and network name come from `topAdInfo`, which the owner
 * must set beforehand. The ad source id and readiness are instead read live from the ad. Equality,
 * hashing and `toString` cover only `ad`, `errCode` and `errMsg`.
 */
package ad.wrapper

import com.ai.marki.common.ad.local.LocalInterstiAd
import com.ai.marki.common.ad.local.banner.LocalBannerAd
import com.ai.marki.common.ad.local.rewarded.LocalRewardedAd
import com.ai.marki.common.gromore.bannerad.PangleBannerAdLoader
import com.ai.marki.common.gromore.interstitialad.PangleInterstitialAdLoader
import com.ai.marki.common.gromore.splash.PangleSplashAdLoader
import com.ai.marki.common.taku.TakuBannerAdLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.nativead.api.ATNative
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.splashad.api.ATSplashAd
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dralavo.log.TaggedLog

/**
 * 对外暴露的模型,包含底层三方平台信息
 */
class MarkiAdWrapper<T>(var ad: T? = null, var errCode: String? = null, var errMsg: String? = null) {
    private val tag = MarkiAdWrapper::class.java.simpleName

    /**
     * Set from outside the class and read only by `getEcpm` and `getAdnName` for TopOn ad types;
     * until it is set, those calls see null.
     */
    var topAdInfo: ATAdInfo? = null


    //释放广告对象或清除其监听
    fun destroy2() {
        // `ad` is a mutable property, so Kotlin cannot smart-cast it inside the branches, hence
        // the explicit casts. Local ad types and a null `ad` match no branch and are left
        // untouched.
        when (ad) {
            is TTNativeExpressAd -> {
                (ad as TTNativeExpressAd).destroy()
            }

            is CSJSplashAd -> {
                (ad as CSJSplashAd).mediationManager?.destroy()
            }

            is TTFullScreenVideoAd -> {
                (ad as TTFullScreenVideoAd).mediationManager?.destroy()
            }

            is ATNative -> {
                (ad as ATNative).nativeAd?.destory()
            }

            is ATSplashAd -> {
                (ad as ATSplashAd).setAdListener(null)
                (ad as ATSplashAd).setAdDownloadListener(null)
                (ad as ATSplashAd).setAdSourceStatusListener(null)
                (ad as ATSplashAd).setAdMultipleLoadedListener(null)
            }

            is ATInterstitial -> {
                (ad as ATInterstitial).setAdListener(null)
                (ad as ATInterstitial).setAdDownloadListener(null)
                (ad as ATInterstitial).setAdSourceStatusListener(null)
                (ad as ATInterstitial).setAdMultipleLoadedListener(null)
            }

            is ATRewardVideoAd -> {
                (ad as ATRewardVideoAd).setAdListener(null)
                (ad as ATRewardVideoAd).setAdSourceStatusListener(null)
                (ad as ATRewardVideoAd).setAdDownloadListener(null)
            }
        }
    }

    /**
     * 获取 ecpm
     */
    fun getEcpm(): String {
        // Pangle types pass the mediation manager's `showEcpm` (null if the manager is null) to a
        // different loader helper per ad format. A null `ad` and the local ad types fall to the
        // empty string.
        return when (ad) {
            is TTFullScreenVideoAd -> {
                PangleInterstitialAdLoader.formatEcpmInfo((ad as TTFullScreenVideoAd).mediationManager?.showEcpm)
            }

            is CSJSplashAd -> {
                PangleSplashAdLoader.describeEcpm((ad as CSJSplashAd).mediationManager?.showEcpm)
            }

            is TTNativeExpressAd -> {
                PangleBannerAdLoader.describeEcpm((ad as TTNativeExpressAd).mediationManager?.showEcpm)
            }

            is ATSplashAd, is ATNative, is ATRewardVideoAd, is ATInterstitial-> {
                // All four TopOn types share one helper and use the stored `topAdInfo`, not the ad
                // itself, so the result depends on the owner having filled that field.
                TakuBannerAdLoader.logEcpm(topAdInfo)
            }

            else -> ""
        }
    }

    fun getAdnName(): String {
        // Logs the wrapped ad before dispatching.
        TaggedLog.info(tag, "getShowAdnName: $ad")
        return when (ad) {
            is TTFullScreenVideoAd -> {
                val menager = (ad as TTFullScreenVideoAd).mediationManager
                // `customSdkName` wins over `sdkName`. For example, a null `customSdkName` with an
                // `sdkName` present returns `sdkName`, and a null manager or `showEcpm` yields
                // "unknown".
                val showEcpm = menager?.showEcpm
                (showEcpm?.customSdkName ?: showEcpm?.sdkName) ?: "unknown"
            }

            is CSJSplashAd -> {
                val menager = (ad as CSJSplashAd).mediationManager
                val showEcpm = menager?.showEcpm
                (showEcpm?.customSdkName ?: showEcpm?.sdkName) ?: "unknown"
            }

            is TTNativeExpressAd -> {
                val menager = (ad as TTNativeExpressAd).mediationManager
                val showEcpm = menager?.showEcpm
                (showEcpm?.customSdkName ?: showEcpm?.sdkName) ?: "unknown"
            }

            is ATInterstitial, is ATSplashAd, is ATRewardVideoAd, is ATNative -> {
                //通过 atadinfo获取
                TaggedLog.info(tag, "getShowAdnName atTopAdInfo: $topAdInfo")
                // Reads the stored field, so this returns "unknown" until `topAdInfo` is assigned.
                topAdInfo?.networkName ?: "unknown"
            }

            is LocalInterstiAd -> {
                // Of the local ad types, only the interstitial has a branch here.
                // `getWinnerInfo()` is called twice, once for the log and once for the result.
                TaggedLog.info(tag, "getShowAdnName localAd.winnerAdInfo: ${(ad as LocalInterstiAd).getWinnerInfo()}")
                (ad as LocalInterstiAd).getWinnerInfo()?.adnName ?: "unknown"
            }

            else -> "unknown"
        }
    }

    fun getAdSourceId(): String {
        // For TopOn types, this asks `checkAdStatus()` for the current top ad info at call time,
        // rather than using `topAdInfo`. Every missing link in the chain yields "unknown".
        return when (ad) {
            is TTFullScreenVideoAd -> {
                (ad as TTFullScreenVideoAd).mediationManager?.showEcpm?.slotId ?: "unknown"
            }

            is CSJSplashAd -> {
                (ad as CSJSplashAd).mediationManager?.showEcpm?.slotId ?: "unknown"
            }

            is TTNativeExpressAd -> {
                (ad as TTNativeExpressAd).mediationManager?.showEcpm?.slotId ?: "unknown"
            }

            is ATInterstitial -> {
                (ad as ATInterstitial).checkAdStatus()?.atTopAdInfo?.adsourceId ?: "unknown"
            }

            is ATSplashAd -> {
                (ad as ATSplashAd).checkAdStatus()?.atTopAdInfo?.adsourceId ?: "unknown"
            }

            is ATNative -> {
                (ad as ATNative).checkAdStatus()?.atTopAdInfo?.adsourceId ?: "unknown"
            }

            is ATRewardVideoAd -> {
                (ad as ATRewardVideoAd).checkAdStatus()?.atTopAdInfo?.adsourceId ?: "unknown"
            }

            else -> {
                "unknown"
            }
        }
    }

    fun isReady2(): Boolean {
        // Pangle types answer through their mediation manager, `ATNative` and `ATSplashAd` through
        // `checkAdStatus()`, the other two TopOn types through `isAdReady`, and local types
        // through their own `isAdReady()`. Any other type, or a null `ad`, is false.
        return when (ad) {
            is TTNativeExpressAd -> {
                (ad as TTNativeExpressAd).mediationManager.isReady
            }

            is CSJSplashAd -> {
                (ad as CSJSplashAd).mediationManager.isReady
            }

            is TTFullScreenVideoAd -> {
                (ad as TTFullScreenVideoAd).mediationManager.isReady
            }

            is ATNative -> {
                (ad as ATNative).checkAdStatus().isReady
            }

            is ATSplashAd -> {
                (ad as ATSplashAd).checkAdStatus().isReady
            }

            is ATInterstitial -> {
                (ad as ATInterstitial).isAdReady
            }

            is ATRewardVideoAd -> {
                (ad as ATRewardVideoAd).isAdReady
            }

            is LocalInterstiAd -> {
                (ad as LocalInterstiAd).isAdReady()
            }

            is LocalBannerAd -> {
                (ad as LocalBannerAd).isAdReady()
            }

            is LocalRewardedAd -> {
                (ad as LocalRewardedAd).isAdReady()
            }

            else -> false
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkiAdWrapper<*>) return false

        // `topAdInfo` takes no part in the comparison, so two wrappers that differ only in it are
        // equal.
        if (ad != other.ad) return false
        if (errCode != other.errCode) return false
        if (errMsg != other.errMsg) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same three fields as `equals`. With
        // everything null the result is 0. With only `errCode` set to hash h, it is 31*h.
        var result = ad?.hashCode() ?: 0
        result = 31 * result + (errCode?.hashCode() ?: 0)
        result = 31 * result + (errMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // `topAdInfo` is not printed.
        return "MarkiAdWrapper(ad=$ad, errCode=$errCode, errMsg=$errMsg)"
    }


}
