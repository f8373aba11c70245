/*
 * Loads a Taku rewarded video ad and turns the SDK's callback-based load into a suspending call
 * bounded by a timeout. init should run first; it initializes the SDK once per loader instance.
 * loadRewardedAd then builds an ATRewardVideoAd for the unit id mapped from the ad position and
 * attaches a listener. It suspends until a load callback succeeds or fails, or until the timeout
 * elapses. Playback events go on to the caller's takuAdListener, and a load result comes back as a
 * MarkiAdWrapper holding either the ad or an error code and message.
 */
package com.ai.marki.common.taku

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdRewardedLoader
import com.ai.marki.common.gromore.MarkiRewardedAdListener
import com.ai.marki.common.gromore.rewarded.AdUnitIds
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.dralavo.log.TaggedLog
import ad.wrapper.MarkiAdWrapper
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * taku 激励视频广告加载器
 */
class TakuRewardedAdLoader : IAdRewardedLoader<ATRewardVideoAd> {

    companion object {
        private val TAG = TakuRewardedAdLoader::class.java.simpleName
    }

    /**
     * The flag belongs to this instance, so a new loader instance starts out uninitialized.
     */
    private var initialized = AtomicBoolean(false)


    /**
     * 初始化SDK（如需）
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        // SDK initialisation happens at most once per loader instance; the callback hears it is done.
        if (!initialized.get()) {
            TaggedLog.info(TAG, "Taku initialize start")
            TakuAdInitializer.initializeChecked(context)
            TaggedLog.info(TAG, "Taku initialize sync ${Thread.currentThread().name}")
            initialized.compareAndSet(false, true)
        }
        // The callback gets true whether or not initialization ran this time; if initializeChecked
        // throws, the exception propagates and the callback is never invoked.
        callback?.invoke(true)
    }

    /**
     * 加载激励视频广告
     * @param activity 用于广告加载的上下文
     * @param adPosition 广告位
     * @param timeout 加载超时
     * @return [MarkiAdWrapper] 广告数据包装类
     */
    override suspend fun loadRewardedAd(
        activity: Activity,
        adPosition: Int,
        timeout: AdTimeout,
        listener: MarkiRewardedAdListener?
    ): MarkiAdWrapper<ATRewardVideoAd> {
        TaggedLog.warn(TAG, "Taku 加载广告开始 loadRewardedAd start")
        val loadStartTime = SystemClock.elapsedRealtime()
        // Declared outside the timeout block so the timeout fallback can still return the ad
        // object that was created, even though it has not finished loading.
        var mRewardedAd: ATRewardVideoAd? = null
        // When bizTimeout elapses, withTimeoutOrNull cancels the inner suspension, which fires the
        // cancellation handler below, and yields null; the elvis then returns a wrapper with code
        // "-12345" and message "Timeout".
        return withTimeoutOrNull(timeout.bizTimeout) {
            suspendCancellableCoroutine<MarkiAdWrapper<ATRewardVideoAd>> { cont ->
                val slogId = AdUnitIds.getAdUnitId(adPosition)
                TaggedLog.info(TAG, "loadRewardedAd slogId $slogId timeout=$timeout")

                TakuAdInitializer.setCustomMap()
                mRewardedAd = ATRewardVideoAd(activity, slogId)
                mRewardedAd?.setAdListener(object : ATRewardVideoListener {
                    // Playback callbacks never touch the continuation; they only forward to the
                    // caller's listener, possibly long after this function has returned.
                    override fun onReward(adInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onReward adInfo=$adInfo")
                        listener?.takuAdListener?.onReward(adInfo)
                    }

                    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onRewardedVideoAdClosed adInfo=$adInfo")
                        listener?.takuAdListener?.onRewardedVideoAdClosed(adInfo)
                    }

                    override fun onRewardedVideoAdFailed(error: AdError?) {
                        TaggedLog.error(TAG, "加载广告失败 onRewardedVideoAdFailed errCode=${error?.code} errMsg=${error?.desc}")
                        // The isActive check skips resuming after timeout, cancellation or an
                        // earlier load callback, since a second resume of the continuation would
                        // throw.
                        if (cont.isActive) {
                            TaggedLog.info(TAG, "onNativeAdLoadFail cont.resume")
                            cont.resume(MarkiAdWrapper(null, error?.code, error?.desc))
                        }
                    }

                    override fun onRewardedVideoAdLoaded() {
                        TaggedLog.info(TAG, "加载广告成功  onRewardedVideoAdLoaded")
                        // On success the wrapper carries the ad instance itself so the caller can
                        // show it; no error code or message is supplied.
                        if (cont.isActive) cont.resume(MarkiAdWrapper(mRewardedAd))
                    }

                    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onRewardedVideoAdPlayClicked adInfo=$adInfo")
                        listener?.takuAdListener?.onRewardedVideoAdPlayClicked(adInfo)
                    }

                    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onRewardedVideoAdPlayEnd adInfo=$adInfo")
                        listener?.takuAdListener?.onRewardedVideoAdPlayEnd(adInfo)
                    }

                    override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
                        TaggedLog.error(TAG, "onRewardedVideoAdPlayFailed errCode=${error?.code} errMsg=${error?.desc} adInfo=$adInfo")
                        listener?.takuAdListener?.onRewardedVideoAdPlayFailed(error, adInfo)
                    }

                    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onRewardedVideoAdPlayStart adInfo=$adInfo")
                        listener?.takuAdListener?.onRewardedVideoAdPlayStart(adInfo)
                    }
                })
                // Every load passes an empty local extra map.
                val map = LinkedHashMap<String, Any>()
                TaggedLog.info(TAG, "loadRewardedAd slogId $slogId localMap $map")
                mRewardedAd?.setLocalExtra(map)
                // load only starts the request; its outcome arrives later through
                // onRewardedVideoAdLoaded or onRewardedVideoAdFailed.
                mRewardedAd?.load()

                // On timeout or outer cancellation the caller's onLoadCancel receives the ad
                // position; the handler does not stop the SDK request.
                cont.invokeOnCancellation {
                    listener?.onRewardedAdLoadListener?.onLoadCancel(adPosition)
                }
            }
        } ?: MarkiAdWrapper(mRewardedAd, "-12345", "Timeout")
    }
}
