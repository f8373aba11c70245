/*
 * Adapts a JZSplashAd to the AnyThink custom splash adapter. loadAd reads the placement id, the
 * skip-view position and the skip time from serverExtra. It builds the ad inside a RelativeLayout
 * that it creates, then loads the ad without showing it. The shared listener maps JZ events to
 * AnyThink callbacks, and onAdReady reports either a client-side bid or a plain cache load,
 * depending on whether startBiddingRequest stored a bidding listener. show later moves that
 * container into the host ViewGroup and calls showAd. The receive and tick callbacks are ignored,
 * so readiness rather than receipt drives the load result.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.bean.JZAdInfo;
import cn.zallazo.admin.ad.impl.JZSplashAd;
import cn.zallazo.admin.ad.listener.JZSplashAdListener;
import cn.zallazo.admin.exception.JZAdError;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;
import java.util.Objects;

public class CustomerSplashLoader extends CustomSplashAdapter {

    /**
     * A serverExtra key whose string value getSkipTime parses as a long.
     */
    public static final String SKIP_TIME = "skipTime";

    /**
     * A serverExtra key; the skip view is moved to the top only when its value equals "1".
     */
    public static final String SHOW_SKIP_VIEW_TOP = "showSkipViewTop";


    /**
     * Created only in the init callback, and read by isAdReady, show and destory.
     */
    JZSplashAd jzSplashAd = null;

    /**
     * Non-null only after startBiddingRequest; onAdReady uses it to choose bid reporting over a
     * plain cache load.
     */
    ATBiddingListener mBiddingListener;

    JZSplashAdListener listener = new JZSplashAdListener() {
        @Override
        public void onAdClick(JZAdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdClose(JZAdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdExpose(JZAdInfo adInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdFailed(JZAdError jzAdError) {
            // Load errors go through notifyATLoadFail with an empty code, and the JZ error message
            // is carried in the text.
            notifyATLoadFail("", "onAdFailed " + jzAdError.errorMsg());
        }

        @Override
        public void onAdReady(JZAdInfo ad) {
            // The listener's own onAdReady runs before the result is reported to AnyThink.
            super.onAdReady(ad);
            try {
                int ecpm = jzSplashAd.getJZBidPrice();
                if (mBiddingListener != null) {
                    final AdapterInit.CustomSDKBiddingNotice bidNotice = new AdapterInit.CustomSDKBiddingNotice(jzSplashAd);
                    if (ecpm > 0) {
                        // Example: a price of 80 reports a successful bid of 80 RMB cents, with
                        // the current time in milliseconds as a string and a notice that wraps
                        // this ad. A price of 0 or less reports a failed bid.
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
                // Any throwable raised while reading the price or reporting the result becomes a
                // load failure.
                notifyATLoadFail("", "onAdReady is fail");
            }
        }

        @Override
        public void onAdSkip(JZAdInfo adInfo) {
            // A skip is reported as a dismiss, the same as a close.
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdReceive(JZAdInfo adInfo) {

        }

        @Override
        public void onAdTick(long millisUntilFinished) {

        }
    };

    @Override
    public void loadCustomNetworkAd(final Context p0, final Map<String, Object> p1, final Map<String, Object> p2) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(p0, p1, p2);
            }
        });

    }

    @Override
    public boolean startBiddingRequest(Context p0, Map<String, Object> p1, Map<String, Object> p2, ATBiddingListener p3) {
        // Stored before the load is posted, so it is in place before onAdReady can run.
        this.mBiddingListener = p3;
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(p0, p1, p2);
            }
        });
        // Returns true at once; the bid result arrives later through the listener.
        return true;
    }

    final void loadAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        if (context instanceof Activity) {
            if (!serverExtra.isEmpty() && serverExtra.containsKey("posid")) {
                // Loading starts in onOaidSuccess, the only init callback this adapter overrides.
                AdapterInit.initSDK(context, serverExtra, new JZAdSdk.JZInitCallback() {
                    @Override
                    public void onOaidSuccess() {
                        String posId = (String) serverExtra.get("posid");
                        String showSkipViewTop = (String) serverExtra.get(SHOW_SKIP_VIEW_TOP);
                        String skipTimeStr = (String) serverExtra.get(SKIP_TIME);
                        // The splash is built into this new container. show later attaches the
                        // container to the host's ViewGroup.
                        RelativeLayout container = new RelativeLayout(context);
                        jzSplashAd = new JZSplashAd((Activity) context, container, false);
                        jzSplashAd.setJZAdId(posId);
                        // setSkipViewToTop runs only when the value is exactly "1"; a missing
                        // key leaves the skip view in place.
                        if (Objects.equals(showSkipViewTop, "1")) {
                            jzSplashAd.setSkipViewToTop();
                        }
                        // Example: "3000" gives 3000. A missing key gives null, which getSkipTime
                        // turns into its default.
                        long skipTime = getSkipTime(skipTimeStr);
                        jzSplashAd.setSkipTime(skipTime);
                        jzSplashAd.setImmersive(true);
                        // The splash is loaded here but not displayed; display happens only when
                        // show calls showAd.
                        jzSplashAd.doNoShow();
                        jzSplashAd.setJZAdListener(listener);
                        jzSplashAd.loadJZAd();
                    }

                });
            } else {
                notifyATLoadFail("", "config error");
            }
        } else {
            notifyATLoadFail("", "context not cast activity");
        }
    }

    // Falls back to 5 seconds when the configured value is missing or not a number
    final long getSkipTime(String skipTimeStr) {
        try {
            // Long.parseLong throws NumberFormatException for null or non-numeric text such as
            // "5s", which the catch turns into 5000.
            return Long.parseLong(skipTimeStr);
        } catch (Throwable e) {
            return 5 * 1000;
        }
    }


    @Override
    public boolean isAdReady() {
        if (jzSplashAd != null) {
            return !jzSplashAd.isReleased();
        } else {
            return false;
        }
    }

    @Override
    public void show(final Activity p0, final ViewGroup p1) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // If no ad was created, the call does nothing and no callback is sent.
                if (jzSplashAd != null) {
                    // If the container has a parent, it is detached by clearing all children of
                    // that parent; it is then added full size to the host group before showAd runs.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

                    ViewGroup parent = (ViewGroup) jzSplashAd.getContainer().getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    // The container is added at full size to the ViewGroup that AnyThink supplied,
                    // before showAd runs.
                    p1.addView(jzSplashAd.getContainer(), params);
                    jzSplashAd.showAd();
                }
            }
        });

    }

    @Override
    public void destory() {
        if (jzSplashAd != null) {
            // After release, isAdReady returns false for this instance.
            jzSplashAd.release();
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
        return JZAdSdk.getSdkVersion();
    }
}
