/*
 * Receives the load outcome of a LocalRewardedAd and resumes the suspended loadRewardedAd call
 * with a MarkiAdWrapper. On failure it clears the loader's stored ad and resumes with the error
 * code and message. On success it resumes with the ad stored on the loader, or with code "-1003"
 * if that reference is null. Each resume is guarded by isActive, so a callback that arrives after
 * cancellation or timeout is ignored.
 */
package com.ai.marki.common.ad.local.rewarded

import android.os.SystemClock
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import ad.wrapper.MarkiAdWrapper
import com.dralavo.log.TaggedLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RewardedLoadListener(
    private val loader: LocalRewardedAdLoader,
    private val startTime: Long,
    private val continuation: CancellableContinuation<MarkiAdWrapper<LocalRewardedAd>>
) : LocalAdLoadListener {
    override fun onAdLoadFail(errCode: Int, msg: String?) {
        TaggedLog.error(
            TAG, "加载广告失败 loadRewardedAd onAdLoadFail code: $errCode desc: $msg"
        )
        loader.destroyAd()
        // Resuming a continuation that was already resumed or cancelled would throw, so the
        // isActive check comes first.
        if (continuation.isActive) {
            TaggedLog.info(TAG, "onAdLoadFail cont.resume")
            continuation.resume(MarkiAdWrapper(null, errCode.toString(), msg))
        }
    }

    override fun onAdLoadSuccess(isTimeout: Boolean) {
        if (loader.rewardedAd != null) {
            // Uses the same monotonic clock as the loader's startTime; for example, a start of
            // 1000 and a current value of 3500 give 2500 ms.
            val cost = SystemClock.elapsedRealtime() - startTime
            TaggedLog.info(
                TAG,
                "加载广告成功 onAdLoadSuccess Local 加载广告 耗时:" + cost + "ms"
            )
            TaggedLog.info(
                TAG,
                "加载广告成功 onAdLoadSuccess validAd: ${loader.rewardedAd?.isAdReady()}"
            )
            if (continuation.isActive) {
                TaggedLog.info(TAG, "onAdLoadSuccess cont.resume isActive")
                continuation.resume(MarkiAdWrapper(loader.rewardedAd))
            }
        } else {
            if (continuation.isActive) {
                TaggedLog.info(
                    TAG, "加载广告成功，mRewardedAd==null onAdLoadSuccess cont.resume"
                )
                continuation.resume(
                    MarkiAdWrapper(
                        null, "-1003",
                        "Local onAdLoadSuccess ad==null"
                    )
                )
            }
        }
    }

    private val TAG: String = LocalRewardedAdLoader::class.java.simpleName
}
