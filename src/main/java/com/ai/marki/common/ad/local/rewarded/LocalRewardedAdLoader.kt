/*
 * Loads a local rewarded ad by turning its callback-based load into a suspending call. init starts
 * LocalAdInitializer until the flag is set, and loadRewardedAd then creates a LocalRewardedAd and
 * passes it a RewardedLoadListener that holds this loader and the suspended continuation, which it
 * resumes when the load ends. rewardedAd is state shared with that listener: it reads the field on
 * success and clears it through destroyAd on failure.
 */
package com.ai.marki.common.ad.local.rewarded

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.ad.local.LocalAdInitializer
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdRewardedLoader
import com.ai.marki.common.gromore.MarkiRewardedAdListener
import ad.wrapper.MarkiAdWrapper
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocalRewardedAdLoader : IAdRewardedLoader<LocalRewardedAd> {
    companion object {
        private val TAG: String = LocalRewardedAdLoader::class.java.simpleName
    }

    internal var rewardedAd: LocalRewardedAd? = null
    private val initialized = AtomicBoolean(false)

    /**
     * 销毁广告
     */
    fun destroyAd() {
        rewardedAd = null
        TaggedLog.info(TAG, "销毁广告destroyAd")
    }

    /**
     * The flag only gates the startInit call; the callback receives true whether or not this call
     * did the initialization.
     */
    override fun init(context: Context, callback: ((Boolean) -> Unit)?) {
        if (!initialized.get()) {
            TaggedLog.info(TAG, "Local initialize start")
            LocalAdInitializer.startInit(context)
            TaggedLog.info(TAG, "Local initialize sync ${Thread.currentThread().name}")
            initialized.compareAndSet(false, true)
        }
        callback?.invoke(true)
    }

    override suspend fun loadRewardedAd(
        activity: Activity,
        adPosition: Int,
        timeout: AdTimeout,
        listener: MarkiRewardedAdListener?
    ): MarkiAdWrapper<LocalRewardedAd> {
        TaggedLog.warn(TAG, "Local 加载广告开始 loadRewardedAd start")
        val startTime = SystemClock.elapsedRealtime()
        // If no load callback resumes within 15000 ms the block yields null, and the call returns
        // a wrapper with code "-12345" and message "Timeout" carrying whatever ad is stored at
        // that moment.
        return withTimeoutOrNull(15000L) {
            suspendCancellableCoroutine<MarkiAdWrapper<LocalRewardedAd>> { cont ->
                TaggedLog.info(TAG, "loadRewardedAd slogId YOUR_REWARDED_SLOT_ID timeout=$timeout")
                // The ad is stored before loadAd so the listener can reach it through
                // loader.rewardedAd when success is reported.
                rewardedAd =
                    LocalRewardedAd(activity, "YOUR_REWARDED_SLOT_ID", listener?.localAdLoadListener,
                        RewardedLoadListener(this@LocalRewardedAdLoader,startTime,cont)
                    )
                rewardedAd?.loadAd()
                cont.invokeOnCancellation {
                    TaggedLog.info(TAG, "广告加载取消")
                }
            }
        } ?: MarkiAdWrapper(rewardedAd, "-12345", "Timeout")
    }
}
