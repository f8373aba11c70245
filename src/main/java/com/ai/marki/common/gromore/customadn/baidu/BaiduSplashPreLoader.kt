/*
 * Loads a Baidu splash ad for a slot on an IO coroutine, then shows it on the main thread in a
 * caller's container. The SDK listener forwards clicks, shows, skips and dismissal to the
 * base-class mLoader and to a weakly held SplashAdListener. Load results feed the shared isLoading
 * and isAdLoaded flags and the base-class success or fail handlers. showAd only works after a load
 * has made the ad ready, and isValid also requires the expiry set on load not to have passed.
 * After a bidding round, onWinnerBitResult reports a win or a loss back to the SDK, and destroyAd
 * releases the ad.
 */
package com.ai.marki.common.gromore.customadn.baidu

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.ai.marki.common.event.AdBitResultEvent
import com.ai.marki.common.event.AdType
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding

class BaiduSplashPreLoader : AbstractSplashPreloader() {

    /**
     * 开屏广告对象
     */
    @Volatile
    private var splashAd: SplashAd? = null


    override fun getPreLoaderType() = PreLoaderType.BaiDu


    /**
     * Parses the SDK's string ecpmLevel, so "120" gives 120.0, while a missing ad or non-numeric
     * text gives 0.0.
     */
    override fun getEcpm(): Double = splashAd?.ecpmLevel?.toDoubleOrNull() ?: 0.0

    override fun loadInternal(context: Context, slotId: String) {
        // The compareAndSet result is not checked, so the flag ends up true whether or not a load
        // was already running.
        isLoading.compareAndSet(false, true)
        TaggedLog.info(logTag, "start load")
        // 使用协程在IO线程中加载广告
        AppCoroutineScope.launch(Dispatchers.IO) {
            val adListener = object : SplashInteractionListener {
                /**
                 * 广告点击后调用此接口
                 */
                override fun onAdClick() {
                    TaggedLog.info(logTag, "onADClicked")
                    mLoader?.callAdClicked()
                    listenerRef?.get()?.onSplashAdClick(slotId, "baiduad")
                }

                /**
                 * 广告关闭后调用
                 */
                override fun onAdDismissed() {
                    TaggedLog.info(logTag, "onAdDismissed")
                    mLoader?.callAdDismiss()
                    listenerRef?.get()?.onSplashAdClose(slotId, 0, "baiduad")
                    // Clearing these after dismissal means later callbacks from this ad reach
                    // neither the old loader nor the old listener.
                    mLoader = null
                    listenerRef = null
                    // Resets the loaded flag so the dismissed ad is no longer counted as
                    // available.
                    isAdLoaded.compareAndSet(true, false)
                }

                /**
                 * 广告曝光时调用此接口
                 */
                override fun onAdPresent() {
                    TaggedLog.info(logTag, "onADPresent")
                    mLoader?.callAdShow()
                    listenerRef?.get()?.onSplashAdShow(
                        slotId,
                        getEcpm(),
                        "baiduad"
                    )
                }

                /**
                 * 广告预加载成功时调用
                 */
                override fun onADLoaded() {
                    isAdLoaded.compareAndSet(false, true)
                    isLoading.compareAndSet(true, false)
                    TaggedLog.info(
                        logTag,
                        "onADLoaded sLoad ${isAdLoaded.get()} sLoading $isLoading"
                    )
                    // A load for a slot other than the current mSlotId still updates the flags but
                    // does not set expiry or report success.
                    if (mSlotId == slotId) {
                        setExpireTimestamp()
                        handleLoadSuccess()
                    }
                }

                /**
                 * 广告预加载失败
                 */
                override fun onAdFailed(message: String?) {
                    TaggedLog.info(logTag, "onAdFailed reason $message")
                    // Reports failure code 40000 with the SDK message before the base-class
                    // failure handling.
                    loadComplete(40000, message)
                    handleLoadFail()
                }

                override fun onAdSkip() {
                    TaggedLog.info(logTag, "onSkippedAd")
                    mLoader?.callAdSkip()
                }

                // 下面为平台的额外回调，仅打印日志。
                override fun onLpClosed() {
                    TaggedLog.info(logTag, "onLpClosed")
                }

                override fun onAdCacheFailed() {
                    TaggedLog.info(logTag, "onAdCacheFailed")
                }

                override fun onAdCacheSuccess() {
                    TaggedLog.info(logTag, "onAdCacheSuccess")
                }

                /**
                 * 广告曝光时的回调
                 */
                override fun onAdExposed() {
                    TaggedLog.info(logTag, "onAdExposed")
                }

            }

            val builder = RequestParameters.Builder()
            // The timeout is passed to the SDK as a string extra.
            builder.addExtra("timeout", "4000")
            splashAd = SplashAd(
                context,
                slotId,
                builder.build(),
                adListener
            )
            splashAd!!.load()
        }
    }


    /**
     * 显示已经加载好的广告
     */
    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        listener: SplashAdListener?,
        isServerBidding: Boolean
    ) {

        AppCoroutineScope.launch(Dispatchers.Main) {
            TaggedLog.info(logTag, "showAd")
            // If the ad is missing, not ready, or has no container, nothing is shown and the
            // listener is not stored.
            if (splashAd != null && splashAd!!.isReady && container != null) {
                listenerRef = WeakReference(listener)
                // Empties the container first so the splash view is its only child.
                container.removeAllViews()
                splashAd!!.show(container)
                TaggedLog.info(logTag, "showAd end")
            }
        }


    }

    /**
     * Called through the SlyBinder whenever an AdBitResultEvent is dispatched.
     */
    @MessageBinding(scheduler = 0)
    fun onWinnerBitResult(result: AdBitResultEvent) {
        if (result.adType != AdType.SPLASH) {
            return
        }
        TaggedLog.info(logTag, "onWinnerBitResult mSlotId $mSlotId result.showEcpm.slotId ${result.showEcpm.slotId}")
        try {
            // Matching slot ids mean this ad won. The second-ranked bid is then reported, and
            // nothing is sent when secondEcpm is null.
            if (result.showEcpm.slotId == mSlotId) {
                val map: LinkedHashMap<String, Any> = linkedMapOf()
                result.secondEcpm?.let {
                    // ecpm arrives as a string and is truncated, so "85.7" becomes 85, and
                    // unparseable text becomes 0.
                    map["ecpm"] = it.ecpm.toDoubleOrNull()?.toInt() ?: 0
                    map["adn"] = toAdnCode(it.customSdkName ?: "baiduad")
                    // The NTP time is divided by 1000 before sending, which turns milliseconds
                    // into seconds.
                    map["ad_time"] = NtpClient.getTime() / 1000
                    map["bid_t"] = getBiddingType(it)
                    splashAd?.biddingSuccess(map) { success, message, _ ->
                        TaggedLog.info(logTag, "onBiddingResult-win: " + success + " msg信息：" + message)

                    }
                }
            } else {
                val map: LinkedHashMap<String, Any> = linkedMapOf()
                val showEcpm = result.showEcpm
                map["ecpm"] = showEcpm.ecpm.toDoubleOrNull()?.toInt() ?: 0
                // The loss report describes the ad that was shown, falling back to the Baidu code
                // when it has no custom SDK name.
                map["adn"] = toAdnCode(showEcpm.customSdkName ?: "baiduad")
                // 竞败原因固定传 203
                map["reason"] = "203"
                map["ad_time"] = NtpClient.getTime() / 1000
                map["bid_t"] = getBiddingType(result.showEcpm)
                map["is_s"] = true
                splashAd?.biddingFail(map) { success, message, _ ->
                    TaggedLog.info(logTag, "onBiddingResult-loss: " + success + " msg信息：" + message)
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so a bad bidding result never propagates to the
            // dispatcher.
            TaggedLog.error(logTag, "onWinnerBitResult error ${e.stackTrace}", e)
        }
    }

    fun getBiddingType(ecpmInfo: MediationAdEcpmInfo): Int {
        // A reqBiddingType of 1 or 2 maps to 3, and any other value, such as 0, maps to 2.
        return if (ecpmInfo.reqBiddingType == 1 || ecpmInfo.reqBiddingType == 2) {
            3
        } else 2
    }

    fun toAdnCode(adnName: String): Int {
        // Maps network names to numeric codes. For example, "ks" gives 3 and "gtp" gives 2, while
        // unlisted names such as "" keep the default 10.
        var adnCode = 10
        when (adnName) {
            "baiduad", "baidu" -> {
                adnCode = 9
            }
            "ks", "kuaishouad" -> {
                adnCode = 3
            }
            "YLHbiding", "gtp" -> {
                adnCode = 2
            }
            "pangle" -> {
                adnCode = 1
            }
            else -> {
                adnCode = 10
            }
        }
        return adnCode
    }

    override fun isValid(): Boolean {
        // Requires that the SDK reports the ad ready and that the expiry timestamp set in
        // onADLoaded has not passed.
        return splashAd != null && splashAd!!.isReady && isAdNotExpired()
    }

    override fun destroyAd() {
        TaggedLog.info(logTag, "destroyAd")
        try {

            // destroy errors are caught and logged, and the splashAd reference itself is left in
            // place.
            splashAd?.destroy()
        } catch (e: Exception) {
            TaggedLog.error(logTag, "destroyAd error", e)
        }
    }

    companion object

}
