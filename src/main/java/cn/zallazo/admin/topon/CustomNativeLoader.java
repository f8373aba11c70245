/*
 * Connects the JZ native ad SDK to the mediation framework's custom native adapter. The plain load
 * path and the client-side bidding path both post loadAd to the main thread. loadAd checks for an
 * Activity and a "posid" entry, initialises the SDK through AdapterInit, and then loads either a
 * template ad (JZNativeAd) or a self-rendered ad (JZUnifiedAD), chosen by the "isUnifiedRendering"
 * flag. A loaded ad is wrapped in NativeExpressAd or FeedNativeAd and handed back as a bid result
 * if a bidding listener was stored, or else as a cached load. Later click, close and exposure
 * callbacks go to the stored wrapper.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.bean.JZNativeAdInfo;
import cn.zallazo.admin.ad.bean.JZUnifiedAdInfo;
import cn.zallazo.admin.ad.impl.JZNativeAd;
import cn.zallazo.admin.ad.impl.JZUnifiedAD;
import cn.zallazo.admin.ad.listener.JZNativeAdListener;
import cn.zallazo.admin.ad.listener.JZUnifiedADListener;
import cn.zallazo.admin.exception.JZAdError;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomNativeLoader extends CustomNativeAdapter {
    JZUnifiedAD mJZUnifiedAD;
    JZNativeAd mJZNativeAd;

    /**
     * Set only by startBiddingRequest; when non-null, load results go to this listener instead of
     * mLoadListener.
     */
    ATBiddingListener mBiddingListener;

    /**
     * Wrappers created on a successful load; the click, close and exposure handlers null-check
     * them, so events before a load are dropped.
     */
    NativeExpressAd scNativeExpressAd;
    FeedNativeAd scNativeFeedAd;

    @Override
    public String getNetworkSDKVersion() {
        return JZAdSdk.getSdkVersion();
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
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Stored before the load is posted so the SDK callbacks, which run later, see it and
        // report through bidding.
        this.mBiddingListener = biddingListener;
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadAd(context, serverExtra, localExtra);
            }
        });
        // Returns true at once; the bid outcome arrives later through mBiddingListener from the
        // load callbacks.
        return true;
    }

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
    public void destory() {

    }

    final void loadAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        Log.d("", "loadAd: " + localExtra);
        if (context instanceof Activity) {
            // Fails before any SDK initialisation when the server config lacks "posid", since that
            // value is the ad unit id used after init.
            if (serverExtra.isEmpty() || !serverExtra.containsKey("posid")) {
                notifyATLoadFail("", "config error");
                return;
            }
            AdapterInit.initSDK(context, serverExtra, new JZAdSdk.JZInitCallback() {
                @Override
                public void onInitResult(boolean success) {
                    if (success) {
                        String adId = (String) serverExtra.get("posid");
                        // Only the exact string "1" selects self-rendering; an absent key or any
                        // other value, such as "true", falls through to the template ad, and
                        // Objects.equals keeps a missing key from throwing.
                        boolean isUnifiedRendering = Objects.equals((String) serverExtra.get("isUnifiedRendering"), "1");
                        if (!isUnifiedRendering) {
                            templateNative((Activity) context, adId);
                            return;
                        }
                        unifiedNative((Activity) context, adId);
                    } else {
                        notifyATLoadFail("", "init fail");
                    }
                }
            });
        } else {
            notifyATLoadFail("", "context not cast activity");
        }


    }

    /**
     * The shared listener field reads mJZNativeAd back in its callbacks, so the field is assigned
     * before loadJZAd is called.
     */
    final void templateNative(Activity activity, String adId) {

        mJZNativeAd = new JZNativeAd(activity, false);
        mJZNativeAd.setJZAdId(adId);
        mJZNativeAd.setJZAdListener(listener);

        mJZNativeAd.loadJZAd();


    }

    /**
     * Uses an inline listener that reads mJZUnifiedAD, so the field is assigned before loadJZAd.
     */
    final void unifiedNative(Activity activity, String adId) {

        mJZUnifiedAD = new JZUnifiedAD(activity, false);
        mJZUnifiedAD.setJZAdId(adId);
        mJZUnifiedAD.setJZAdListener(new JZUnifiedADListener() {
            @Override
            public void onADLoaded(JZUnifiedAdInfo jzUnifiedAdInfo) {
                try {
                    if (jzUnifiedAdInfo == null) {
                        notifyATLoadFail("", "onAdReceive is fail");
                        return;
                    }
                    scNativeFeedAd = new FeedNativeAd(mJZUnifiedAD.getContext(), jzUnifiedAdInfo);
                    // The SDK bid price is reported in RMB cents: a price of 150 gives a
                    // successful bid of 150, while 0 or a negative value gives a failed bid that
                    // still carries the wrapper.
                    int cpm = mJZUnifiedAD.getJZBidPrice();
                    if (mBiddingListener != null) {
                        AdapterInit.CustomSDKBiddingNotice bidNotice = new AdapterInit.CustomSDKBiddingNotice(mJZUnifiedAD);
                        if (cpm > 0) {
                            // The current time in milliseconds, as a string, is the bid id, and
                            // the wrapper is passed along as the cached ad.
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(cpm, System.currentTimeMillis() + "", bidNotice, ATAdConst.CURRENCY.RMB_CENT), scNativeFeedAd);
                        } else {
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), scNativeFeedAd);
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded(scNativeFeedAd);
                        }
                    }
                } catch (Throwable e) {
                    notifyATLoadFail("", "onAdReceive is fail");
                }
            }

            @Override
            public void onAdClick(JZUnifiedAdInfo jzUnifiedAdInfo, String s) {
                if (scNativeFeedAd != null) {
                    scNativeFeedAd.notifyAdClicked();
                }
            }

            @Override
            public void onAdClose(JZUnifiedAdInfo jzUnifiedAdInfo) {
                // Closing the self-rendered ad is reported to the framework as a dislike click.
                if (scNativeFeedAd != null) {
                    scNativeFeedAd.notifyAdDislikeClick();
                }

            }

            @Override
            public void onAdExpose(JZUnifiedAdInfo jzUnifiedAdInfo) {
                if (scNativeFeedAd != null) {
                    scNativeFeedAd.notifyAdImpression();
                }
            }

        });
        mJZUnifiedAD.loadJZAd();

    }

    /**
     * Listener for template native ads, created with the adapter; its callbacks use mJZNativeAd,
     * so they rely on templateNative having set it.
     */
    private JZNativeAdListener listener = new JZNativeAdListener() {
        @Override
        public void onAdReceive(List list) {
            try {
                // Only the first ad in the list is used; an empty list throws here, and the catch
                // below turns that into a load failure.
                JZNativeAdInfo jzNativeAdInfo = (JZNativeAdInfo) list.get(0);
                scNativeExpressAd = new NativeExpressAd(mJZNativeAd.getContext(), jzNativeAdInfo);
                int cpm = mJZNativeAd.getJZBidPrice();
                if (mBiddingListener != null) {
                    AdapterInit.CustomSDKBiddingNotice bidNotice = new AdapterInit.CustomSDKBiddingNotice(mJZNativeAd);
                    if (cpm > 0) {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(cpm, System.currentTimeMillis() + "", bidNotice, ATAdConst.CURRENCY.RMB_CENT), scNativeExpressAd);
                    } else {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("ecpm is null"), scNativeExpressAd);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded(scNativeExpressAd);
                    }
                }
            } catch (Throwable e) {
                notifyATLoadFail("", "onAdReceive is fail");
            }
        }

        @Override
        public void onAdClick(JZNativeAdInfo jzNativeAdInfo) {
            if (scNativeExpressAd != null) {
                scNativeExpressAd.notifyAdClicked();
            }
        }

        // This two-argument click variant does nothing; clicks are forwarded only from the
        // one-argument callback.
        @Override
        public void onAdClick(JZNativeAdInfo jzNativeAdInfo, String s) {

        }

        @Override
        public void onAdClose(JZNativeAdInfo jzNativeAdInfo) {
            if (scNativeExpressAd != null) {
                scNativeExpressAd.notifyAdDislikeClick();
            }
        }

        @Override
        public void onAdExpose(JZNativeAdInfo jzNativeAdInfo) {
            if (scNativeExpressAd != null) {
                scNativeExpressAd.notifyAdImpression();
            }
        }

        @Override
        public void onAdFailed(JZAdError jzAdError) {
            try {
                // The try block swallows any throwable raised while building the message, such as
                // from a null error object.
                notifyATLoadFail("", "onAdFailed..." + jzAdError.errorMsg());
            } catch (Throwable e) {
            }
        }

        @Override
        public void onRenderFailed(JZNativeAdInfo jzNativeAdInfo, JZAdError jzAdError) {
            // A render failure is reported as a load failure without the SDK error detail.
            notifyATLoadFail("", "onRenderFailed...");
        }
    };
}
