/*
 * Adapts LocalBannerAd to IAdBannerLoader. init runs the local ad initializer once per loader, and
 * loadBannerAd suspends until the banner's load listener answers. Success resumes with a
 * one-element list wrapping the LocalBannerAd. Failure resumes with a wrapper holding null plus
 * the error code and message. A call that gets no answer within 15 seconds returns null.
 */
package com.ai.marki.common.ad.local.banner

import android.app.Activity
import android.content.Context
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.ad.local.LocalAdInitializer
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdBannerLoader
import com.ai.marki.common.gromore.bannerad.AdSlotCodes
import com.ai.marki.common.gromore.bannerad.MarkiBannerAdListener
import com.ai.marki.common.gromore.bannerad.BannerSizeCalculator
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.dralavo.log.TaggedLog
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocalBannerAdLoader : IAdBannerLoader<LocalBannerAd> {
    /**
     * Guards startInit so repeated init calls on this loader skip it.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * The callback gets true on every call, including calls after the first.
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        if (!initialized.get()) {
            TaggedLog.info(TAG, "Local initialize start")
            LocalAdInitializer.instance.startInit(context)
            TaggedLog.info(
                TAG,
                "Local initialize sync ${Thread.currentThread().name}"
            )
            initialized.compareAndSet(false, true)
        }
        callback?.invoke(true)
    }

    override suspend fun loadBannerAd(
        activity: Activity,
        adPosition: Int,
        timeout: AdTimeout,
        listener: MarkiBannerAdListener,
    ): List<MarkiAdWrapper<LocalBannerAd>?>? {
        TaggedLog.warn(TAG, "Local \u52a0\u8f7d\u5e7f\u544a\u5f00\u59cb loadBannerAd start")
        // The outer limit is 15 seconds. Because loadAd below passes no timeoutDuration,
        // LocalBannerAd's 10-second timeout normally fires first and answers through onAdLoadFail
        // or onAdLoadSuccess.
        return withTimeoutOrNull(15_000) {
            suspendCancellableCoroutine { cont ->
                val slogId: String = AdSlotCodes.getAltCodeId(adPosition)
                TaggedLog.info(TAG, "loadBannerAd slogId $slogId timeout=$timeout")
                // Declared before construction so the listener can capture it; its callbacks run
                // only after loadAd, by which point it is assigned.
                var bannerAd: LocalBannerAd? = null
                bannerAd = LocalBannerAd(
                    activity, slogId, listener.localBannerListener,
                    object : LocalAdLoadListener {
                        override fun onAdLoadSuccess(isTimeout: Boolean) {
                            TaggedLog.info(
                                TAG,
                                "\u52a0\u8f7d\u5e7f\u544a\u6210\u529f loadBannerAd onNativeAdLoaded isTimeout=$isTimeout"
                            )
                            // Resumes only while the coroutine is still active, so an answer after
                            // cancellation or the outer timeout is dropped.
                            if (cont.isActive) {
                                cont.resume(
                                    listOf(MarkiAdWrapper<LocalBannerAd>(bannerAd))
                                )
                            }
                        }

                        override fun onAdLoadFail(errCode: Int, errMsg: String?) {
                            TaggedLog.error(
                                TAG,
                                "\u52a0\u8f7d\u5e7f\u544a\u5931\u8d25 onNativeAdLoadFail errCode=$errCode errMsg=$errMsg"
                            )
                            if (cont.isActive) {
                                TaggedLog.info(TAG, "onNativeAdLoadFail cont.resume")
                                // The code becomes text, e.g. -2 after a timeout with no winner
                                // becomes "-2".
                                cont.resume(
                                    listOf(
                                        MarkiAdWrapper(
                                            null,
                                            errCode.toString(),
                                            errMsg
                                        )
                                    )
                                )
                            }
                        }
                    })
                // Width and height here are the same values passed to loadAd below.
                val localMap: MutableMap<String, Any> = mutableMapOf()
                localMap["key_width"] = BannerSizeCalculator.getMaxBannerWidth(adPosition)
                localMap["key_height"] = BannerSizeCalculator.getBannerHeight(adPosition)
                localMap["tt_image_height"] = 0
                localMap["gdtad_height"] = -2
                localMap["ad_position"] = adPosition
                TaggedLog.info(TAG, "loadBannerAd slogId $slogId localMap $localMap")
                bannerAd.setExtra(localMap)
                bannerAd.loadAd(
                    adPosition,
                    BannerSizeCalculator.getMaxBannerWidth(adPosition),
                    BannerSizeCalculator.getBannerHeight(adPosition)
                )
                // withTimeoutOrNull cancels this block on expiry, so the outer timeout also
                // reaches onLoadCancel.
                cont.invokeOnCancellation {
                    listener.onBannerAdLoadListener?.onLoadCancel(adPosition)
                }
            }
        }
    }

    companion object {
        private val TAG: String = LocalBannerAdLoader::class.java.getSimpleName()
    }
}
