/*
 * Connects the JZ banner SDK to the mediation framework's custom banner adapter. The plain load
 * path and the client-side bidding path both post loadAd to the main thread. After the Activity
 * and "posid" checks and SDK init through AdapterInit, loadAd creates a RelativeLayout for the SDK
 * banner to render into, and getBannerView later returns it. The listener field reports the loaded
 * ad as a bid when startBiddingRequest stored a bidding listener, or else as a cached load. It
 * also forwards show, click and close events to the impression listener.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.bean.JZAdInfo;
import cn.zallazo.admin.ad.impl.JZBannerAd;
import cn.zallazo.admin.ad.listener.JZBannerAdListener;
import cn.zallazo.admin.exception.JZAdError;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;

import java.util.Map;

public class CustomerBannerLoader extends CustomBannerAdapter {
    /**
     * Stays null until SDK init succeeds; isAdReady and destory both handle that state.
     */
    JZBannerAd mJZBannerAd = null;
    /**
     * Host view handed to the SDK banner; a new one is created on each successful init, so
     * getBannerView returns null before then.
     */
    RelativeLayout mBannerView;
    ATBiddingListener mBiddingListener;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context, serverExtra, localExtra);
            }
        });
    }

    @Override
    public String getNetworkSDKVersion() {
        return JZAdSdk.getSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public boolean isAdReady() {
        // Ready only once a banner exists and has not been released by destory.
        return mJZBannerAd != null && !mJZBannerAd.isReleased();
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void destory() {
        if (mJZBannerAd != null) {
            mJZBannerAd.release();
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        this.mBiddingListener = biddingListener;
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context, serverExtra, localExtra);
            }
        });
        return true;
    }

    final void loadAd(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        if (context instanceof Activity) {
            if (serverExtra.isEmpty() || !serverExtra.containsKey("posid")) {
                notifyATLoadFail("", "config error");
                return;
            }
            AdapterInit.initSDK(context, serverExtra, new JZAdSdk.JZInitCallback() {
                @Override
                public void onInitResult(boolean success) {
                    if (success) {
                        String adId = (String) serverExtra.get("posid");
                        // The container is built first because the banner constructor takes it as
                        // its host view.
                        mBannerView = new RelativeLayout(context);
                        mJZBannerAd = new JZBannerAd((Activity) context, mBannerView,false);
                        mJZBannerAd.setJZAdId(adId);
                        mJZBannerAd.setJZAdListener(listener);
                        mJZBannerAd.loadJZAd();
                    } else {
                        notifyATLoadFail("", "init fail");
                    }
                }
            });
        } else {
            notifyATLoadFail("", "context not cast activity");
        }


    }

    JZBannerAdListener listener = new JZBannerAdListener() {
        @Override
        public void onAdReceive(JZAdInfo jzAdInfo) {
            try {
                // The bid price is reported in RMB cents: a price of 80 gives a successful bid of
                // 80, and 0 or less gives a failed bid. No ad object goes with the result, since
                // the banner is served through getBannerView.
                int cpm = mJZBannerAd.getJZBidPrice();
                if (mBiddingListener != null) {
                    AdapterInit.CustomSDKBiddingNotice bidNotice = new AdapterInit.CustomSDKBiddingNotice(mJZBannerAd);
                    if (cpm > 0) {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(cpm, System.currentTimeMillis() + "", bidNotice, ATAdConst.CURRENCY.RMB_CENT), null);
                    } else {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), null);
                    }
                } else {
                    if (mLoadListener != null) {
                        // Without bidding, the no-argument cache callback signals the load; the
                        // framework takes the view from getBannerView.
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            } catch (Throwable e) {
                notifyATLoadFail("", "onAdReady is fail");
            }
        }

        @Override
        public void onAdReady(JZAdInfo jzAdInfo) {
            super.onAdReady(jzAdInfo);
        }

        @Override
        public void onAdExpose(JZAdInfo jzAdInfo) {
            // Show, click and close events are forwarded only when an impression listener has been
            // attached.
            if(mImpressionEventListener!=null){
                mImpressionEventListener.onBannerAdShow();
            }
        }

        @Override
        public void onAdClick(JZAdInfo jzAdInfo) {
            if(mImpressionEventListener!=null){
                mImpressionEventListener.onBannerAdClicked();
            }
        }

        @Override
        public void onAdClose(JZAdInfo jzAdInfo) {
            if(mImpressionEventListener!=null){
                mImpressionEventListener.onBannerAdClose();
            }

        }

        @Override
        public void onAdFailed(JZAdError jzAdError) {
            // The SDK error message is appended to the failure text, and the error code argument
            // is left empty.
            notifyATLoadFail("", "onAdFailed "+jzAdError.errorMsg());
        }
    };
}
