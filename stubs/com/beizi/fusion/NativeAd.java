// Stand-in for the Beizi fusion ad SDK (com.beizi.fusion): no ad server here, so every ad load fails with "no fill" through its listener.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A native (template) ad request; a load reports no fill on the main thread. */
public class NativeAd {
    public static final int NO_FILL = 3;
    private final String adUnitId;
    private NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        NativeAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onAdFailed(NO_FILL);
        });
    }

    /** The price of the loaded ad; 0 while none is loaded. */
    public int getECPM() { return 0; }

    public void sendWinNotice(int price, int secondPrice) {}

    public void sendLossNotice(int winPrice, String winBidder) {}

    public void destroy() { listener = null; }
}
