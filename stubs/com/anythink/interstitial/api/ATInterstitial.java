// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so a request ends in "no fill" through its listener unless a test feeds a fill (FILLED_PLACEMENTS).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlacementAd;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATPlacementAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener l) { listener = l; }

    public void load() { request(); }

    @Override
    public boolean isAdReady() {
        return filled;
    }

    /** Shows a filled ad once: it is used up by the show. */
    public void show(Activity activity) {
        if (!filled) return;
        filled = false;
        if (listener != null) {
            listener.onInterstitialAdShow(new ATAdInfo("fill", placementId, placementId, 0.0));
        }
    }

    @Override
    protected void onFilled() {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    @Override
    protected void onNoFill(AdError error) {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(error);
        }
    }
}
