// Stand-in for the Beizi fusion ad SDK (com.beizi.fusion): no ad server here, so every ad load fails with "no fill" through its listener.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdFailed(int errorCode);

    void onAdLoaded(View adView);

    void onAdShown();

    void onAdClosed();

    void onAdClick();
}
