/*
 * Wraps one ad loader of any type behind ISplashLoaderAdapter and forwards each ad event to the
 * callback API that loader's runtime type exposes. GroMore custom splash, banner and interstitial
 * loaders get their own call methods, Taku adapters are reached through their impression, bidding
 * or express-ad listeners, and LocalBaseAdLoadListener gets its own callbacks. In each method the
 * type checks run in a fixed order and the first match wins, while a loader matching none is
 * ignored. Plain Taku load success goes through the TakuListeners given to the constructor rather
 * than the loader, and Taku splash show and close also post Sly events.
 */
package ads.common

import com.ai.marki.common.gromore.bean.CusSplashAdCloseEvent
import com.ai.marki.common.gromore.bean.CusSplashAdShowEvent
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.LocalBaseAdLoadListener
import com.ai.marki.common.taku.BaseATBannerAdapter
import com.ai.marki.common.taku.BaseATInterstitialAdapter
import com.ai.marki.common.taku.BaseTakuSplashAdapter
import com.ai.marki.common.taku.ITakuLoaderListener
import com.ai.marki.common.taku.TakuListeners
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingNotice
import com.anythink.core.api.ATBiddingResult
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

/**
 * T is unbounded, so any object is accepted. Because loader is a private val, each is check
 * smart-casts it for that branch.
 */
class LoaderEventAdapter<T>(private val loader: T, private val takuListener: TakuListeners? = null) :
    ISplashLoaderAdapter {
    /**
     * Generics are erased, so this is always the plain class name whatever T is; the log lines
     * include the loader's toString to tell instances apart.
     */
    private val tag  = LoaderEventAdapter::class.java.simpleName

    override fun callAdClicked() {
    TaggedLog.info(tag, "callAdClicked loader: $loader")
        if (loader is MediationCustomSplashLoader) {
            loader.callSplashAdClicked()
        } else if (loader is MediationCustomBannerLoader) {
            loader.callBannerAdClick()
        } else if (loader is MediationCustomInterstitialLoader) {
            loader.callInterstitialAdClick()
        } else if (loader is BaseTakuSplashAdapter) {
            loader.mImpressionListener?.onSplashAdClicked()
        } else if (loader is BaseATInterstitialAdapter<*>) {
            loader.mImpressListener?.onInterstitialAdClicked()
        } else if (loader is BaseATBannerAdapter<*>) {
            // A Taku banner reports clicks through its express ad, so nothing happens while
            // mExpressAd is null.
            loader.mExpressAd?.notifyAdClicked()
        }else if(loader is LocalBaseAdLoadListener){
            loader.onAdClick()
        }
    }

    /**
     * For a Taku splash both the impression listener and the CusSplashAdCloseEvent fire, and a
     * Taku banner close is reported as a dislike click on its express ad.
     */
    override fun callAdDismiss() {
        TaggedLog.info(tag, "callAdDismiss loader: $loader")
        if (loader is MediationCustomSplashLoader) {
            loader.callSplashAdDismiss()
        }else if(loader is MediationCustomBannerLoader){
            loader.callBannerAdClosed()
        }else if(loader is MediationCustomInterstitialLoader){
            loader.callInterstitialClosed()
        } else if (loader is BaseTakuSplashAdapter) {
            // taku 回调
            loader.mImpressionListener?.onSplashAdDismiss()
            // 发送开屏广告关闭事件
            Sly.postMessage(CusSplashAdCloseEvent())
        } else if (loader is BaseATInterstitialAdapter<*>) {
            // taku 回调
            loader.mImpressListener?.onInterstitialAdClose()
        } else if (loader is BaseATBannerAdapter<*>) {
            // taku 回调
            loader.mExpressAd?.notifyAdDislikeClick()
        } else if(loader is LocalBaseAdLoadListener){
            // Close code 0 marks a normal dismiss, while callAdSkip passes 1 to the same callback.
            loader.onAdClose(0)
        }
    }

    /**
     * Only GroMore interstitial loaders have this event; every other loader type is a no-op.
     */
    override fun callAdLeftApplication() {
        if (loader is MediationCustomInterstitialLoader) {
            loader.callInterstitialAdLeftApplication()
        }
    }

    override fun callAdOpened() {
        if (loader is MediationCustomInterstitialLoader) {
            loader.callInterstitialAdOpened()
        }
    }

    /**
     * Taku splash shows notify the listener and then post CusSplashAdShowEvent, the counterpart of
     * the close event sent on dismiss and skip.
     */
    override fun callAdShow() {
        TaggedLog.info(tag, "callAdShow loader: $loader")
        if (loader is MediationCustomSplashLoader) {
            loader.callSplashAdShow()
        }else if(loader is MediationCustomBannerLoader){
            loader.callBannerAdShow()
        }else if(loader is MediationCustomInterstitialLoader){
            loader.callInterstitialShow()
        } else if (loader is BaseTakuSplashAdapter) {
            // taku 回调
            loader.mImpressionListener?.onSplashAdShow()
            // 发送开屏广告展示事件
            Sly.postMessage(CusSplashAdShowEvent())
        } else if (loader is BaseATInterstitialAdapter<*>) {
            // taku 回调
            loader.mImpressListener?.onInterstitialAdShow()
        } else if (loader is BaseATBannerAdapter<*>) {
            // taku 回调
            loader.mExpressAd?.notifyAdImpression()
        } else if(loader is LocalBaseAdLoadListener){
            loader.onAdShow()
        }
    }

    /**
     * GroMore banners and interstitials have no skip event. A Taku splash treats skip exactly like
     * dismiss, including the close event.
     */
    override fun callAdSkip() {
        if (loader is MediationCustomSplashLoader) {
            loader.callSplashAdSkip()
        } else if (loader is BaseTakuSplashAdapter) {
            // taku 回调
            loader.mImpressionListener?.onSplashAdDismiss()
            // 发送开屏广告关闭事件
            Sly.postMessage(CusSplashAdCloseEvent())
        } else if(loader is LocalBaseAdLoadListener){
            loader.onAdClose(1)
        }
    }

    /**
     * Any object implementing ITakuLoaderListener is reported through onNoAD even if it is also a
     * CustomInterstitialAdapter or CustomNativeAdapter, because that check comes first.
     */
    override fun callLoadFail(errCode: Int, msg: String?) {
        TaggedLog.info(tag, "callLoadFail, errCode: $errCode msg: $msg loader: $loader")
        if (loader is MediationCustomSplashLoader) {
            loader.callLoadFail(errCode, msg)
        } else if (loader is MediationCustomBannerLoader) {
            (loader as MediationCustomBannerLoader).callLoadFail(errCode, msg)
        } else if (loader is MediationCustomInterstitialLoader) {
            (loader as MediationCustomInterstitialLoader).callLoadFail(errCode, msg)
        } else if (loader is ITakuLoaderListener) {
            (loader as ITakuLoaderListener).onNoAD(errCode, msg)
        } else if (loader is CustomInterstitialAdapter) {
            // The Taku API takes the code as text, so errCode -7777 is passed as "-7777".
            loader.notifyATLoadFail(errCode.toString(), msg)
        } else if (loader is CustomNativeAdapter) {
            loader.notifyATLoadFail(errCode.toString(), msg)
        } else if(loader is LocalBaseAdLoadListener){
            loader.onAdLoadFail(errCode, msg)
        }
    }

    /**
     * The no-price variant of load success.
     */
    override fun callLoadSuccess() {
        TaggedLog.info(tag, "callLoadSuccess, loader: $loader")

        if (loader is MediationCustomSplashLoader) {
            loader.callLoadSuccess()
        } else if (loader is MediationCustomBannerLoader) {
            loader.callLoadSuccess()
        } else if (loader is MediationCustomInterstitialLoader) {
            loader.callLoadSuccess()
        }else if(loader is BaseTakuSplashAdapter || loader is BaseATInterstitialAdapter<*>){
             // A Taku splash or interstitial is not told directly; with no TakuListeners, or no
             // load listener in it, the success is dropped.
             takuListener?.mLoadListener?.onAdCacheLoaded()
        } else if (loader is BaseATBannerAdapter<*>) {
            // Banners hand their express ad to the load listener so Taku receives the loaded ad
            // object.
            takuListener?.mLoadListener?.onAdCacheLoaded(loader.mExpressAd)
        } else if(loader is LocalBaseAdLoadListener){
            // With no price known here, the local listener receives an ecpm of 0.0.
            loader.onAdLoadSuccess(0.0)
        }
    }

    /**
     * With a price, the Taku adapters report client-side bidding success instead of a plain load.
     * The ecpm is labelled as RMB cents, so 1500.0 is read as 1500 cents, and a millisecond
     * timestamp string is passed as the second argument. A splash or interstitial loader itself
     * serves as the ATBiddingNotice, while a banner passes mExpressAd both as the notice and as
     * the cached ad.
     */
    override fun callLoadSuccess(ecpm: Double) {
        TaggedLog.info(tag, "callLoadSuccess, ecpm: $ecpm loader: $loader")
        if (loader is MediationCustomSplashLoader) {
            loader.callLoadSuccess(ecpm)
        } else if (loader is MediationCustomBannerLoader) {
            loader.callLoadSuccess(ecpm)
        } else if (loader is MediationCustomInterstitialLoader) {
            loader.callLoadSuccess(ecpm)
        }else if (loader is BaseTakuSplashAdapter) {
            //  taku 接入竞价 回调加载成功
            loader.mBiddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.success(
                    ecpm,
                    "" + System.currentTimeMillis(),
                    loader as ATBiddingNotice,
                    ATAdConst.CURRENCY.RMB_CENT
                ), null
            )
        } else if (loader is BaseATInterstitialAdapter<*>) {
            //  taku 接入竞价 回调加载成功
            loader.mBiddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.success(
                    ecpm,
                    "" + System.currentTimeMillis(),
                    loader as ATBiddingNotice,
                    ATAdConst.CURRENCY.RMB_CENT
                ), null
            )
        } else if (loader is BaseATBannerAdapter<*>) {
            // taku 接入竞价 回调加载成功
            loader.mBiddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.success(
                    ecpm,
                    "" + System.currentTimeMillis(),
                    loader.mExpressAd,
                    ATAdConst.CURRENCY.RMB_CENT
                ), loader.mExpressAd
            )
        } else if(loader is LocalBaseAdLoadListener){
            // The local listener receives the same ecpm unchanged.
            loader.onAdLoadSuccess(ecpm)
        }
    }

    /**
     * Only GroMore loaders take extra info; Taku and local loaders get nothing from this overload.
     */
    override fun callLoadSuccess(extraInfo: Map<String, Any?>?) {
        if (loader is MediationCustomSplashLoader) {
            loader.callLoadSuccess(extraInfo)
        } else if (loader is MediationCustomBannerLoader) {
            loader.callLoadSuccess(extraInfo)
        } else if (loader is MediationCustomInterstitialLoader) {
            loader.callLoadSuccess(extraInfo)
        }
    }

    /**
     * Like the extra-info overload, only GroMore loaders receive this price and map, and all other
     * loaders ignore it.
     */
    override fun callLoadSuccess(customECPM: Double, extraInfo: Map<String, Any?>?) {
        if (loader is MediationCustomSplashLoader) {
            loader.callLoadSuccess(customECPM, extraInfo)
        } else if (loader is MediationCustomBannerLoader) {
            loader.callLoadSuccess(customECPM, extraInfo)
        } else if (loader is MediationCustomInterstitialLoader) {
            loader.callLoadSuccess(customECPM, extraInfo)
        }
    }
}
