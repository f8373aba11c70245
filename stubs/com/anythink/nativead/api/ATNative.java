// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.nativead.api;

import android.content.Context;
import com.anythink.core.api.ATPlacementAd;
import com.anythink.core.api.AdError;
import java.util.HashMap;
import java.util.Map;

public class ATNative extends ATPlacementAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(context, placementId);
        this.listener = listener;
    }

    public void makeAdRequest() { request(); }

    /** No request ever fills, so there is no native ad to hand out. */
    public NativeAd getNativeAd() {
        return null;
    }

    @Override
    protected void onNoFill(AdError error) {
        if (listener != null) {
            listener.onNativeAdLoadFail(error);
        }
    }
}
