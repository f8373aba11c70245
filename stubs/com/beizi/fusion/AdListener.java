// Stand-in for the Beizi fusion ad SDK (com.beizi.fusion): no ad server here, so every ad load fails with "no fill" through its listener.
package com.beizi.fusion;

public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdShown();

    void onAdTick(long millisUntilFinished);
}
