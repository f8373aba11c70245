// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public void showAd(Activity activity) {
    }

    public void callInterstitialShow() { event("show"); }

    public void callInterstitialAdClick() { event("click"); }

    public void callInterstitialAdOpened() { event("opened"); }

    public void callInterstitialAdLeftApplication() { event("left application"); }

    public void callInterstitialClosed() { event("closed"); }
}
