/*
 * Relays banner ad SDK callbacks to the HrBannerLoader that created this listener. The first ready
 * ad is stored on the loader. Load success, failure, exposure and close are forwarded to the
 * loader's adapter, and a bid price is recorded when client bidding is on.
 */
package com.ai.marki.common.gromore.customadn.hr

import cn.haorui.sdk.core.ad.recycler.RecyclerAdData
import cn.haorui.sdk.core.ad.recycler.RecyclerMixAdListener
import cn.haorui.sdk.core.loader.AdPlatformError

import com.ai.marki.common.gromore.bannerad.PreLoadBannerAdManager
import com.dralavo.log.Logger

class HrBannerAdListener(
    private val loader: HrBannerLoader,
    private val isClientBidding: Boolean,
) : RecyclerMixAdListener {

    override fun onAdLoaded(p0: MutableList<RecyclerAdData>?) {
        Logger.info(loader.TAG, "onADLoaded list size ${p0?.size}")
    }

    override fun onAdReady(p0: MutableList<RecyclerAdData>?) {
        Logger.info(loader.TAG, "onAdReady list size ${p0?.size}")
        // A null or empty list is reported as a load failure, and adResult is left unchanged.
        if (p0.isNullOrEmpty()) {
            loader.mLoader?.callLoadFail(9999, "没有返回数据")
            return
        }

        loader.adResult = p0.first()
        if (isClientBidding) {
            // A missing or unparsable ecpm becomes 0.0, and negative values are raised to 0.0. For
            // example, "-3" gives 0.0 and "12.5" gives 12.5.
            val ecpm = loader.adResult?.data?.ecpm?.toDoubleOrNull()?.coerceAtLeast(0.0) ?: 0.0
            Logger.debug(loader.TAG, ecpm.toString())
            loader.mLoader?.callLoadSuccess(ecpm)
            PreLoadBannerAdManager.recordBidPrice(ecpm, loader.mSlotId)
        } else {
            loader.mLoader?.callLoadSuccess()
        }
    }

    override fun onAdError() {
        Logger.info(loader.TAG, "")
        loader.mLoader?.callLoadFail(-9527, "")
    }

    override fun onAdClosed() {
        Logger.info(loader.TAG, "onAdClosed")
        loader.mLoader?.callAdDismiss()
    }

    override fun onAdExposure() {
        Logger.info(loader.TAG, "onAdExposure")
        loader.mLoader?.callAdShow()
    }

    /**
     * Platform errors and render failures are only logged here; neither one reports a failure to
     * the adapter.
     */
    override fun onAdPlatformError(error: AdPlatformError?) {
        Logger.info(loader.TAG, "onAdError errorCode = ${error?.code} errorMessage = ${error?.message}")
    }

    override fun onAdRenderFail(renderErrorInfo: String?, renderErrorCode: Int) {
        Logger.info(loader.TAG, "onAdRenderFail")
    }
}
