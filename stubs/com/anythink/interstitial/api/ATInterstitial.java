// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATPlacementAd;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATPlacementAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener l) { listener = l; }

    public void load() { request(); }

    public void show(Activity activity) {
    }

    @Override
    protected void onNoFill(AdError error) {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(error);
        }
    }
}
