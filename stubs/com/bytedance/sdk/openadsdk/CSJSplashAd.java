// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

/** A splash ad as the SDK hands it over; with no network none is ever created here. */
public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    View getSplashView();

    int getInteractionType();

    void setSplashAdListener(SplashAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    MediationAdManager getMediationManager();
}
