/*
 * Turns native ad SDK events into the mediation framework's callbacks for one
 * CustomInterstitialLoader. A received ad is stored, then answered as a bid result when a bidding
 * listener is set, or as a finished cache load otherwise. Load and render failures become load
 * failures. Impression, click and close events are forwarded to the impression listener when it is
 * set.
 */
package cn.zallazo.admin.topon;

import cn.zallazo.admin.ad.bean.JZNativeAdInfo;
import cn.zallazo.admin.ad.listener.JZNativeAdListener;
import cn.zallazo.admin.exception.JZAdError;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;

import java.util.List;

class NativeAdListenerImpl extends JZNativeAdListener {
    public final CustomInterstitialLoader loader;

    public NativeAdListenerImpl(CustomInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdReceive(List list) {
        try {
            // Only the first ad in the list is kept; an empty list throws, and the catch reports
            // that as a load failure.
            this.loader.mNativeAdInfo = (JZNativeAdInfo) list.get(0);
            int bidPrice = this.loader.mJZNativeAd.getJZBidPrice();
            if (this.loader.mBiddingListener != null) {
                AdapterInit.CustomSDKBiddingNotice notice = new AdapterInit.CustomSDKBiddingNotice(this.loader.mJZNativeAd);
                if (bidPrice > 0) {
                    // The price is reported in RMB cents with the current time in millis as the
                    // token, so a bid price of 150 means 150 cents.
                    this.loader.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(bidPrice, System.currentTimeMillis() + "", notice, ATAdConst.CURRENCY.RMB_CENT), null);
                    return;
                }
                // A price of zero or less is answered as a failed bid.
                this.loader.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), null);
            } else if (this.loader.mLoadListener != null) {
                this.loader.mLoadListener.onAdCacheLoaded();
            }
        } catch (Throwable th) {
            this.loader.notifyATLoadFail("", "onAdReady is fail");
        }
    }

    @Override
    public void onAdFailed(JZAdError error) {
        try {
            // A null error throws inside the try and is swallowed, so no failure is reported.
            this.loader.notifyATLoadFail("", "onAdFailed " + error.errorMsg());
        } catch (Throwable th) {
        }
    }

    @Override
    public void onRenderFailed(JZNativeAdInfo adInfo, JZAdError error) {
        try {
            this.loader.notifyATLoadFail("", "onRenderFailed " + error.errorMsg());
        } catch (Throwable th) {
        }
    }

    @Override
    public void onAdExpose(JZNativeAdInfo adInfo) {
        if (this.loader.mImpressListener != null) {
            this.loader.mImpressListener.onInterstitialAdShow();
        }
    }

    @Override
    public void onAdClick(JZNativeAdInfo adInfo, String str) {
    }

    @Override
    public void onAdClick(JZNativeAdInfo adInfo) {
        if (this.loader.mImpressListener != null) {
            this.loader.mImpressListener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onAdClose(JZNativeAdInfo adInfo) {
        if (this.loader.mImpressListener != null) {
            this.loader.mImpressListener.onInterstitialAdClose();
        }
    }
}
