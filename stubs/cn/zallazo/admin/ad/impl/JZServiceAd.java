// Stand-in for the JiGuang (JZ) ad SDK (cn.zallazo.admin): no ad server here, so every ad request fails with "no fill" through its listener.
package cn.zallazo.admin.ad.impl;

import android.app.Activity;
import android.view.ViewGroup;
import cn.zallazo.admin.ad.listener.JZBannerAdListener;
import cn.zallazo.admin.exception.JZAdError;

/** A banner-style ad slot in a container; a load reports no fill, bids are kept but never sent. */
public class JZServiceAd {
    private final Activity activity;
    private ViewGroup container;
    private String adId;
    private String channel;
    private int refreshInterval;
    private JZBannerAdListener listener;
    private int lastWinPrice;
    private int lastLossPrice;

    public JZServiceAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setJZAdId(String adId) { this.adId = adId; }

    public void setAutoRefreshInterval(int seconds) { this.refreshInterval = seconds; }

    public void setJZChannel(String channel) { this.channel = channel; }

    public void setJZAdListener(JZBannerAdListener listener) { this.listener = listener; }

    public void loadJZAd() {
        if (listener != null) listener.onAdFailed(new JZAdError(JZAdError.NO_FILL, "no ad for " + adId));
    }

    /** The price of the loaded ad; 0 while none is loaded. */
    public int getJZBidPrice() { return 0; }

    public void sendJZWinNotice(int price) { lastWinPrice = price; }

    public void sendJZLossNotice(int price) { lastLossPrice = price; }

    public void release() {
        listener = null;
        container = null;
    }
}
