// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk): no ad network here, so no ad is ever served.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdClick();

    void onAdDismissed();

    void onAdPresent();

    void onADLoaded();

    void onAdFailed(String message);

    void onAdSkip();

    void onLpClosed();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdExposed();
}
