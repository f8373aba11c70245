// Stand-in for the Octopus (Beizi/Zy) ad SDK (com.octopus.ad): no ad server here, so every ad load fails with "no fill" through its listener.
package com.octopus.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** A splash ad that loads on creation; the load fails with NO_FILL on the main thread. */
public class SplashAd {
    public static final int NO_FILL = 40001;
    private final String slotId;
    private boolean openInNativeBrowser;
    private boolean loaded;

    public SplashAd(Context context, String slotId, SplashAdListener listener) {
        this.slotId = slotId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(NO_FILL);
        });
    }

    public void openAdInNativeBrowser(boolean open) { openInNativeBrowser = open; }

    /** The ad's price; 0 while none is loaded. */
    public double getPrice() { return 0.0; }

    public boolean isValid() { return loaded; }

    /** Shows nothing unless an ad was loaded, which never happens here. */
    public void showAd(ViewGroup container) {}

    public void sendWinNotice(int price) {}

    public void sendLossNotice(int winPrice, String lossCode, String winBidder) {}
}
