/*
 * Loads GroMore-mediated Pangle banner ads and turns the SDK's callback-based loading into one
 * suspending call. Callers run init once, which sets up the SDK through PangleAdInitializer, and
 * then call loadBannerAd. That method builds an ad slot whose native-to-banner listener renders
 * mediated native ads with BannerAdSelfRendering. It then waits for the SDK listener to resume the
 * coroutine with a list of MarkiAdWrapper results. A failed or empty load comes back as one
 * wrapper with a null ad and an error code, not as an exception.
 */
package com.ai.marki.common.gromore.bannerad

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdBannerLoader
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.gromore.bannerad.selfrendering.BannerAdSelfRendering
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dralavo.log.TaggedLog
import ad.wrapper.MarkiAdWrapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Wraps each loaded TTNativeExpressAd in a MarkiAdWrapper, so callers never touch the SDK's
 * listener types directly.
 */
class PangleBannerAdLoader : IAdBannerLoader<TTNativeExpressAd> {

    /**
     * Set only after PangleAdInitializer.init returns, so later init calls skip SDK setup and
     * answer at once.
     */
    private var initialized = AtomicBoolean(false)

    /**
     * The callback is invoked with true on both the first call and every repeat call, and it runs
     * on the caller's thread.
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        if (initialized.get()) {
            callback?.invoke(true)
            return
        }
        TaggedLog.info(tag, "融合Pangle initialize start")
        PangleAdInitializer.init(context)
        TaggedLog.info(tag, "融合Pangle initialize sync " + Thread.currentThread().name)
        initialized.compareAndSet(false, true)
        callback?.invoke(true)
    }

    /**
     * The timeout argument is only written to the log. The actual wait is bounded by the
     * hard-coded withTimeout below.
     */
    override suspend fun loadBannerAd(
        activity: Activity,
        adPosition: Int,
        timeout: AdTimeout,
        listener: MarkiBannerAdListener,
    ): List<MarkiAdWrapper<TTNativeExpressAd>> {
        TaggedLog.warn(tag, "融合Pangle 加载广告开始 loadBannerAd start")
        val tStart = SystemClock.elapsedRealtime()
        // After 15000 ms withTimeout cancels the suspended coroutine and throws
        // TimeoutCancellationException to the caller. This also fires the invokeOnCancellation
        // handler, which reports onLoadCancel.
        return withTimeout(timeMillis = 15 * 1000) {
            suspendCancellableCoroutine { cont ->
                val gmAdSlotBannerId = AdSlotCodes.getCodeId(adPosition)
                TaggedLog.info(
                    tag,
                    "loadBannerAd slogId $gmAdSlotBannerId timeout=$timeout"
                )

                // If createAdNative returns null, the safe call below skips loading and no
                // listener ever fires, so the call ends only through the 15 s timeout.
                val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
                val adSlotBuilder = BannerAdSlotBuilder.buildAdSlot(
                    gmAdSlotBannerId, adPosition,
                    object : MediationNativeToBannerListener() {
                        // The SDK calls this when a mediated network returns a native ad that must
                        // be shown as a banner. The returned view becomes that banner's content.
                        override fun getMediationBannerViewFromNativeAd(mediationNativeAdInfo: IMediationNativeAdInfo?): View {
                            TaggedLog.info(
                                tag,
                                "loadBannerAd getGMBannerViewFromNativeAd info " + mediationNativeAdInfo?.source
                            )
                            // Returns an empty placeholder View instead of failing when no ad info
                            // is supplied.
                            if (mediationNativeAdInfo == null) {
                                return View(activity)
                            }
                            val bannerAdSelfRendering =
                                BannerAdSelfRendering(activity, adPosition)
                            bannerAdSelfRendering.bindData(
                                mediationNativeAdInfo,
                                listener.onBannerAdLoadListener,
                                adPosition
                            )
                            // Fills the container's width but keeps the rendered content's own
                            // height.
                            bannerAdSelfRendering.layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            return bannerAdSelfRendering
                        }
                    }
                )
                adNativeLoader?.loadBannerExpressAd(
                    adSlotBuilder,
                    object : TTAdNative.NativeExpressAdListener {
                        override fun onError(errCode: Int, errMsg: String) {
                            TaggedLog.error(
                                tag,
                                "加载广告失败 onBannerAdLoadFail errCode=$errCode errMsg=$errMsg"
                            )
                            // The isActive check makes sure the coroutine resumes only once. A
                            // callback that arrives after a timeout or cancellation is logged and
                            // dropped.
                            if (cont.isActive) {
                                TaggedLog.info(tag, "onBannerAdLoadFail cont.resume")
                                cont.resume(
                                    listOf(
                                        MarkiAdWrapper<TTNativeExpressAd>(
                                            ad = null,
                                            errCode = errCode.toString(),
                                            errMsg = errMsg
                                        )
                                    )
                                )
                            }
                        }

                        override fun onNativeExpressAdLoad(gmNativeAdLoadInfoList: List<TTNativeExpressAd>?) {
                            // A successful callback with a null or empty list is reported like a
                            // failure, using error code "-1003" and a null ad.
                            if (gmNativeAdLoadInfoList.isNullOrEmpty()) {
                                if (cont.isActive) {
                                    TaggedLog.info(
                                        tag,
                                        "加载广告成功，mTTBannerAd==null onBannerAdLoadSuccess cont.resume"
                                    )
                                    cont.resume(
                                        listOf(
                                            MarkiAdWrapper<TTNativeExpressAd>(
                                                ad = null,
                                                errCode = "-1003",
                                                errMsg = "gromore onBannerAdLoadSuccess ad==null"
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Measures the time from the start of loadBannerAd, which includes
                                // SDK setup and the network round trip. For example, a start at
                                // 1000 ms and this callback at 1850 ms gives 850 ms.
                                val duration = SystemClock.elapsedRealtime() - tStart
                                TaggedLog.info(
                                    tag,
                                    "加载广告成功 onBannerAdLoadSuccess 聚合GroMore 加载广告 耗时:${duration}ms" +
                                            "\nad load infos: $gmNativeAdLoadInfoList"
                                )
                                if (cont.isActive) {
                                    TaggedLog.info(
                                        tag,
                                        "onBannerAdLoadSuccess cont.resume isActive"
                                    )
                                    // Returns one wrapper per ad, in the order the SDK listed
                                    // them. Error fields are left at their defaults.
                                    cont.resume(
                                        gmNativeAdLoadInfoList.map { ad ->
                                            MarkiAdWrapper(
                                                ad = ad,
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    },
                )

                // Reports a cancellation to the caller's load listener, whether it comes from the
                // 15 s timeout or from the caller's scope.
                cont.invokeOnCancellation {
                    listener.onBannerAdLoadListener?.onLoadCancel(adPosition)
                }
            }
        }
    }

    companion object {
        private val tag = PangleBannerAdLoader::class.java.simpleName

        /**
         * Builds a multi-line report with one field per line, logs it and returns the same text.
         * If gmAdEcpmInfo is null, each field prints as "null" instead of throwing.
         */
        fun describeEcpm(gmAdEcpmInfo: MediationAdEcpmInfo?): String {
            val ecpmInfo = "PangleBannerAd showEcpm ecpm=$gmAdEcpmInfo" +
                    "EcpmInfo: \nSdkName: ${gmAdEcpmInfo?.sdkName}" +
                    "\nCustomSdkName: ${gmAdEcpmInfo?.customSdkName}" +
                    "\nSlotId: ${gmAdEcpmInfo?.slotId}" +
                    "\nEcpm: ${gmAdEcpmInfo?.ecpm}" +
                    "\nReqBiddingType: ${gmAdEcpmInfo?.reqBiddingType}" +
                    "\nErrorMsg: ${gmAdEcpmInfo?.errorMsg}" +
                    "\nRequestId: ${gmAdEcpmInfo?.requestId}" +
                    "\nRitType: ${gmAdEcpmInfo?.ritType}" +
                    "\nAbTestId: ${gmAdEcpmInfo?.abTestId}" +
                    "\nScenarioId: ${gmAdEcpmInfo?.scenarioId}" +
                    "\nSegmentId: ${gmAdEcpmInfo?.segmentId}" +
                    "\nChannel: ${gmAdEcpmInfo?.channel}" +
                    "\nSubChannel: ${gmAdEcpmInfo?.subChannel}" +
                    "\ncustomData: ${gmAdEcpmInfo?.customData}"
            TaggedLog.info(
                tag,
                "gmAdEcpmInfo $ecpmInfo"
            )
            return ecpmInfo
        }
    }
}
