/*
 * Loads a banner ad through the recycler ad SDK and exposes it as a custom ad. load starts the SDK
 * request on a background coroutine with an HrBannerAdListener, which fills adResult. isValid and
 * getAdView then read that result, and onDestroy releases it, so load has to run before the other
 * calls.
 */
package com.ai.marki.common.gromore.customadn.hr

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.Keep

import cn.haorui.sdk.core.ad.recycler.RecyclerAdData
import cn.haorui.sdk.core.ad.recycler.RecyclerMixAdLoader
import cn.haorui.sdk.core.ad.recycler.RecylcerAdInteractionListener

import com.ai.marki.common.gromore.customadn.CustomAdLoader
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.util.AppScopes
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class HrBannerLoader : CustomAdLoader() {

    /**
     * Filled by HrBannerAdListener when ads are ready. While it is null, isValid returns false and
     * getAdView returns an empty container.
     */
    var adResult: RecyclerAdData? = null
    var adRequest: RecyclerMixAdLoader? = null

    companion object {
        private val TAG = HrBannerLoader::class.java.simpleName
    }

    override fun getAdView(): View? {
        Logger.info(TAG, "getAdView mSlotId $mSlotId adResult $adResult")
        // Returns null when the context is gone. Otherwise it returns a new FrameLayout, and the
        // ad is bound into it only for native express ads, so other ad types come back as an empty
        // container.
        mContextRef?.get()?.apply {
            return FrameLayout(this).apply {
                if(adResult?.isNativeExpress() == true){
                    adResult?.bindAdToView(
                        mContextRef?.get()!!,
                        this,
                        listOf(this),
                        object : RecylcerAdInteractionListener {
                            override fun onAdClicked() {
                                Logger.info(TAG, "onADClicked")
                                // Only clicks are forwarded to the adapter; close and render
                                // failure are just logged.
                                mLoader?.callAdClicked()
                            }

                            override fun onAdClosed() {
                                Logger.info(TAG, "onAdClosed")
                            }

                            override fun onAdRenderFailed() {
                                Logger.info(TAG, "onAdRenderFailed")
                            }
                        })
                }
            }
        }
        return null
    }

    override fun isValid(): Boolean {
        return adResult?.isAdValid == true
    }

    override fun load(
        context: Context?,
        slotId: String,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean,
        adWidth: Int,
        adHeight: Int,
    ) {
        super.load(context, slotId, loader, isClientBidding, adWidth, adHeight)
        // The SDK request is built and started off the main thread. If the context reference is
        // gone by then, nothing is requested and no listener callback follows.
        AppScopes.scope.launch(Dispatchers.IO) {
            val listener = HrBannerAdListener(this@HrBannerLoader, isClientBidding)
            mContextRef?.get()?.apply {
                adRequest = RecyclerMixAdLoader(this, slotId, 1, listener)
                adRequest?.setAdSize(adWidth, adHeight)
                adRequest?.loadAd()
            }
        }
    }

    override fun onDestroy() {
        Logger.info(TAG, "onDestroy")
        super.onDestroy()
        // Destroying the ad result is posted to TaskExecutor's handler, so it runs after onDestroy
        // returns rather than inline.
        TaskExecutor.getHandler().post {
            adResult?.destroy()
        }
    }
}
