// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no ad server here, so every ad load fails with "no fill" through its listener.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.comm.util.AdError;

/** An interstitial slot; a load reports no ad on the main thread, so it is never valid. */
public class UnifiedInterstitialAD {
    private final String posId;
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        UnifiedInterstitialADListener l = listener;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (l != null) l.onNoAD(new AdError(AdError.NO_FILL, "no ad for " + posId)); });
    }

    public void show(Activity activity) {}

    public int getECPM() { return 0; }

    public boolean isValid() { return false; }

    public void sendWinNotification(int price) {}

    public void sendLossNotification(int price, int reason, String adnId) {}

    public void destroy() { listener = null; }
}
