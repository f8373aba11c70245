/*
 * Turns the Taku SDK's callback-driven interstitial load into a suspending call that returns a
 * MarkiAdWrapper, or null if 15 seconds pass first. Each load builds a new ATInterstitial, stores
 * it in a shared field, and registers a listener that forwards every SDK event to the caller's
 * takuAdListener. Only the load-success and load-fail callbacks resume the coroutine, and each is
 * guarded so that only the first outcome counts. Statistic event 170071 records each attempt, and
 * 170072 records the result with key2 set to "1" for success or "2" for failure. init sets an
 * AtomicBoolean flag so the SDK is initialized once, but loading never reads that flag.
 */
package com.ai.marki.common.taku

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdInterstitialLoader
import com.ai.marki.common.gromore.interstitialad.InterstitialPos
import com.ai.marki.common.gromore.interstitialad.InterstitialSlotIds
import com.ai.marki.common.gromore.interstitialad.MarkiInterstitialAdListener
import com.ai.marki.common.statistic.StatisticManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.dralavo.log.TaggedLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class TakuInterstitialAdLoader :
    IAdInterstitialLoader<ATInterstitial> {
    companion object {
        private val TAG = TakuInterstitialAdLoader::class.java.simpleName

        /**
         * The result embeds the whole adInfo through its string form; no ecpm number is extracted
         * from it.
         */
        fun formatEcpm(adInfo: ATAdInfo?): String {
            val ecpm = "TakuInterestitialAd showEcpm ecpm=$adInfo"
            TaggedLog.i(TAG, "gmAdEcpmInfo $ecpm")
            return ecpm
        }
    }

    /**
     * Each load call overwrites this field, so callbacks from an earlier load that read it see the
     * newest ad, not their own.
     */
    private var interstitialAd: ATInterstitial? = null

    override suspend fun loadInterstitialFullAd(
        activity: Activity,
        adPosition: InterstitialPos,
        timeout: AdTimeout,
        listener: MarkiInterstitialAdListener?
    ): MarkiAdWrapper<ATInterstitial>? {
        TaggedLog.w(TAG, "Taku 加载广告开始 loadInterstitialFullAd start")
        // Read again in onInterstitialAdLoaded to log how many milliseconds the load took.
        val startTime = SystemClock.elapsedRealtime()
        StatisticManager.reportShow(
            "170071",
            mapOf("key1" to InterstitialPos.toKey(adPosition))
        )
        // Give up waiting for the ad after 15 seconds
        return withTimeoutOrNull(TimeUnit.SECONDS.toMillis(15)) {
            // The 15000 ms limit does not depend on the timeout argument, which is only logged.
            // When it expires the coroutine is cancelled and null is returned, and any later SDK
            // callback finds cont.isActive false.
            suspendCancellableCoroutine { cont ->
                val sloId = InterstitialSlotIds.getAdSlotKey(adPosition)
                TaggedLog.i(TAG, "loadInterstitialFullAd slogId $sloId timeout=$timeout")
                TakuAdInitializer.setCustomMap()
                val ad = ATInterstitial(
                    activity,
                    sloId
                )
                // The ad is stored before the listener is attached, so every callback can reach it
                // through the field.
                interstitialAd = ad
                interstitialAd?.setAdListener(object : ATInterstitialListener {
                    override fun onInterstitialAdLoaded() {
                        listener?.takuAdListener?.onInterstitialAdLoaded()
                        // This checks the shared field, not the local ad. If the field was cleared
                        // in the meantime, the caller gets a wrapper with no ad and code "-1003".
                        if (interstitialAd != null) {
                            val endTime = SystemClock.elapsedRealtime() - startTime
                            TaggedLog.i(TAG, "加载广告成功 onInterstitialAdLoaded Taku 加载广告 耗时:${endTime}ms")
                            // The valid cache list is used only for logging and does not affect
                            // the result.
                            val validAdCaches = interstitialAd?.checkValidAdCaches()
                            TaggedLog.i(TAG, "加载广告成功 onInterstitialAdLoaded validAdCaches size: ${validAdCaches?.size}")
                            if (validAdCaches != null) {
                                for (validAdCache in validAdCaches) {
                                    TaggedLog.i(TAG, "加载广告成功 onInterstitialAdLoaded validAdCache: $validAdCache")
                                }
                            }
                            StatisticManager.reportShow(
                                "170072",
                                mapOf(
                                    "key1" to InterstitialPos.toKey(adPosition),
                                    "key2" to "1"
                                )
                            )
                            // Resuming a continuation that was already resumed throws, so this
                            // guard lets only the first outcome through.
                            if (cont.isActive) {
                                TaggedLog.i(TAG , "onInterstitialFullAdLoadSuccess cont.resume isActive")
                                cont.resume(
                                    MarkiAdWrapper(
                                        interstitialAd
                                    )
                                )
                            }
                        } else {
                            if (cont.isActive) {
                                TaggedLog.i(TAG , "加载广告成功，mTTInterstitialFullAd==null onInterstitialFullAdLoadSuccess cont.resume")
                                cont.resume(
                                    MarkiAdWrapper(
                                        null, "-1003", "Taku onInterstitialFullAdLoadSuccess ad==null"
                                    )
                                )
                            }
                        }
                    }

                    override fun onInterstitialAdLoadFail(error: AdError?) {
                        TaggedLog.e(TAG, "加载广告失败 loadInterstitialFullAd onInterstitialAdLoadFail code: ${error?.code} desc: ${error?.fullErrorInfo}")
                        listener?.takuAdListener?.onInterstitialAdLoadFail(error)
                        // The identity check clears the field only if it still holds this call's
                        // ad. A failure from an older load therefore cannot drop a newer ad.
                        if (interstitialAd === ad) destroyAd()
                        if (cont.isActive) {
                            TaggedLog.i(TAG , "loadInterstitialFullAdFail cont.resume")
                            // If error is null, the code becomes the string "null" and the message
                            // is null.
                            cont.resume(
                                MarkiAdWrapper(
                                    null, error?.code.toString(), error?.fullErrorInfo
                                )
                            )
                        }
                        // This is reported even when the coroutine has already timed out or been
                        // resumed, so a late failure still counts in statistics.
                        StatisticManager.reportShow(
                            "170072",
                            mapOf(
                                "key1" to InterstitialPos.toKey(adPosition),
                                "key2" to "2"
                            )
                        )
                    }

                    // These remaining callbacks come after loading, while the ad is shown; they
                    // only log and forward.
                    override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                        TaggedLog.i(TAG, "loadInterstitialFullAd onInterstitialAdClicked adInfo: $entity")
                        listener?.takuAdListener?.onInterstitialAdClicked(entity)
                    }

                    override fun onInterstitialAdShow(entity: ATAdInfo?) {
                        TaggedLog.i(TAG, "loadInterstitialFullAd onInterstitialAdShow adInfo: $entity")
                        listener?.takuAdListener?.onInterstitialAdShow(entity)
                    }

                    override fun onInterstitialAdClose(entity: ATAdInfo?) {
                        TaggedLog.i(TAG, "loadInterstitialFullAd onInterstitialAdClose adInfo: $entity")
                        listener?.takuAdListener?.onInterstitialAdClose(entity)
                    }

                    override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
                        TaggedLog.i(TAG, "loadInterstitialFullAd onInterstitialAdVideoStart adInfo: $entity")
                        listener?.takuAdListener?.onInterstitialAdVideoStart(entity)
                    }

                    override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
                        TaggedLog.i(TAG, "loadInterstitialFullAd onInterstitialAdVideoEnd adInfo: $entity")
                        listener?.takuAdListener?.onInterstitialAdVideoEnd(entity)
                    }

                    override fun onInterstitialAdVideoError(error: AdError?) {
                        TaggedLog.i(TAG, "loadInterstitialFullAd onInterstitialAdVideoError code: ${error?.code} desc: ${error?.fullErrorInfo}")
                        listener?.takuAdListener?.onInterstitialAdVideoError(error)
                    }
                })
                // The listener is registered before load starts, so no load callback can fire
                // without it.
                interstitialAd?.load()
                // Cancellation only logs; the ad is not destroyed and stays in the field.
                cont.invokeOnCancellation {
                    TaggedLog.i(TAG, "广告加载取消")
                }
            }
        }
    }

    /**
     * The callback receives true on every call, including repeated calls that skip initialization.
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        if (!initialized.get()) {
            TaggedLog.i(TAG, "Taku initialize start")
            TakuAdInitializer.initializeChecked(context)
            TaggedLog.i(TAG, "Taku initialize sync ${Thread.currentThread().name}")
            initialized.compareAndSet(false, true)
        }
        callback?.invoke(true)
    }

    /**
     * This reports TakuAdInitializer's own state rather than this class's initialized flag.
     */
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return TakuAdInitializer.isInitialized()
    }

    /**
     * Only the reference is dropped; no SDK destroy method is called on the ad.
     */
    private fun destroyAd() {
        interstitialAd = null
        TaggedLog.i(TAG , "销毁GroMore Interstitial广告destroyAd")
    }

    /**
     * Although it is declared last, this is set during construction, before any method can read
     * it.
     */
    private val initialized = AtomicBoolean(false)
}
