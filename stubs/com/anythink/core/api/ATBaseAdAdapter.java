// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

import android.content.Context;
import java.util.Map;

/**
 * A custom network adapter as the SDK drives it: the SDK sets the load and bidding listeners, calls
 * loadCustomNetworkAd (or startBiddingRequest), and the adapter answers through them.
 */
public abstract class ATBaseAdAdapter extends BaseAd {
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    public int mRequestNum = 1;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkPlacementId();

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public ATInitMediation getMediationInitManager() {
        return null;
    }

    public boolean isAdReady() {
        return false;
    }

    /** Reports a failed load to the bidding listener when bidding, else to the load listener. */
    public void notifyATLoadFail(String code, String message) {
        if (mBiddingListener != null) {
            mBiddingListener.onC2SBidResult(ATBiddingResult.fail(message));
        } else if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, message);
        }
    }
}
