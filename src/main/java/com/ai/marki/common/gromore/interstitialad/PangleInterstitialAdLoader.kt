/*
 * Loads full-screen interstitial ads through the Pangle/GroMore SDK behind IAdInterstitialLoader.
 * Call init first so that PangleAdInitializer has run. loadInterstitialFullAd then reports a
 * load-start statistic and requests an ad for the position's slot id. It suspends until the SDK's
 * error or cached callback resumes it with a MarkiAdWrapper. If neither callback arrives within 15
 * seconds, withTimeout throws a TimeoutCancellationException. The ad is also kept in fullScreenAd,
 * which the error path clears.
 */
package com.ai.marki.common.gromore.interstitialad

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdInterstitialLoader
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.statistic.StatisticManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class PangleInterstitialAdLoader : IAdInterstitialLoader<TTFullScreenVideoAd> {

    /**
     * Set once PangleAdInitializer.init has run, so later init calls skip it.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Holds the last ad passed to onFullScreenVideoCached, or null after an error or a null cached
     * ad.
     */
    private var fullScreenAd: TTFullScreenVideoAd? = null

    companion object {
        private val TAG: String = PangleInterstitialAdLoader::class.java.simpleName

        /**
         * Builds a multi-line log string from the eCPM fields. Every field is read with ?., so a
         * null ecpm prints "null" for each field instead of throwing.
         */
        fun formatEcpmInfo(ecpm: MediationAdEcpmInfo?): String {
            return "PangleInterstitialAd showEcpm ecpm=${ecpm}" + "EcpmInfo: " + "\nSdkName: " +
                    ecpm?.sdkName + "\nCustomSdkName: " + ecpm?.customSdkName +
                    "\nSlotId: " + ecpm?.slotId + "\nEcpm: " + ecpm?.ecpm + "\nReqBiddingType: " +
                    ecpm?.reqBiddingType + "\nErrorMsg: " + ecpm?.errorMsg +
                    "\nRequestId: " + ecpm?.requestId + "\nRitType: " +
                    ecpm?.ritType + "\nAbTestId: " + ecpm?.abTestId +
                    "\nScenarioId: " + ecpm?.scenarioId + "\nSegmentId: " +
                    ecpm?.segmentId + "\nChannel: " + ecpm?.channel +
                    "\nSubChannel: " + ecpm?.subChannel + "\ncustomData: " +
                    ecpm?.customData
        }
    }

    /**
     * The callback always gets true, whether initialization ran now or earlier. It does not
     * reflect isSdkReady, so callers that need SDK readiness check isAdSdkInitLoadSuccess.
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        // 初始化GroMore SDK
        if (!initialized.get()) {
            TaggedLog.info(TAG, "融合Pangle initialize start")
            PangleAdInitializer.init(context)
            TaggedLog.info(TAG, "融合Pangle initialize sync ${Thread.currentThread().name}")
            initialized.compareAndSet(false, true)
        }
        callback?.invoke(true)
    }

    /**
     * Both SDK callbacks resume the continuation with a MarkiAdWrapper. Success carries the ad;
     * failure carries a null ad plus an error code and message.
     */
    override suspend fun loadInterstitialFullAd(
        activity: Activity,
        adPosition: InterstitialPos,
        timeout: AdTimeout,
        listener: MarkiInterstitialAdListener?
    ): MarkiAdWrapper<TTFullScreenVideoAd> {
        TaggedLog.warn(
            TAG,
            "融合Pangle 加载广告开始 loadInterstitialFullAd start"
        )
        // Used only on the success path to compute loadCost.
        val startTime = SystemClock.elapsedRealtime()

        //聚合gromore加载广告.
        StatisticManager.instance.reportShow(
            "170071",
            mapOf("key1" to InterstitialPos.toKey(adPosition))
        )

        // The timeout parameter is only logged; the cap applied here is a fixed 15,000 ms.
        return withTimeout(15_000) {
            suspendCancellableCoroutine { cont ->
                val slogId = InterstitialSlotIds.instance.getAdUnitId(adPosition)
                TaggedLog.info(
                    TAG,
                    "loadInterstitialFullAd slogId " + slogId + " timeout=" + timeout
                )
                val adManager = TTAdSdk.getAdManager()
                val adNative = adManager.createAdNative(activity)
                adNative.loadFullScreenVideoAd(
                    buildAdSlot(slogId),
                    object : TTAdNative.FullScreenVideoAdListener {

                        // Runs for SDK load failures: it clears any held ad, resumes with the SDK
                        // error code as a string, and reports 170072 with key2 "2". The report is
                        // sent even when the continuation is no longer active.
                        override fun onError(errCode: Int, errMsg: String?) {
                            TaggedLog.error(
                                TAG,
                                "加载广告失败 loadInterstitialFullAdFail errCode=${errCode} errMsg=${errMsg}"
                            )
                            clearAd()
                            // The guard stops a second resume, which would throw, or a resume
                            // after the timeout has cancelled the coroutine.
                            if (cont.isActive) {
                                TaggedLog.info(
                                    TAG,
                                    "loadInterstitialFullAdFail cont.resume"
                                )
                                cont.resume(
                                    MarkiAdWrapper(
                                        ad = null,
                                        errCode = errCode.toString(),
                                        errMsg = errMsg
                                    )
                                )
                            }

                            // 聚合GroMore 加载广告失败 .
                            StatisticManager.instance.reportShow(
                                "170072",
                                mapOf(
                                    "key1" to InterstitialPos.toKey(adPosition),
                                    "key2" to "2"//load fail
                                )
                            )
                        }

                        // Does not resume the coroutine; the ad is taken only when the cached
                        // callback below fires.
                        override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {
                        }

                        // The no-argument cached variant is ignored as well.
                        override fun onFullScreenVideoCached() {
                        }

                        // fullScreenAd is assigned before the null check, so a null ad also clears
                        // the held one. That case resumes with error "-1003", and no 170072 report
                        // is sent.
                        override fun onFullScreenVideoCached(interstitialFullAd: TTFullScreenVideoAd?) {
                            fullScreenAd = interstitialFullAd
                            if (fullScreenAd == null) {
                                if (cont.isActive) {
                                    TaggedLog.info(
                                        TAG,
                                        "加载广告成功，mTTInterstitialFullAd==null onInterstitialFullAdLoadSuccess cont.resume"
                                    )
                                    cont.resume(
                                        MarkiAdWrapper(
                                            ad = null,
                                            errCode = "-1003",
                                            errMsg = "gromore onInterstitialFullAdLoadSuccess ad==null"
                                        )
                                    )
                                }
                            } else {
                                // Elapsed time since the request started; for example, a start at
                                // 1000 ms and a callback at 3500 ms give 2500 ms.
                                val loadCost = SystemClock.elapsedRealtime() - startTime
                                TaggedLog.info(
                                    TAG,
                                    "加载广告成功 onInterstitialFullAdLoadSuccess 聚合GroMore 加载广告 耗时:" +
                                            loadCost + "ms\n" + "ad load infos: $interstitialFullAd"
                                )

                                // 聚合GroMore 加载广告成功 .
                                StatisticManager.instance.reportShow(
                                    "170072",
                                    mapOf(
                                        "key1" to InterstitialPos.toKey(adPosition),
                                        "key2" to "1"//load success
                                    )
                                )

                                //load success.
                                if (cont.isActive) {
                                    TaggedLog.info(
                                        TAG,
                                        "onInterstitialFullAdLoadSuccess cont.resume isActive"
                                    )
                                    // The wrapper carries the ad just stored in fullScreenAd.
                                    cont.resume(
                                        MarkiAdWrapper(
                                            ad = fullScreenAd,
                                        )
                                    )
                                }
                            }
                        }

                    }
                )

                // Only logs. The SDK request itself is not cancelled, so its callbacks may still
                // run later, and the isActive checks keep them from resuming.
                cont.invokeOnCancellation {
                    TaggedLog.info(
                        "InterstitialAdM_InterstitialAdViewModel",
                        "融合广告加载取消"
                    )
                }
            }
        }
    }

    /**
     * Reports readiness from PangleAdInitializer, independent of the initialized flag.
     */
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return PangleAdInitializer.isSdkReady
    }

    /**
     * Builds the request with the given slot id, muted playback and bid notification on.
     */
    private fun buildAdSlot(slotId: String): AdSlot {
        return AdSlot.Builder()
            .setCodeId(slotId).setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    /**
     * Only drops the reference held in fullScreenAd; nothing is called on the ad object itself.
     */
    private fun clearAd() {
        fullScreenAd = null
        TaggedLog.info(TAG, "销毁GroMore Interstitial广告destroyAd")
    }
}
