/*
 * Loads a splash ad from the local ad source and hands the result back to a suspending caller. The
 * caller must call init once to start the shared initializer, then call loadSplashAd. That method
 * creates a LocalSplashAd and waits for its load callback, which becomes a result wrapper. A
 * business timeout wraps the wait, and every outcome (success, failure, late callback or
 * cancellation) goes to SplashAdReporter under client "local".
 */
package com.ai.marki.common.ad.local.splash

import ad.wrapper.MarkiAdWrapper
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.ad.local.LocalAdInitializer
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdSplashLoader
import com.ai.marki.common.gromore.MarkiSplashAdListenerHolder
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.ai.marki.common.taku.TakuSplashAdLoader
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 本地广告加载器实现
 * 负责初始化SDK、加载开屏广告及超时控制
 */
class LocalSplashAdLoader : IAdSplashLoader<LocalSplashAd> {

    /**
     * Marks that the shared initializer has been started from this loader, so repeated init calls
     * do nothing.
     */
    private val initialized = AtomicBoolean(false)

    override fun init(context: Context, callback: ((success: Boolean) -> Unit)?) {
        if (!this.initialized.get()) {
            TaggedLog.info(TAG, "Local initialize start")
            LocalAdInitializer.instance.startInit(context, callback)
            TaggedLog.info(TAG, "Local initialize sync ${Thread.currentThread().name}")
            // The flag is set only after startInit returns. Later calls skip initialization
            // entirely and never receive their callback.
            this.initialized.compareAndSet(false, true)
        }
    }

    override suspend fun loadSplashAd(
        activity: Activity,
        timeout: AdTimeout,
        listener: MarkiSplashAdListenerHolder,
        isHotStart: Boolean
    ): MarkiAdWrapper<LocalSplashAd> {

        AppLaunchTrace.recordPoints("ad_local_load")
        AppLaunchTrace.setShowSplashAd(true)
        TaggedLog.warn(TAG, "Local 加载广告开始 loadSplashAd start")
        // Uses the monotonic clock, so durations are not affected by wall-clock changes. For
        // example, a start of 1000 and a callback at 1350 give a cost of 350 ms.
        val startElapsedMs = SystemClock.elapsedRealtime()
        // Kept outside the suspending block so the timeout fallback below can still return the ad
        // object when the wait gives up.
        var localSplashAd: LocalSplashAd? = null
        // If nothing resumes within bizTimeout, this returns null and the elvis branch builds a
        // timeout wrapper. The cancellation that the timeout causes also runs the
        // invokeOnCancellation handler.
        return withTimeoutOrNull(timeout.bizTimeout) {
            suspendCancellableCoroutine { continuation ->
                TaggedLog.info(
                    TAG,
                    "loadSplashAd timeout=$timeout slogId=YOUR_SPLASH_PLACEMENT_ID"
                )
                val splashListener = listener.localAdLoadListener
                val localAdListener: LocalAdLoadListener = object :
                    LocalAdLoadListener {

                    // Only the first resumption counts. If the coroutine already finished or timed
                    // out, the failure is reported as a network result rather than as the end of
                    // the splash.
                    override fun onAdLoadFail(code: Int, msg: String?) {
                        TaggedLog.error(TAG, "Local广告加载失败，code=${code}, msg=${msg}")
                        // Measured when the callback arrives, including after a timeout.
                        val bizDuringMs = SystemClock.elapsedRealtime() - startElapsedMs
                        if (continuation.isActive) {
                            continuation.resume(
                                MarkiAdWrapper<LocalSplashAd>(
                                    errCode = code.toString(),
                                    errMsg = msg,
                                )
                            )
                            SplashAdReporter.reportSplashFinish(
                                client = "local",
                                success = false,
                                isHotStart = isHotStart,
                                code = code.toString(),
                                msg = msg ?: "onSplashAdLoadFail",
                                cost = bizDuringMs
                            )
                        } else {
                            SplashAdReporter.reportAdNetworkResult(
                                client = "local",
                                success = false,
                                isHotStart = isHotStart,
                                code = code.toString(),
                                msg = msg ?: "",
                                cost = bizDuringMs
                            )
                        }
                    }

                    // isTimeoutResult is only logged and does not change which branch runs.
                    override fun onAdLoadSuccess(isTimeoutResult: Boolean) {
                        val bizDuringMs = SystemClock.elapsedRealtime() - startElapsedMs
                        TaggedLog.info(TAG, "广告加载成功 isTimeout: $isTimeoutResult")
                        // A success that arrives after the timeout still reports the winning
                        // network name and slot id from mWinnerAdInfo, which may be null.
                        if (continuation.isActive) {
                            continuation.resume(
                                MarkiAdWrapper<LocalSplashAd>(
                                    ad = localSplashAd,
                                )
                            )

                            SplashAdReporter.reportSplashFinish(
                                client = "local",
                                success = true,
                                isHotStart = isHotStart,
                                cost = bizDuringMs
                            )
                        } else {
                            SplashAdReporter.reportAdNetworkResult(
                                client = "local",
                                success = true,
                                isHotStart = isHotStart,
                                adnName = localSplashAd?.mWinnerAdInfo?.adnName,
                                adNetworkRitId = localSplashAd?.mWinnerAdInfo?.slotId,
                                cost = bizDuringMs
                            )
                        }
                    }
                }

                val splashAd =
                    LocalSplashAd(activity, "YOUR_SPLASH_PLACEMENT_ID", splashListener, localAdListener)
                // Assigned before loadAd so both callbacks see the created ad.
                localSplashAd = splashAd
                // sdkTimeout limits the ad's own load and is separate from the bizTimeout wait
                // above.
                splashAd.loadAd(timeout.sdkTimeout)
                //注册取消超时回调
                continuation.invokeOnCancellation {
                    listener.onSplashAdLoadListener?.onLoadCancel()
                    SplashAdReporter.reportSplashFinish(
                        client = "local",
                        success = false,
                        isHotStart = isHotStart,
                        code = "-1002",
                        msg = "loadSplashAd cancel msg=${it?.message}"
                    )
                }
                // Reports the launch-show event only after the load has started and the
                // cancellation handler is registered.
                triggerLoad(isHotStart)
            }
        } ?: MarkiAdWrapper<LocalSplashAd>(
            ad = localSplashAd,
            errMsg = "Timeout",
            errCode = TakuSplashAdLoader.TIMEOUT_CODE
        )
    }

    /**
     * Reads the shared initializer's state rather than the local initialized flag, so it reflects
     * whether initialization actually finished.
     */
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return LocalAdInitializer.instance.isInitialized()
    }

    private fun triggerLoad(isHotStart: Boolean) {
        SplashAdReporter.reportLaunchShow("local", isHotStart)
    }

    companion object {
        private val TAG = LocalSplashAdLoader::class.java.simpleName
    }
}
