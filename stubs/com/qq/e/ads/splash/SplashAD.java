// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no ad server here, so every ad load fails with "no fill" through its listener.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;

/** A splash slot; a fetch reports no ad on the main thread, so it is never valid. */
public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (listener != null) listener.onNoAD(new AdError(AdError.NO_FILL, "no ad for " + posId)); });
    }

    public void showAd(ViewGroup container) {}

    public int getECPM() { return 0; }

    public boolean isValid() { return false; }

    public void sendWinNotification(int price) {}

    public void sendLossNotification(int price, int reason, String adnId) {}
}
