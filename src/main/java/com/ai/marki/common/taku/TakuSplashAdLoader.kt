/*
 * Initializes the Taku SDK and turns its callback-based splash loading into one suspend call that
 * returns a MarkiAdWrapper. loadSplashAd creates an ATSplashAd whose listener resumes a
 * suspendCancellableCoroutine on load success or failure, and the whole wait is bounded by
 * withTimeoutOrNull. If the timeout fires first, the coroutine is cancelled and the cancel is
 * reported. Load results that arrive after that are reported as late network results instead of
 * resuming. Click, show, dismiss and load-timeout events go to the holder's takuSplashAdListener.
 */
package com.ai.marki.common.taku

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.IAdSplashLoader
import com.ai.marki.common.gromore.MarkiSplashAdListenerHolder
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Taku 开屏广告加载器
 */
class TakuSplashAdLoader : IAdSplashLoader<ATSplashAd> {

    companion object {
        private val TAG: String = TakuSplashAdLoader::class.java.simpleName
        /**
         * Error code placed in the wrapper returned when the business timeout elapses before the
         * SDK answers.
         */
        val TIMEOUT_CODE = "-12345"
    }

    private var initialized = AtomicBoolean(false)

    /**
     * The flag is set only after initializeChecked returns, and it is never reset. On later calls
     * nothing runs, so the callback passed then is never invoked.
     */
    override fun init(context: Context, callback: ((success: Boolean) -> Unit)?) {
        val isInit = initialized.get()
        if (!isInit) {
            TaggedLog.info(TAG, "Taku initialize start")
            TakuAdInitializer.initializeChecked(context, callback)
            TaggedLog.info(TAG, "Taku initialize sync ${Thread.currentThread().name}")
            initialized.compareAndSet(false, true)
        }
    }

    override suspend fun loadSplashAd(
        activity: Activity,
        timeout: AdTimeout,
        listener: MarkiSplashAdListenerHolder,
        isHotStart: Boolean
    ): MarkiAdWrapper<ATSplashAd> {
        AppLaunchTrace.recordPoints("ad_pangle_load")
        AppLaunchTrace.setShowSplashAd(true)
        TaggedLog.warn(TAG, "Taku 加载广告开始 loadSplashAd start")
        val startTime = SystemClock.elapsedRealtime()

        // 设置全局自定义 map
        TakuAdInitializer.setCustomMap()

        // Captured by the listener and by the timeout fallback so that both can reach the ad
        // object. It is assigned before loadAd starts.
        var splashAd: ATSplashAd? = null

        // Returns null when bizTimeout elapses before the continuation resumes. The block is then
        // cancelled, which runs the invokeOnCancellation handler.
        val wrapper = withTimeoutOrNull(timeout.bizTimeout) {
            return@withTimeoutOrNull suspendCancellableCoroutine<MarkiAdWrapper<ATSplashAd>> { cont ->
                TaggedLog.info(TAG, "loadSplashAd timeout=$timeout slogId=TAKU_SPLASH_PLACEMENT_ID")
                val adListener = object : ATSplashAdListener {
                    override fun onAdClick(atAdInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onAdClick")
                        listener.takuSplashAdListener?.onAdClick(atAdInfo)
                    }

                    override fun onAdDismiss(atAdInfo: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
                        TaggedLog.info(TAG, "onAdDismiss")
                        listener.takuSplashAdListener?.onAdDismiss(atAdInfo, splashAdExtraInfo)
                    }

                    override fun onAdLoadTimeout() {
                        TaggedLog.info(TAG, "onAdLoadTimeout")
                        listener.takuSplashAdListener?.onAdLoadTimeout()
                    }

                    // While the coroutine is still waiting, isTimeout=false resumes it with the
                    // ad. With isTimeout=true it is not resumed, so the caller gets the timeout
                    // wrapper once bizTimeout elapses, and a successful finish is still reported.
                    override fun onAdLoaded(isTimeout: Boolean) {
                        listener.takuSplashAdListener?.onAdLoaded(isTimeout)
                        val costTime = SystemClock.elapsedRealtime() - startTime
                        TaggedLog.info(TAG, "广告加载成功 isTimeout: $isTimeout")
                        // isActive is false once withTimeoutOrNull has cancelled the wait. Such a
                        // late success is reported together with the winning network name and
                        // placement, read from checkAdStatus.
                        if (cont.isActive) {
                            if (!isTimeout) {
                                cont.resume(MarkiAdWrapper(ad = splashAd))
                            }
                            SplashAdReporter.reportSplashFinish("taku", true, isHotStart, cost = costTime)
                        } else {
                            // 广告加载成功但是超时了
                            SplashAdReporter.reportAdNetworkResult(
                                "taku",
                                true,
                                isHotStart,
                                splashAd?.checkAdStatus()?.atTopAdInfo?.networkName,
                                splashAd?.checkAdStatus()?.atTopAdInfo?.networkPlacementId,
                                cost = costTime
                            )
                        }
                    }

                    override fun onAdShow(atAdInfo: ATAdInfo?) {
                        TaggedLog.info(TAG, "onAdShow")
                        listener.takuSplashAdListener?.onAdShow(atAdInfo)
                    }

                    // Resumes with the SDK's error code and description if the caller is still
                    // waiting. Missing values fall back to "-1000" for the finish report and "-1"
                    // for the late report.
                    override fun onNoAdError(adError: AdError?) {
                        TaggedLog.error(TAG, "Taku广告加载失败，code=${adError?.code}, msg=${adError?.desc}")
                        val costTime = SystemClock.elapsedRealtime() - startTime
                        if (cont.isActive) {
                            cont.resume(MarkiAdWrapper(errCode = adError?.code, errMsg = adError?.desc))
                            SplashAdReporter.reportSplashFinish("taku", false, isHotStart, adError?.code ?: "-1000", adError?.desc ?: "onNoAdError", costTime)
                        } else {
                            // 广告加载失败且超时了
                            SplashAdReporter.reportAdNetworkResult("taku", false, isHotStart, code = adError?.code ?: "-1", msg = adError?.desc ?: "", cost = costTime)
                        }
                        // Forwarded in both branches, so the holder hears about the failure even
                        // after a timeout.
                        listener.takuSplashAdListener?.onNoAdError(adError)
                    }
                }

                val ad = ATSplashAd(activity, "TAKU_SPLASH_PLACEMENT_ID", adListener)
                splashAd = ad
                ad.loadAd()
                // Registered after loadAd. On cancellation it tells onSplashAdLoadListener and
                // reports code "-1002" with the cause's message.
                cont.invokeOnCancellation { cause ->
                    listener.onSplashAdLoadListener?.onLoadCancel()
                    SplashAdReporter.reportSplashFinish("taku", false, isHotStart, "-1002", "loadSplashAd cancel msg=${cause?.message}")
                }
                reportStart(isHotStart)
            }
        }
        // wrapper is null only on timeout, because the coroutine's result type is non-null. The
        // fallback still carries the created ATSplashAd alongside TIMEOUT_CODE.
        return wrapper ?: MarkiAdWrapper(
            ad = splashAd,
            errCode = TIMEOUT_CODE,
            errMsg = "Timeout"
        )
    }

    private fun reportStart(isHotStart: Boolean) {
        SplashAdReporter.reportLaunchShow("taku", isHotStart)
    }

    /**
     * Reflects the initializer's state, not the local initialized flag.
     */
    override fun isAdSdkInitLoadSuccess(): Boolean = TakuAdInitializer.isInitialized()
}
