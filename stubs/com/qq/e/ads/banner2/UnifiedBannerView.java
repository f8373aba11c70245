// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no ad server here, so every ad load fails with "no fill" through its listener.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;

/** A banner view; a load reports no ad on the main thread, so it stays empty. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        UnifiedBannerADListener l = listener;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (l != null) l.onNoAD(new AdError(AdError.NO_FILL, "no ad for " + posId)); });
    }

    public int getECPM() { return 0; }

    public boolean isValid() { return false; }

    public void sendWinNotification(int price) {}

    public void sendLossNotification(int price, int reason, String adnId) {}

    public void destroy() { listener = null; }
}
