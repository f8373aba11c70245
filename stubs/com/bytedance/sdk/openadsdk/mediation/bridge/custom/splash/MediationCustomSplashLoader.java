// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public void showAd(ViewGroup container) {
    }

    public void callSplashAdShow() { event("show"); }

    public void callSplashAdClicked() { event("click"); }

    public void callSplashAdSkip() { event("skip"); }

    public void callSplashAdDismiss() { event("dismiss"); }
}
