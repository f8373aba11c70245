/*
 * Wraps the Jiguang JZServiceAd banner SDK behind the SplashAd2 loader interface for one load,
 * show and destroy cycle. load checks that the stored context is an Activity, sets up the service
 * ad on the given container, and forwards each SDK callback to the ISplashLoaderAdapter, with the
 * SDK bid price becoming the load-success ecpm. The isDestroyed flag is checked at the start of
 * load and in every callback, so once onDestroy has run the instance ignores later loads and
 * events. isAdLoaded is set on receive and cleared on exposure and on destroy, and isValid reads
 * it.
 */
package com.ai.marki.common.gromore.customadn.jiguang

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.annotation.Keep
import cn.zallazo.admin.ad.bean.JZAdInfo
import cn.zallazo.admin.ad.impl.JZServiceAd
import cn.zallazo.admin.ad.listener.JZBannerAdListener
import cn.zallazo.admin.exception.JZAdError
import ads.common.SplashAd2
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean

@Keep
class JiguangNonStandardLoader : SplashAd2() {
    private var serviceAd: JZServiceAd? = null

    /**
     * True only between onAdReceive and onAdExpose, so an ad that has been shown no longer counts
     * as valid.
     */
    private var isAdLoaded = false
    /**
     * Atomic so that the compareAndSet in onDestroy lets only the first call tear down.
     */
    private val isDestroyed = AtomicBoolean(false)

    override fun load(
        context: Context?,
        slotId: String,
        flContainer: ViewGroup?,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean
    ) {
        // A load after destroy returns before super.load and reports nothing to the adapter, not
        // even a failure.
        if (isDestroyed.get()) {
            TaggedLog.warn(TAG, "load 已销毁，忽略重复加载")
            return
        }
        super.load(context, slotId, flContainer, loader, isClientBidding)
        TaggedLog.error(TAG, "开始加载极光非标广告，slotId=$slotId")
        try {
            // The check reads mContextRef rather than the context argument. If it does not hold an
            // Activity, the load fails through mLoader with code -7777 and no SDK object is
            // created.
            if (mContextRef?.get() !is Activity) {
                TaggedLog.info(TAG, "load fail context is not Activity $context")
                mLoader?.callLoadFail(-7777, "context is not Activity")
                return
            }
            val activity = context as Activity
            serviceAd = JZServiceAd(activity, flContainer)
            serviceAd?.setJZAdId(slotId)
            serviceAd?.setAutoRefreshInterval(30)
            serviceAd?.setJZChannel(Build.BRAND.toString())
            serviceAd?.setJZAdListener(object : JZBannerAdListener {
                override fun onAdReceive(adInfo: JZAdInfo) {
                    if (isDestroyed.get()) {
                        TaggedLog.warn(TAG, "onAdReceive 已销毁，忽略回调")
                        return
                    }
                    // A missing service ad gives a price of 0, which is passed on as 0.0.
                    val ecpm = serviceAd?.getJZBidPrice() ?: 0
                    TaggedLog.info(TAG, "广告获取成功 price = $ecpm")
                    isAdLoaded = true
                    loader?.callLoadSuccess(ecpm.toDouble())
                }

                override fun onAdExpose(adInfo: JZAdInfo) {
                    if (isDestroyed.get()) {
                        TaggedLog.warn(TAG, "onAdExpose 已销毁，忽略回调")
                        return
                    }
                    TaggedLog.info(TAG, "广告曝光")
                    loader?.callAdShow()
                    // Cleared on exposure so isValid turns false once the ad has been shown.
                    isAdLoaded = false
                }

                override fun onAdFailed(adError: JZAdError) {
                    if (isDestroyed.get()) {
                        TaggedLog.warn(TAG, "onAdFailed 已销毁，忽略回调")
                        return
                    }
                    TaggedLog.info(
                        TAG,
                        "广告获取失败 errorCode = ${adError.errorCode()} errorMessage = ${adError.message}"
                    )
                    loader?.callLoadFail(adError.errorCode(), adError.message)
                }

                override fun onAdClick(adInfo: JZAdInfo) {
                    if (isDestroyed.get()) {
                        TaggedLog.warn(TAG, "onAdClick 已销毁，忽略回调")
                        return
                    }
                    TaggedLog.info(TAG, "广告点击")
                    loader?.callAdClicked()

                }

                override fun onAdClose(adInfo: JZAdInfo) {
                    if (isDestroyed.get()) {
                        TaggedLog.warn(TAG, "onAdClose 已销毁，忽略回调")
                        return
                    }
                    TaggedLog.info(TAG, "广告关闭")
                    loader?.callAdDismiss()
                }

                // Both onAdClick overloads report the same callAdClicked; this one also logs the
                // skip URL.
                override fun onAdClick(adInfo: JZAdInfo, skipUrl: String) {
                    if (isDestroyed.get()) {
                        TaggedLog.warn(TAG, "onAdClick 已销毁，忽略回调")
                        return
                    }
                    TaggedLog.info(TAG, "广告点击skipUrl:$skipUrl")
                    loader?.callAdClicked()
                }
            })
            serviceAd?.loadJZAd()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "load NonStandard error $e")
            // Setup exceptions are reported through the loader argument with code -9527 and the
            // exception text.
            loader?.callLoadFail(-9527, "load NonStandard error $e")
        }
    }

    override fun onDestroy() {
        // Only the first call goes on; repeated calls return at once.
        if (!isDestroyed.compareAndSet(false, true)) return
        super.onDestroy()
        isAdLoaded = false
        // The ad is copied to a local and the field is nulled before release, so isValid and the
        // bid notices see no ad even if release throws; a failure in release is logged and not
        // rethrown.
        val localAd = serviceAd
        serviceAd = null
        mLoader = null
        mContextRef?.clear()
        mContextRef = null
        runCatching { localAd?.release() }
            .onFailure { error ->
                TaggedLog.error(TAG, "onDestroy release Exception ${error.message}")
            }
    }

    override fun isValid(): Boolean {
        return !isDestroyed.get() && serviceAd != null && isAdLoaded
    }

    /**
     * Does nothing while serviceAd is null, that is, before load creates it or after onDestroy.
     */
    fun notifyBidLoss(price: Int) {
        serviceAd?.sendJZLossNotice(price)
    }

    fun notifyBidWin(price: Int) {
        serviceAd?.sendJZWinNotice(price)
    }

}
