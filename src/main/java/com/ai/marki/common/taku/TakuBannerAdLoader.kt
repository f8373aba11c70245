/*
 * Loads banner ads through the AnyThink (Taku) native ad SDK behind the IAdBannerLoader interface.
 * init runs the SDK initializer and records the fact in an atomic flag, so later init calls return
 * immediately. loadBannerAd wraps a single ATNative request in a cancellable coroutine with a
 * fixed time limit. It resumes with a one-element list whose MarkiAdWrapper holds either the
 * loaded ad or the SDK error code and description.
 */
package com.ai.marki.common.taku

import ad.wrapper.MarkiAdWrapper
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdBannerLoader
import com.ai.marki.common.gromore.bannerad.AdSlotCodes
import com.ai.marki.common.gromore.bannerad.MarkiBannerAdListener
import com.ai.marki.common.gromore.bannerad.BannerSizeCalculator
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class TakuBannerAdLoader : IAdBannerLoader<ATNative> {

    /**
     * Once set, init skips the SDK initializer and just reports success.
     */
    private var initialized = AtomicBoolean(false)

    companion object {
        private val TAG = TakuBannerAdLoader::class.java.simpleName

        // Logs the ad info's string form and returns the same text so the caller can reuse it.
        fun logEcpm(item: ATAdInfo?): String {
            val log = "TakuBannerAd showEcpm ecpm=$item"
            TaggedLog.info(TAG, "gmAdEcpmInfo $log")
            return log
        }
    }

    /**
     * The callback receives true on both paths. If initializeChecked throws, the exception
     * propagates and the callback is not invoked.
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        if (initialized.get()) {
            callback?.invoke(true)
            return
        }
        TaggedLog.info(TAG, "Taku initialize start")
        TakuAdInitializer.initializeChecked(context)
        TaggedLog.info(TAG, "Taku initialize sync ${Thread.currentThread().name}")
        initialized.compareAndSet(false, true)
        callback?.invoke(true)
    }

    override suspend fun loadBannerAd(
        activity: Activity, adPosition: Int, timeout: AdTimeout, listener: MarkiBannerAdListener
    ): List<MarkiAdWrapper<ATNative>> {
        TaggedLog.warn(TAG, "Taku 加载广告开始 loadBannerAd start")
        SystemClock.elapsedRealtime()
        // The limit is a fixed 15000 ms; the timeout argument is only logged. On expiry the inner
        // coroutine is cancelled, which fires the cancellation handler below, and
        // TimeoutCancellationException leaves this method.
        return withTimeout(15000) {
            suspendCancellableCoroutine { cont ->
                val slogId = AdSlotCodes.getAltCodeId(adPosition)
                TaggedLog.info(TAG, "loadBannerAd slogId $slogId timeout=$timeout")
                TakuAdInitializer.setCustomMap()
                // The listener hands back the same ATNative instance that issued the request
                lateinit var ad: ATNative
                ad = ATNative(activity, slogId, object : ATNativeNetworkListener {
                    override fun onNativeAdLoaded() {
                        TaggedLog.info(TAG, "加载广告成功 loadBannerAd onNativeAdLoaded")
                        // Resuming an already cancelled or resumed continuation would throw, so
                        // late or repeated SDK callbacks are dropped.
                        if (cont.isActive) {
                            cont.resume(listOf(MarkiAdWrapper(ad)))
                        }

                    }

                    override fun onNativeAdLoadFail(adError: AdError) {
                        TaggedLog.error(
                            TAG,
                            "加载广告失败 onNativeAdLoadFail errCode=${adError.code} errMsg=${adError.desc}"
                        )
                        if (cont.isActive) {
                            TaggedLog.info(TAG, "onNativeAdLoadFail cont.resume")
                            // A failure still returns a one-element list with a null ad, so
                            // callers must inspect the wrapper rather than catch an exception.
                            cont.resume(listOf(MarkiAdWrapper(null, adError.code.toString(), adError.desc)))
                        }
                    }
                })
                // The local extras must be set before makeAdRequest so that this request uses the
                // per-position size values.
                val localMap: MutableMap<String?, Any?> = LinkedHashMap()
                localMap["key_width"] =
                    BannerSizeCalculator.getMaxBannerWidth(adPosition)
                localMap["key_height"] = BannerSizeCalculator.getBannerHeight(adPosition)

                localMap["tt_image_height"] = 0
                localMap["gdtad_height"] = -2
                localMap["ad_position"] = adPosition
                TaggedLog.info(TAG, "loadBannerAd slogId $slogId localMap $localMap")
                ad.setLocalExtra(localMap)
                ad.makeAdRequest()
                // Runs on cancellation, including the timeout above, and tells the listener which
                // position was cancelled, if a load listener is set.
                cont.invokeOnCancellation {
                    listener.onBannerAdLoadListener?.onLoadCancel(adPosition)
                }
            }
        }
    }
}
