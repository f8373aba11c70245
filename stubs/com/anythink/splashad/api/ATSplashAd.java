// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.api.ATPlacementAd;
import com.anythink.core.api.AdError;

public class ATSplashAd extends ATPlacementAd {
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        super(context, placementId);
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener l) { listener = l; }

    public void loadAd() { request(); }

    /** Nothing is loaded, so there is nothing to show. */
    public void show(Activity activity, ViewGroup container) {
    }

    @Override
    protected void onNoFill(AdError error) {
        if (listener != null) {
            listener.onNoAdError(error);
        }
    }
}
