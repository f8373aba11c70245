package com.ai.marki.common.gromore.bannerad.view

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.gromore.bannerad.BannerAdManager
import com.ai.marki.common.gromore.bannerad.BannerAdShowRec
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.bannerad.MarkiBannerAdListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlinx.coroutines.launch

/**
 * A banner slot for the ad position in params["adPosition"]: once attached to an activity's window
 * it loads one banner when the server switch allows it for this position (never for a VIP; see
 * BannerAdShowRec.needShowBanner) and shows the first ready one; with no fill it stays empty.
 */
class BannerNativeAdView(context: Context, private val params: Map<String, Any>) : FrameLayout(context) {
    private var shownAd: MarkiAdWrapper<*>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? Activity ?: return
        val adPosition = params["adPosition"] as? Int ?: return
        if (shownAd != null || !BannerAdShowRec.needShowBanner(BannerPos.fromValue(adPosition))) return
        (activity as? LifecycleOwner)?.lifecycleScope?.launch {
            val ad = BannerAdManager.loadBannerAd(activity, adPosition, MarkiBannerAdListener())
                ?.firstOrNull { it?.isReady2() == true } ?: return@launch
            if (!isAttachedToWindow) {
                ad.destroy2()
                return@launch
            }
            val view = (ad.ad as? TTNativeExpressAd)?.expressAdView ?: return@launch
            shownAd = ad
            removeAllViews()
            addView(view)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shownAd?.destroy2()
        shownAd = null
        removeAllViews()
    }
}
