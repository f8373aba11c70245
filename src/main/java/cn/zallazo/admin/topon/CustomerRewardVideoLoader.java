/*
 * Adapts a JZRewardVideoAd to the AnyThink custom reward-video adapter, so the mediation layer can
 * load it, bid with it and show it. Both entry points post loadAd to the main thread. loadAd
 * checks the context and the "posid" config, initialises the SDK through AdapterInit, and then
 * creates and loads the ad with the shared listener. That listener turns JZ callbacks into
 * AnyThink ones. On receipt it reports a client-side bid when a bidding listener was stored, and a
 * plain cache load otherwise. The jzRewardVideoAd field is shared by load, readiness, show and
 * destory, so show has an effect only after a load has created it.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.impl.JZRewardVideoAd;
import cn.zallazo.admin.ad.bean.JZAdInfo;
import cn.zallazo.admin.ad.listener.JZRewardVideoAdListener;
import cn.zallazo.admin.exception.JZAdError;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

public class CustomerRewardVideoLoader extends CustomRewardVideoAdapter {
    private static final String TAG = "CustomerRewardVideoLoad" + ".........";
    /**
     * Assigned only inside the init callback after a successful init, so it stays null until then
     * and isAdReady reports false.
     */
    JZRewardVideoAd jzRewardVideoAd;
    /**
     * Set only by startBiddingRequest. Whether it is non-null decides, in onAdReceive, between
     * reporting a bid and reporting a plain cache load.
     */
    ATBiddingListener mBiddingListener;
    /**
     * Shared by every ad this adapter loads. It forwards display events to mImpressionListener and
     * load results to mLoadListener or mBiddingListener, each guarded against null.
     */
    JZRewardVideoAdListener listener = new JZRewardVideoAdListener() {
        @Override
        public void onAdClick(JZAdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onAdClose(JZAdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onAdExpose(JZAdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }
        }

        @Override
        public void onAdFailed(JZAdError jzAdError) {
            if (mLoadListener != null) {
                // The numeric error code becomes a string by concatenation with an empty string,
                // because onAdLoadError takes string arguments.
                mLoadListener.onAdLoadError("" + jzAdError.errorCode(), jzAdError.errorMsg());
            }
        }

        @Override
        public void onAdReceive(JZAdInfo adInfo) {
            try {
                // The price is read only once the ad has been received, and it is reported below
                // in RMB cents.
                int ecpm = jzRewardVideoAd.getJZBidPrice();
                if (mBiddingListener != null) {
                    final AdapterInit.CustomSDKBiddingNotice bidNotice = new AdapterInit.CustomSDKBiddingNotice(jzRewardVideoAd);
                    // Example: a price of 120 yields a successful bid of 120 RMB cents; a price of
                    // 0 or less yields a failed bid with no price.
                    if (ecpm > 0) {
                        // The result carries the price, the current time in milliseconds as a
                        // string, and a CustomSDKBiddingNotice that wraps this ad. The cache
                        // argument is passed as null.
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, "" + System.currentTimeMillis(), bidNotice, ATAdConst.CURRENCY.RMB_CENT), null);

                    } else {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), null);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            } catch (Throwable e) {
                // Any throwable raised while reading the price or reporting the result is turned
                // into a load failure with an empty code.
                notifyATLoadFail("", "onAdReady is fail");
            }
        }

        @Override
        public void onAdReward() {
            // The listener's own onAdReward runs first, and the reward is forwarded to AnyThink
            // afterwards.
            super.onAdReward();
            if (mImpressionListener != null) {
                mImpressionListener.onReward();
            }
        }
    };

    @Override
    public boolean startBiddingRequest(final Context p0, final Map<String, Object> p1, final Map<String, Object> p2, ATBiddingListener p3) {
        // Stored before the load is posted, so the listener is already in place when onAdReceive
        // fires.
        this.mBiddingListener = p3;
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(p0, p1, p2);
            }
        });

        // Returns true at once. The bid outcome arrives later, asynchronously, through onAdReceive
        // or a load failure.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context p0, final Map<String, Object> p1, final Map<String, Object> p2) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(p0, p1, p2);
            }
        });
    }

    /**
     * Rejects the request when the context is not an Activity, when serverExtra is empty, or when
     * it has no "posid". Each case is reported through notifyATLoadFail with an empty code and its
     * own message.
     */
    final void loadAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        if (context instanceof Activity) {
            if (!serverExtra.isEmpty() && serverExtra.containsKey("posid")) {
                AdapterInit.initSDK(context, serverExtra, new JZAdSdk.JZInitCallback() {
                    @Override
                    public void onInitResult(boolean p0) {
                        if (p0) {
                            String posId = (String) serverExtra.get("posid");

                            jzRewardVideoAd = new JZRewardVideoAd((Activity) context);
                            jzRewardVideoAd.doNoShow();
                            jzRewardVideoAd.setJZAdId(posId);
                            jzRewardVideoAd.setJZAdListener(listener);
                            jzRewardVideoAd.loadJZAd();

                        } else {
                            // A failed SDK init ends the request here, and no ad object is
                            // created.
                            notifyATLoadFail("", "init fail");
                        }
                    }
                });

            } else {
                notifyATLoadFail("", "config error");
            }
        } else {
            notifyATLoadFail("", "context not cast activity");
        }
    }

    @Override
    public boolean isAdReady() {
        if (jzRewardVideoAd != null) {
            return !jzRewardVideoAd.isReleased();
        } else {
            return false;
        }
    }

    @Override
    public void show(Activity p0) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Readiness is checked again on the main thread. If the ad is not ready, or
                    // showAd throws, nothing is shown and no callback is sent.
                    if (isAdReady()) {
                        jzRewardVideoAd.showAd();
                    }
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public void destory() {
        if (jzRewardVideoAd != null) {
            // After release, isAdReady returns false for this instance.
            jzRewardVideoAd.release();
        }
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
    }

    @Override
    public String getNetworkSDKVersion() {
        // Reports the version from JZAdSdk.getSdkVersion, while the network name and the placement
        // id above are returned as empty strings.
        return JZAdSdk.getSdkVersion();
    }
}
