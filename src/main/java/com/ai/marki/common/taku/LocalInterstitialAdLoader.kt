/*
 * Loads interstitial ads through the local ad path and returns them in a wrapper that carries
 * either the ad or an error code and message. init starts the local initializer once and sets a
 * flag, and isAdSdkInitLoadSuccess reads that flag back. loadInterstitialFullAd reports a start
 * event and creates a LocalInterstiAd for the slot mapped from the position. It stores that ad in
 * the shared field and suspends until the ad's load listener resumes with the ad or an error
 * wrapper. If 15 seconds pass first, the call returns null instead.
 */
package com.ai.marki.common.taku

import ad.wrapper.MarkiAdWrapper
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.ad.local.LocalAdInitializer
import com.ai.marki.common.ad.local.LocalInterstiAd
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdInterstitialLoader
import com.ai.marki.common.gromore.interstitialad.InterstitialPos
import com.ai.marki.common.gromore.interstitialad.InterstitialSlotIds
import com.ai.marki.common.gromore.interstitialad.MarkiInterstitialAdListener
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocalInterstitialAdLoader : IAdInterstitialLoader<LocalInterstiAd> {
    companion object {
        private val tag: String = LocalInterstitialAdLoader::class.java.simpleName
    }

    /**
     * Holds the most recently created ad. A newer load overwrites it, and the success path returns
     * whatever this field holds when the callback fires.
     */
    private var ad: LocalInterstiAd? = null
    /**
     * Turns true after the first init and is never reset.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Only drops the reference. Nothing on the ad object itself is released here.
     */
    private fun destroyAd() {
        ad = null
        TaggedLog.info(tag, "销毁GroMore Interstitial广告destroyAd")
    }

    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        // The check and the later compareAndSet are separate steps, so the flag becomes true only
        // after startInit has returned.
        if (!initialized.get()) {
            TaggedLog.info(tag, "Local initialize start")
            LocalAdInitializer.startInit(context)
            TaggedLog.info(tag, "Local initialize sync ${Thread.currentThread().name}")
            initialized.compareAndSet(false, true)
        }
        // The callback gets true on every call, including repeated ones after initialization.
        callback?.invoke(true)
    }
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return initialized.get()
    }

    override suspend fun loadInterstitialFullAd(
        activity: Activity,
        adPosition: InterstitialPos,
        timeout: AdTimeout,
        listener: MarkiInterstitialAdListener?
    ): MarkiAdWrapper<LocalInterstiAd>? {
        TaggedLog.warn(tag, "Local 加载广告开始 loadInterstitialFullAd start")
        // Base time for the load cost logged on success.
        val startTime = SystemClock.elapsedRealtime()

        StatisticManager.reportShow(
            "170071", mapOf(
                "key1" to InterstitialPos.toKey(adPosition),
            )
        )
        // The whole load is capped at a fixed 15 seconds; the passed timeout is only logged
        return withTimeoutOrNull(15000L) {
            val slotId = InterstitialSlotIds.getAdSlotKey(adPosition)
            TaggedLog.info(tag, "loadInterstitialFullAd slogId $slotId timeout=$timeout")
            // The continuation is resumed at most once. Every resume checks isActive first, so a
            // callback that arrives after the timeout or after an earlier resume changes nothing.
            suspendCancellableCoroutine { cont ->
                var newAd: LocalInterstiAd? = null
                // newAd is declared before it is assigned so that the failure callback can compare
                // the stored field against this exact instance.
                newAd = LocalInterstiAd(
                    activity,
                    slotId,
                    listener?.localAdListener,
                    object : LocalAdLoadListener{
                        override fun onAdLoadFail(errCode: Int, msg: String?) {
                            TaggedLog.error(
                                tag,
                                "加载广告失败 loadInterstitialFullAd onInterstitialAdLoadFail code: $errCode desc: $msg"
                            )
                            // The identity check keeps a late failure from an older load from
                            // clearing a newer ad that replaced it.
                            if (ad === newAd) {
                                destroyAd()
                            }
                            if (cont.isActive) {
                                TaggedLog.info(tag, "loadInterstitialFullAdFail cont.resume")
                                cont.resume(
                                    MarkiAdWrapper(
                                        null,
                                        errCode.toString(),
                                        msg
                                    )
                                )
                            }
                            // This failure event is reported even when the coroutine is no longer
                            // active, for example after the timeout.
                            StatisticManager.reportShow(
                                "170072", mapOf(
                                    "key1" to InterstitialPos.toKey(adPosition),
                                    "key2" to "2"
                                )
                            )
                        }

                        override fun onAdLoadSuccess(isTimeout: Boolean) {
                            // This reads the shared field, not newAd. For example, if load A
                            // starts and then load B replaces the field, A's success resumes A's
                            // caller with B's ad.
                            if (null != ad) {
                                val endTime = SystemClock.elapsedRealtime()
                                val cost = endTime - startTime
                                TaggedLog.info(
                                    tag,
                                    "加载广告成功 onInterstitialAdLoaded Local 加载广告 耗时:${cost}ms"
                                )
                                TaggedLog.info(
                                    tag,
                                    "加载广告成功 onInterstitialAdLoaded validAd: ${ad?.isAdReady()}"
                                )
                                StatisticManager.reportShow(
                                    "170072", mapOf(
                                        "key1" to InterstitialPos.toKey(adPosition),
                                        "key2" to "1"
                                    )
                                )
                                if (cont.isActive) {
                                    TaggedLog.info(
                                        tag,
                                        "onInterstitialFullAdLoadSuccess cont.resume isActive"
                                    )
                                    // The success wrapper carries only the ad, with no error code
                                    // or message.
                                    cont.resume(
                                        MarkiAdWrapper(
                                            ad,
                                        )
                                    )
                                }
                            } else {
                                if (cont.isActive) {
                                    TaggedLog.info(
                                        tag,
                                        "加载广告成功，mTTInterstitialFullAd==null onInterstitialFullAdLoadSuccess cont.resume"
                                    )
                                    // A success callback with no stored ad is turned into an error
                                    // result with code -1003.
                                    cont.resume(
                                        MarkiAdWrapper(
                                            null,
                                            "-1003",
                                            "Local onInterstitialFullAdLoadSuccess ad==null"
                                        )
                                    )
                                }
                            }
                        }
                    }
                    )
                // The field is set before loadAd, so a callback that fires during loadAd already
                // sees this ad.
                ad = newAd
                ad?.loadAd()
                // Cancellation, including by the 15-second limit, only logs. The ad stays stored
                // and may still call back.
                cont.invokeOnCancellation { TaggedLog.info(tag, "广告加载取消") }
            }
        }
    }
}
