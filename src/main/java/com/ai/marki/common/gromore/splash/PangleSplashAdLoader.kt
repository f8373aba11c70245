/*
 * Loads a splash ad through the bytedance ad SDK and returns it as a MarkiAdWrapper from a suspend
 * call. loadSplashAd turns the SDK's callback listener into a cancellable coroutine that
 * timeout.bizTimeout bounds. Load failure, render failure and render success resume that
 * coroutine, while a plain load success only reports and waits for the render callback. Each
 * callback reports to SplashAdReporter; callbacks that arrive after the coroutine is no longer
 * active are still reported (except render success) but leave the returned result untouched. init
 * and isAdSdkInitLoadSuccess delegate to PangleAdInitializer.
 */
package com.ai.marki.common.gromore.splash

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdSplashLoader
import com.ai.marki.common.gromore.MarkiSplashAdListenerHolder
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.feedback.api.FeedbackService
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dralavo.log.TaggedLog
import ad.wrapper.MarkiAdWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import tv.athena.core.axis.Axis

/**
 * 开屏广告-穿山甲
 */
internal class PangleSplashAdLoader : IAdSplashLoader<CSJSplashAd?> {
    companion object {
        private const val TAG = "SplashAd_PangleSplashAdLoader"

        /**
         * Builds one multi-line text from the fields of the eCPM info, logs it at info level and
         * returns it; with null info every field prints as null through the safe calls, so a
         * missing value never throws.
         */
        fun describeEcpm(gmAdEcpmInfo: MediationAdEcpmInfo?): String {
            val detail = "PangleSplashAd showEcpm ecpm=$gmAdEcpmInfo" +
                    "EcpmInfo: " +
                    "\nSdkName: ${gmAdEcpmInfo?.sdkName}" +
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
            TaggedLog.info(TAG, "gmAdEcpmInfo $detail")
            return detail
        }
    }

    /**
     * Forwards the context and the completion callback unchanged, so the Boolean that reaches
     * function is whatever PangleAdInitializer reports.
     */
    override fun init(context: Context, function: ((Boolean) -> Unit)?) {
        TaggedLog.warn(TAG,"穿山甲融合 init before")
        PangleAdInitializer.init(context, function)
    }

    /**
     * Returns null when bizTimeout passes before any resuming callback, otherwise a wrapper
     * holding either the rendered ad or an error code and message. isHotStart only travels into
     * reports. The show and download listeners are taken from the listener holder at render
     * success, so they must be set on it before then.
     */
    override suspend fun loadSplashAd(
        activity: Activity,
        timeout: AdTimeout,
        listener: MarkiSplashAdListenerHolder,
        isHotStart: Boolean
    ): MarkiAdWrapper<CSJSplashAd?>? {
        // 穿山甲 加载广告
        AppLaunchTrace.recordPoints("ad_pangle_load")
        // The launch trace is marked as showing a splash ad before the outcome is known,
        // regardless of whether the load later fails or times out.
        AppLaunchTrace.setShowSplashAd(true)
        TaggedLog.warn(TAG, "穿山甲融合 加载广告开始 loadSplashAd start")
        // startTime is taken before the timeout block, so every spendTime below counts from this
        // point; for example, a callback at 1850 with a start at 1200 reports a cost of 650.
        val startTime = SystemClock.elapsedRealtime()
        // When bizTimeout passes, withTimeoutOrNull cancels the inner continuation, which fires
        // the invokeOnCancellation handler and makes continuation.isActive false for any later SDK
        // callback.
        val result = withTimeoutOrNull(timeout.bizTimeout) {
            return@withTimeoutOrNull suspendCancellableCoroutine<MarkiAdWrapper<CSJSplashAd?>> {
                    continuation ->
                val adAppId = SplashAdAppId.getAppId()
                TaggedLog.info(TAG, "loadSplashAd timeout=$timeout slogId=$adAppId")
                // createAdNative is treated as possibly null by the safe call below; if it is
                // null, no load starts and only the timeout ends the wait.
                val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                val adSlot = SplashAdSlotBuilder.buildAdSlot(adAppId)
                val splashAdListener = object : TTAdNative.CSJSplashAdListener {
                    // Load success does not resume the continuation; the ad is only handed back
                    // once onSplashRenderSuccess fires, so a load that succeeds but never renders
                    // ends at the timeout.
                    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
                        val spendTime = SystemClock.elapsedRealtime() - startTime
                        TaggedLog.info(
                            TAG,
                            "广告加载成功, " +
                                    "穿山甲CSJ 加载广告 耗时:${spendTime}ms " +
                                    Thread.currentThread().name,
                        )
                        // An active continuation means the load beat bizTimeout, so it is reported
                        // as a finished splash load; the else branch handles loads that complete
                        // after the timeout.
                        if (continuation.isActive) {
                            SplashAdReporter.reportSplashFinish(
                                client = "pangle",
                                success = true,
                                isHotStart = isHotStart,
                                cost = spendTime,
                            )
                        } else {
                            // 穿山甲 加载在超时后才成功
                            val channelCode =
                                csjSplashAd.mediationManager?.showEcpm?.customSdkName
                                    ?: csjSplashAd.mediationManager?.showEcpm?.sdkName
                            // Late successes are reported per ad network, named by customSdkName
                            // with a fallback to sdkName, with the slot id from the same showEcpm
                            // info; both can be null when the mediation manager or showEcpm is
                            // absent.
                            val channelAppId = csjSplashAd.mediationManager?.showEcpm?.slotId
                            SplashAdReporter.reportAdNetworkResult(
                                client = "pangle",
                                success = true,
                                isHotStart = isHotStart,
                                adnName = channelCode,
                                adNetworkRitId = channelAppId,
                                cost = spendTime,
                            )
                        }
                    }

                    override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                        TaggedLog.error(TAG, "广告加载失败, code: ${csjAdError?.code}, msg: ${csjAdError?.msg}")
                        val spendTime = SystemClock.elapsedRealtime() - startTime
                        val errorCode = csjAdError?.code?.toString()
                        val errorMsg = csjAdError?.msg
                        // The resume is skipped once the timeout has cancelled the continuation;
                        // when the error is null, the report falls back to code -1000 and the
                        // message onSplashLoadFail.
                        if (continuation.isActive) {
                            continuation.resume(
                                MarkiAdWrapper(errCode = csjAdError?.code.toString(), errMsg = csjAdError?.msg),
                            )
                            SplashAdReporter.reportSplashFinish(
                                client = "pangle",
                                success = false,
                                isHotStart = isHotStart,
                                code = errorCode ?: "-1000",
                                msg = errorMsg ?: "onSplashLoadFail",
                                spendTime,
                            )
                        } else {
                            // After the timeout, a failure is reported per ad network instead,
                            // with -1 and an empty message as fallbacks.
                            SplashAdReporter.reportAdNetworkResult(
                                client = "pangle",
                                success = false,
                                isHotStart = isHotStart,
                                code = csjAdError?.code?.toString() ?: "-1",
                                msg = csjAdError?.msg ?: "",
                                cost = spendTime,
                            )
                        }
                    }

                    override fun onSplashRenderFail(
                        csjSplashAd: CSJSplashAd?,
                        csjAdError: CSJAdError?,
                    ) {
                        TaggedLog.error(
                            TAG,
                            "广告渲染失败, code: ${csjAdError?.code}, msg: ${csjAdError?.msg}",
                        )
                        val spendTime = SystemClock.elapsedRealtime() - startTime
                        // The render failure is reported whether or not the coroutine is still
                        // active, with -1004 as the fallback code; only the resume below depends
                        // on isActive.
                        SplashAdReporter.reportShowResult(
                            client = "pangle",
                            success = false,
                            isHotStart = isHotStart,
                            code = csjAdError?.code ?: -1004,
                            msg = csjAdError?.msg ?: "onSplashRenderFail",
                            adId = "",
                            spendTime,
                        )
                        if (continuation.isActive) {
                            continuation.resume(
                                MarkiAdWrapper(errCode = csjAdError?.code.toString(), errMsg = csjAdError?.msg),
                            )
                        }
                    }

                    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                        val spendTime = SystemClock.elapsedRealtime() - startTime
                        // A render success after the timeout does nothing: no listener is
                        // attached, nothing is reported and the ad is not returned.
                        if (continuation.isActive) {
                            // A null instance becomes error -1003, so this callback always resumes
                            // with a wrapper rather than a null ad.
                            if (csjSplashAd == null) {
                                TaggedLog.error(TAG, "广告渲染成功，但实例为空")
                                SplashAdReporter.reportShowResult(
                                    client = "pangle",
                                    success = false,
                                    isHotStart = isHotStart,
                                    code = -1003,
                                    msg = "广告渲染成功，但实例为空",
                                    adId = "",
                                    spendTime,
                                )
                                continuation.resume(
                                    MarkiAdWrapper(
                                        errCode = "-1003",
                                        errMsg = "广告渲染成功，但实例为空",
                                    ),
                                )
                                return
                            }
                            TaggedLog.info(TAG, "广告渲染成功")
                            // Listeners are attached before resuming, so the caller receives an ad
                            // whose show callbacks already reach the holder.
                            csjSplashAd.setSplashAdListener(listener.csjSplashAdListener)
                            // 下载类广告需要设置下载监听
                            if (csjSplashAd.interactionType == 4) {
                                csjSplashAd.setDownloadListener(listener.csjSplashAdDownloadListener)
                            }
                            SplashAdReporter.reportShowResult(
                                client = "pangle",
                                success = true,
                                isHotStart = isHotStart,
                                adId = "",
                                cost = spendTime,
                            )
                            continuation.resume(MarkiAdWrapper(csjSplashAd))
                        }
                    }
                }
                // The SDK gets its own timeout from sdkTimeout, converted to Int, which is
                // separate from the bizTimeout that bounds the coroutine.
                ttAdNative?.loadSplashAd(adSlot, splashAdListener, timeout.sdkTimeout.toInt())
                // Runs on timeout or outer cancellation: it notifies the holder's load listener,
                // if set, and reports a failed finish with code -1002 and the cause's message.
                continuation.invokeOnCancellation {
                    listener.onSplashAdLoadListener?.onLoadCancel()
                    SplashAdReporter.reportSplashFinish(
                        client = "pangle",
                        success = false,
                        isHotStart = isHotStart,
                        code = "-1002",
                        msg = "loadSplashAd cancel msg=${it?.message}",
                    )
                }
                // Reported once per load request, right after the load starts and before any
                // result, so it counts attempts whatever their outcome.
                reportLaunchShow(isHotStart)
            }
        }
        return result
    }

    /**
     * Tags the launch-show report with this loader's client name and the hot-start flag.
     */
    private fun reportLaunchShow(hot: Boolean) {
        SplashAdReporter.reportLaunchShow(client = "pangle", isHotStart = hot)
    }

    /**
     * Reads the initializer's readiness flag directly; nothing here triggers init.
     */
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return PangleAdInitializer.isSdkReady
    }

    private suspend fun reportRepeatDestroyError() {
        try {
            val repeatDestroyError = AppConfigCenter.getBooleanAsync(
                "splash_ad_repeat_destroy_error",
                true,
            )
            if (repeatDestroyError) {
                val feedbackDesc = "#GroMoreSplashAdLoader 41044 已调用过destroy方法"
                TaggedLog.error(TAG, feedbackDesc)
                val feedbackService = Axis.getService(FeedbackService::class.java)
                feedbackService?.autoFeedbackData(feedbackDesc)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "#GroMoreSplashAdLoader 41044 已调用过destroy方法 Exception ${e.message}")
        }
    }
}
