// Stand-in for the Octopus (Beizi/Zy) ad SDK (com.octopus.ad): no ad server here, so every ad load fails with "no fill" through its listener.
package com.octopus.ad;

public interface SplashAdListener {
    void onAdTick(long millisUntilFinished);

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdShown();

    void onAdCacheLoaded(boolean isSuccess);
}
