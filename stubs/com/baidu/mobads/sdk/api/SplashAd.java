// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk): no ad network here, so no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.LinkedHashMap;

/** A splash slot; a load reports no fill on the main thread, so it is never ready. */
public class SplashAd {
    private final String adPlaceId;
    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        SplashInteractionListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onAdFailed("no fill for " + adPlaceId);
        });
    }

    public boolean isReady() { return false; }

    /** The ad's price level; empty while none is loaded. */
    public String getECPMLevel() { return ""; }

    public void show(ViewGroup container) {}

    /** No bid was placed, so the notice is answered as not accepted. */
    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener callback) {
        if (callback != null) callback.onBiddingResult(false, "no bid", new HashMap<>());
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener callback) {
        if (callback != null) callback.onBiddingResult(false, "no bid", new HashMap<>());
    }

    public void destroy() { listener = null; }
}
