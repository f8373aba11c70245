package com.ai.marki.common.gromore.customadn.qm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.qumeng.advlib.api.AiClkAdManager
import com.qumeng.advlib.core.AdRequestParam
import com.qumeng.advlib.core.IMultiAdObject
import com.qumeng.advlib.core.IMultiAdRequest
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps one loaded ad object. It is usable only while isValid holds, which means it is present and
 * not expired.
 */
class QmSplashPreLoader : AbstractSplashPreloader() {

    /**
     * Volatile because load callbacks write this field, while getEcpm, isValid and showAd may read
     * it on other threads.
     */
    @Volatile
    private var adObject: IMultiAdObject? = null

    @Volatile
    private var adRequest: IMultiAdRequest? = null


    override fun getPreLoaderType(): PreLoaderType {
        return PreLoaderType.Qm
    }

    /**
     * Returns 0.0 until an ad has loaded.
     */
    override fun getEcpm(): Double {
        return adObject?.ecpm ?: 0.0
    }

    override fun loadInternal(
        context: Context, slotId: String
    ) {
        // Marks loading as started, and does nothing if it is already set.
        isLoading.compareAndSet(false, true)
        TaggedLog.info(logTag, "start load")
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // Each load creates a new request that replaces the previous one.
                adRequest = AiClkAdManager.getInstance().createAdRequest()
                val param = AdRequestParam.Builder().adslotID(slotId).adType(
                    // splash ad type
                    6
                ).adLoadListener(object : AdRequestParam.ADLoadListener {
                    override fun onADLoaded(adModel: IMultiAdObject?) {
                        // A null model goes straight to mLoader with code 9999. It skips
                        // loadComplete and handleLoadFail.
                        if (adModel == null) {
                            mLoader?.callLoadFail(9999, "返回数据为空")
                            return
                        }
                        adObject = adModel
                        TaggedLog.info(logTag, "onAdSuccess adModel $adModel ecpm ${adModel.ecpm}")
                        loadComplete()
                        TaggedLog.info(logTag, "onADLoaded sLoad ${isAdLoaded.get()} sLoading $isLoading")
                        // A response for a slot that is no longer mSlotId skips the expiry stamp
                        // and the success hook. adObject and loadComplete are still updated above.
                        if (mSlotId == slotId) {
                            setExpireTimestamp()
                            handleLoadSuccess()
                        }
                    }

                    override fun onAdFailed(errorMsg: String?) {
                        TaggedLog.info(logTag, "onAdFailed  errorMsg $errorMsg")
                        loadComplete(-9998, errorMsg)
                        handleLoadFail()
                    }
                }).extraBundle(Bundle().apply {
                    // Passes 5 to the SDK under the "countdown_time" key.
                    putInt("countdown_time", 5)
                }).build()
                adRequest?.invokeADV(param)
            } catch (e: Exception) {
                TaggedLog.error(logTag, "load error", e)
                // Failures while building or sending the request are reported to mLoader as -9527.
                mLoader?.callLoadFail(-9527, "加载异常")
            }

        }
    }

    override fun isValid(): Boolean {
        return adObject != null && isAdNotExpired()
    }

    override fun showAd(
        activity: Activity, container: ViewGroup?, listener: SplashAdListener?, isServerBidding: Boolean
    ) {
        // Runs on the main thread because it changes the container's views.
        AppCoroutineScope.launch(Dispatchers.Main) {
            TaggedLog.info(logTag, "showAd")
            // Returns quietly with no listener callback when the ad is invalid or there is no
            // container.
            if (!isValid() || container == null) {
                TaggedLog.info(logTag, "showAd invalid")
                return@launch
            }
            // The weak reference keeps the preloader from holding the caller's listener alive
            // after it goes away.
            listenerRef = WeakReference(listener)

            // The container is cleared before the SDK adds its splash view.
            container.removeAllViews()
            TaggedLog.info(logTag, "showAd removeAllViews")
            try {
                // The state listener only logs codes 12 and 13 and ignores all others.
                adObject?.setADStateListener { code, bundle ->
                    when (code) {
                        // download compliance dialog shown
                        12 -> {
                            TaggedLog.info(logTag, "出现下载合规弹窗")
                        }

                        // download compliance dialog closed
                        13 -> {
                            TaggedLog.info(logTag, "关闭下载合规弹窗")
                        }
                    }
                }
                adObject?.showSplashView(
                    container, object : IMultiAdObject.SplashEventListener {
                        override fun onObShow() {
                            TaggedLog.info(logTag, "展示成功")
                            mLoader?.callAdShow()
                            listenerRef?.get()?.onSplashAdShow(mSlotId, getEcpm(), "Qm")
                        }

                        override fun onObClicked() {
                            TaggedLog.info(logTag, "广告点击")
                            mLoader?.callAdClicked()
                            listenerRef?.get()?.onSplashAdClick(mSlotId, "Qm")
                        }

                        // Skip and time-out both report a close with 0 and then drop the listener,
                        // so later events cannot reach it. Skip calls callAdSkip, while time-out
                        // calls callAdDismiss.
                        override fun onObSkip() {
                            TaggedLog.info(logTag, "onSkip")
                            mLoader?.callAdSkip()
                            listenerRef?.get()?.onSplashAdClose(mSlotId, 0, "Qm")
                            listenerRef = null
                        }

                        override fun onObTimeOver() {
                            TaggedLog.info(logTag, "倒计时结束")
                            mLoader?.callAdDismiss()
                            listenerRef?.get()?.onSplashAdClose(mSlotId, 0, "Qm")
                            listenerRef = null
                        }

                    }
                )
            } catch (e: Exception) {
                TaggedLog.error(logTag, "show Splash error $e")
            }
        }
    }

    /**
     * Errors from the SDK's destroy are logged and swallowed.
     */
    override fun destroyAd() {
        TaggedLog.info(logTag, "destroyAd")
        try {
            adObject?.destroy()
        } catch (e: Exception) {
            TaggedLog.error(logTag, "destroyAd error", e)
        }
    }

    companion object
}
