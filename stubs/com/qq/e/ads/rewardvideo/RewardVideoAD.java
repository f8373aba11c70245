// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no ad server here, so every ad load fails with "no fill" through its listener.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import com.qq.e.comm.util.AdError;

/** A rewarded-video slot; a load reports an error (no ad) on the main thread. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(new AdError(AdError.NO_FILL, "no ad for " + posId));
        });
    }

    public void showAD(Activity activity) {}

    public int getECPM() { return 0; }

    public boolean isValid() { return false; }

    public void sendWinNotification(int price) {}

    public void sendLossNotification(int price, int reason, String adnId) {}
}
