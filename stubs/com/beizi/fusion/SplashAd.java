// Stand-in for the Beizi fusion ad SDK (com.beizi.fusion): no ad server here, so every ad load fails with "no fill" through its listener.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** A splash slot; a load reports no fill on the main thread. */
public class SplashAd {
    public static final int NO_FILL = 3;
    private final String adUnitId;
    private final AdListener listener;
    private final long timeout;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.timeout = timeout;
    }

    public void loadAd(float widthDp, float heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(NO_FILL);
        });
    }

    public double getEcpm() { return 0.0; }

    /** Shows nothing: no ad is ever loaded here. */
    public void show(ViewGroup container) {}

    public void cancel(Context context) {}
}
