// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public interface TTNativeExpressAd {
    android.view.View getExpressAdView();

    void destroy();

    MediationAdManager getMediationManager();
}
