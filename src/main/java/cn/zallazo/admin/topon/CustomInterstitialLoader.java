/*
 * Custom interstitial adapter for the mediation framework, backed by the SDK's native ads. A plain
 * load and a bidding request both post a task that runs loadAd. loadAd validates the context and
 * extras and initializes the SDK, then, through AdInitCallback, loads a native ad whose events
 * reach NativeAdListenerImpl. That listener stores the received ad info for show to display later.
 * Whether mBiddingListener is set decides if a received ad is answered as a bid or as a cache
 * load.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.bean.JZNativeAdInfo;
import cn.zallazo.admin.ad.impl.JZNativeAd;
import cn.zallazo.admin.ad.listener.JZNativeAdListener;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;

public class CustomInterstitialLoader extends CustomInterstitialAdapter {
    ATBiddingListener mBiddingListener;
    RelativeLayout mBannerView;
    JZNativeAd mJZNativeAd = null;
    JZNativeAdInfo mNativeAdInfo;
    /**
     * One listener instance serves both the load and the shown ad, so impression, click and close
     * events reach this same loader.
     */
    JZNativeAdListener listener = new NativeAdListenerImpl(this);

    final void loadAd(Context context, Map map, Map map2) {
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "context not cast activity");
        } else if (map.isEmpty() || !map.containsKey("posid")) {
            notifyATLoadFail("", "config error");
        } else {
            AdapterInit.initSDK(context, map, new AdInitCallback(this, map, context));
        }
    }

    @Override
    public boolean isAdReady() {
        // Ready only once the init callback has built the native ad and it has not been released.
        return mJZNativeAd != null && !mJZNativeAd.isReleased();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map map, Map map2) {
        postOnMainThread(new LoadCustomNetworkAdTask(this, context, map, map2));
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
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
    public void show(Activity activity) {
        try {
            postOnMainThread(new ShowAdRunnable(this, activity));
        } catch (Throwable th) {
            notifyATLoadFail("", "show error ");
        }
    }

    @Override
    public void destory() {
        if (mJZNativeAd != null) {
            mJZNativeAd.release();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map map, Map map2, ATBiddingListener aTBiddingListener) {
        mBiddingListener = aTBiddingListener;
        postOnMainThread(new StartBiddingLoadTask(this, context, map, map2));
        return true;
    }
}
