// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import com.anythink.core.api.BaseAd;

/** A native ad a custom network made; the SDK hears its impressions and clicks through the notify* calls. */
public abstract class CustomNativeAd extends BaseAd {
    private int impressions;
    private int clicks;
    private boolean disliked;

    public void destroy() {
    }

    public View getAdMediaView(Object... obj) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void notifyAdImpression() { impressions++; }

    public void notifyAdClicked() { clicks++; }

    public void notifyAdDislikeClick() { disliked = true; }

    public int getImpressions() { return impressions; }

    public int getClicks() { return clicks; }

    public boolean isDisliked() { return disliked; }
}
