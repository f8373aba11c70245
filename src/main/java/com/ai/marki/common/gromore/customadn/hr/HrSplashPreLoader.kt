/*
 * Preloads a splash ad through the Haorui SDK and reports each stage to the shared preload
 * framework. loadInternal builds a SplashAdLoader whose listener stores the ad, parses its ecpm
 * into price and then calls notifyLoadSuccess, which forwards price to mLoader only while the ad
 * reports itself valid. showAd later records the caller's listener weakly and shows the stored ad
 * on the main thread. Click, exposure, skip and close callbacks go to both mLoader and that
 * listener. splashAd is the state shared by the load callbacks, getEcpm, isValid and showAd, so
 * showAd shows nothing until onAdReady has stored an ad.
 */
package com.ai.marki.common.gromore.customadn.hr

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import cn.haorui.sdk.core.ad.splash.ISplashAd
import cn.haorui.sdk.core.ad.splash.SplashAdListener
import cn.haorui.sdk.core.ad.splash.SplashAdLoader
import cn.haorui.sdk.core.loader.AdPlatformError

import com.ai.marki.common.gromore.splash.preload.BaseSplashPreLoader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.util.AppScopes
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.dralavo.log.e

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.athena.util.common.h

class HrSplashPreLoader : BaseSplashPreLoader() {

    @Volatile
    private var splashAd: ISplashAd<*>? = null
    /**
     * Parsed once per onAdReady and reported through callLoadSuccess; it keeps its earlier value,
     * 0.0 at first, when ecpm is missing or not numeric.
     */
    var price: Double = 0.0
    /**
     * Re-reads the live ecpm string each call: "12.5" gives 12.5, while "abc", a null ad or null
     * data gives 0.0.
     */
    override fun getEcpm(): Double {
        return splashAd?.data?.ecpm?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Only drops the reference, so afterwards getEcpm returns 0.0, isValid returns false and
     * showAd does nothing.
     */
    override fun destroyAd() {
        this.splashAd = null;
        e.e(logTag(), "无销毁方法")
    }

    override fun loadInternal(context: Context, slotId: String) {
        // Leaves mLoading true whether or not it was already set.
        mLoading.compareAndSet(false, true)
        e.e(logTag(), "start load slotId $slotId")
        try {
            val loader = SplashAdLoader(
                if (context is PluginActivityWrapper) context.mOriginActivity else context, //activity
                slotId, //广告位id
                object : SplashAdListener {
                    override fun onAdReady(iSplashAd: ISplashAd<*>?) {//Splash广告加载到缓存完成，请根据业务要求展示广告
                        e.e(logTag(), "onAdReady")
                        // Stored before notifyLoadSuccess runs so that isValid can see the ad.
                        splashAd = iSplashAd
                        notifyAdLoaded()
                        // A null ad gets no click listener, no price and no load success, although
                        // notifyAdLoaded has already been called.
                        iSplashAd?.let {
                            it.setInteractionListener {
                                //广告点击回调
                                mLoader?.callAdClicked()
                                mListenerRef?.get()?.onSplashAdClick(
                                    mSlotId,
                                    TAG_HAORUI
                                )
                            }
                            // Here it is the ad's data; a non-numeric ecpm throws
                            // NumberFormatException and leaves price unchanged.
                            it.data?.let {
                                try {
                                    price = it.ecpm.toDouble()
                                    e.e(logTag(), "price $price")
                                } catch (ignored: NumberFormatException) {
                                    ignored.printStackTrace()
                                }

                            }
                            notifyLoadSuccess()
                        }

                    }

                    override fun onAdClosed() {//广告关闭回调

                        e.e(logTag(), "onAdClosed")
                        mLoader?.callAdDismiss()
                        mListenerRef?.get()?.onSplashAdClose(
                            mSlotId,
                            0,
                            TAG_HAORUI
                        )
                        // Clears the caller's listener after close so that later callbacks no
                        // longer reach it.
                        updateListenerRef(null)
                    }

                    override fun onAdError() {//Splash广告加载失败，请重新拉取广告
                        e.e(logTag(), "onAdError")
                        reportLoadFail(-1, "loadAdError")
                        handleAdError()
                    }

                    override fun onAdExposure() {
                        e.e(logTag(), "onAdExposure")
                        mLoader?.callAdShow()
                        mListenerRef?.get()?.onSplashAdShow(slotId, getEcpm(), TAG_HAORUI)

                    }

                    override fun onAdPlatformError(adPlatformError: AdPlatformError) {
                        e.e(logTag(), "onAdPlatformError code=${adPlatformError.code} message=${adPlatformError.message}")
                    }

                    override fun onAdRenderFail(s: String, i: Int) {
                        e.e(logTag(), "onAdRenderFail s=$s i=$i")
                        // Failure codes used by this loader: -1 for a load error, -2 for a render
                        // failure, -9527 for an exception while building or starting the loader.
                        mLoader?.callLoadFail(-2,"AdRenderFail")

                    }

                    override fun onAdSkip(iSplashAd: ISplashAd<*>?) {
                        e.e(logTag(), "onAdSkip")
                        mLoader?.callAdSkip()

                    }

                    override fun onAdLoaded(iSplashAd: ISplashAd<*>?) {//数据请求成功回调
                        e.e(logTag(), "onAdLoaded")

                    }

                    override fun onAdPresent(iSplashAd: ISplashAd<*>?) {
                        e.e(logTag(), "onAdPresent")

                    }

                    override fun onAdTick(l: Long) {
                        e.e(logTag(), "onAdTick l $l")

                    }

                    override fun onAdTimeOver(iSplashAd: ISplashAd<*>?) {
                        e.e(logTag(), "onAdTimeOver")

                    }
                },
                5000 //广告超时设置
            )

            loader.let {
                it.setAdSize(
                    h.c(),
                    h.b() * 4 / 5
                )
                // Only fetches the ad; display waits for showAd.
                it.loadAdOnly() //加载Splash广告
            }
        } catch (ex: Exception) {
            e.b(logTag(), "load Splash error $ex")
            mLoader?.callLoadFail(-9527, "load Splash error $ex")

        }


    }

    override fun notifyLoadSuccess() {
        // When the SDK says the ad is invalid, neither success nor failure is reported to mLoader.
        if (isValid()) {
            e.e(
                logTag(),
                "handleAdLoaded mSlotId $mSlotId cost:${costTime()}ms  mIsClientBidding $mIsClientBidding mLoader $mLoader "
            )
            mLoader?.callLoadSuccess(price)
        }
    }

    override fun isValid(): Boolean {
        return splashAd?.isAdValid ?: false
    }

    override fun getType(): PreLoaderType {
        return PreLoaderType.Hr
    }

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        listener: com.ai.marki.common.gromore.splash.preload.SplashAdListener?,
        isServerBidding: Boolean
    ) {
        // Set before showing so that exposure and click callbacks reach this caller; the weak
        // reference does not keep the listener alive.
        updateListenerRef(WeakReference(listener))
        AppScopes.appScope.launch(Dispatchers.Main) {
            e.e(logTag(), "showAd")
            e.e(logTag(), "showAd iSplashAd $splashAd")
            // The container is passed as given, even when null.
            splashAd?.showAd(container)
        }
    }

    companion object {
        private const val TAG_HAORUI = "meishu"
    }
}
