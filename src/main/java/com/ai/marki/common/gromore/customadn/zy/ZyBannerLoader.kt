/*
 * Loads one native ad for a banner slot and turns the response into a view. load runs the request
 * on an IO coroutine with a NativeAdLoadListener, which writes adResult back here. getAdView then
 * binds that stored response into a fresh container and forwards exposure, click and close events
 * to the mediation loader. isValid reads the request object, and onDestroy releases the response
 * on the main thread.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import com.octopus.ad.NativeAd
import com.octopus.ad.NativeAdListener
import com.octopus.ad.NativeAdResponse
import com.octopus.ad.internal.nativead.NativeAdEventListener
import ads.common.SizedSplashAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// com.ai.marki.common.gromore.customadn.zy.ZyBannerLoader
@Keep
class ZyBannerLoader : SizedSplashAd() {

    /**
     * 广告请求
     */
    var adRequest: NativeAd? = null
    /**
     * NativeAdLoadListener sets this on a successful load and it stays null until then, so
     * getAdView returns an empty container before the ad arrives.
     */
    var adResult: NativeAdResponse? = null
    override fun getAdView(): View? {
        TaggedLog.info(TAG, "getAdView mSlotId $mSlotId adResult $adResult")
        val activity = mContextRef?.get() ?: return null
        // Each call builds a new container, so every call binds the response to a different view.
        val bannerContainer = FrameLayout(activity)
        adResult?.bindView(
            bannerContainer,
            object : NativeAdEventListener {
                override fun onADExposed() {
                    TaggedLog.info(TAG, "onADExposed")
                    mLoader?.callAdShow()
                }

                override fun onAdClick() {
                    TaggedLog.info(TAG, "onADClicked")
                    mLoader?.callAdClicked()
                }

                override fun onAdClose() {
                    TaggedLog.info(TAG, "onAdClosed")
                    mLoader?.callAdDismiss()
                }

                // Render failures are only logged and nothing is reported to the mediation loader.
                override fun onAdRenderFailed(code: Int) {
                    TaggedLog.info(TAG, "onAdRenderFailed code $code")
                }
            }
        )
        return bannerContainer
    }

    /**
     * 开启协程执行耗时操作
     */
    override fun load(
        context: Context?,
        slotId: String,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean,
        adWidth: Int,
        adHeight: Int
    ) {
        super.load(context, slotId, loader, isClientBidding, adWidth, adHeight)
        // The request is created and started off the caller's thread. Any exception is only
        // logged, and a missing context ends the coroutine without a load-fail callback.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                val listener: NativeAdListener = NativeAdLoadListener(this@ZyBannerLoader, isClientBidding)
                val activity = mContextRef?.get()
                if (activity == null) {
                    TaggedLog.info(TAG, "load fail context is not Activity $context")
                    return@launch
                }

                // 实例化nativeAd对象
                adRequest = NativeAd(activity, slotId, listener)

                // 是否进行点击网页
                adRequest?.openAdInNativeBrowser(true)

                // 代表请求广告信息
                adRequest?.loadAd()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "load Exception=${e.message}")
            }
        }
    }

    override fun onDestroy() {
        TaggedLog.info(TAG, "onDestroy")
        // Posting to the main handler makes the response's destroy run on the main thread,
        // whatever thread calls onDestroy.
        TaskExecutor.mainHandler.post {
            adResult?.destroy()
        }
    }

    override fun isValid(): Boolean {
        // This is false until load has created a request.
        return adRequest?.isValid ?: false
    }
}
