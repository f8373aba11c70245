// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomBannerLoader extends MediationCustomBaseLoader {
    public View getAdView() {
        return null;
    }

    public void callBannerAdShow() { event("show"); }

    public void callBannerAdClick() { event("click"); }

    public void callBannerAdClosed() { event("closed"); }
}
