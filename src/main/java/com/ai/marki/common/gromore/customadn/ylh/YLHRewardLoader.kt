/*
 * Wraps one 优量汇 RewardVideoAD per load and relays its callbacks to the matching
 * IRewardLoaderListener methods on the inherited mLoader. showAd plays the loaded video over an
 * activity, isValid asks the SDK, and receiveBidResult reports the auction outcome to the same ad.
 */
package com.ai.marki.common.gromore.customadn.ylh

import android.app.Activity
import android.content.Context
import ads.common.BaseRewardAd
import com.ai.marki.common.gromore.splash.preload.IRewardLoaderListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/** Loads a 优量汇 rewarded video for the local rewarded ad and reports through its listener. */
class YLHRewardLoader : BaseRewardAd() {
    private var rewardVideoAD: RewardVideoAD? = null

    override fun load(context: Context?, slotId: String, loader: IRewardLoaderListener?, isClientBidding: Boolean) {
        super.load(context, slotId, loader, isClientBidding)
        // With no context after super.load, no ad object exists, so showAd, isValid and
        // receiveBidResult have nothing to act on.
        val activity = mContextRef?.get() ?: return
        rewardVideoAD = RewardVideoAD(activity, slotId, object : RewardVideoADListener {
            override fun onADLoad() {
                // Reports the ad's ecpm as the price, or 0.0 when it is null.
                mLoader?.callLoadSuccess((rewardVideoAD?.ecpm ?: 0).toDouble())
            }

            // ?: Unit turns each nullable mLoader result into the Unit these overrides return.
            override fun onVideoCached() = mLoader?.onVideoCached() ?: Unit

            override fun onADShow() = mLoader?.onAdShow() ?: Unit

            override fun onADExpose() = mLoader?.onAdExpose() ?: Unit

            override fun onReward(map: MutableMap<String, Any>?) = mLoader?.onRewarded() ?: Unit

            override fun onADClick() = mLoader?.onAdClicked() ?: Unit

            override fun onVideoComplete() = mLoader?.onVideoComplete() ?: Unit

            override fun onADClose() = mLoader?.onAdClosed() ?: Unit

            // The SDK's error code and message are passed on unchanged.
            override fun onError(error: AdError) = mLoader?.onError(error.errorCode, error.errorMsg) ?: Unit
        })
        rewardVideoAD?.loadAD()
    }

    override fun showAd(activity: Activity?) {
        // A null activity shows nothing.
        activity ?: return
        rewardVideoAD?.showAD(activity)
    }

    override fun isValid(): Boolean = rewardVideoAD?.isValid == true

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String?, Any?>?) {
        // A win sends the ad's own ecpm, or 0 when it is null. A loss truncates the winner's
        // price, so 99.9 is sent as 99, and adds loseReason.
        if (win) rewardVideoAD?.sendWinNotification(rewardVideoAD?.ecpm ?: 0)
        else rewardVideoAD?.sendLossNotification(winnerPrice.toInt(), loseReason, "")
    }
}
