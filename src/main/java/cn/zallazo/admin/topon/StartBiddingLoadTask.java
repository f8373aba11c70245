/*
 * Runs loadAd for a bidding request with the same steps as a plain load. The difference lies in
 * the bidding listener, which is set on the loader before this task is posted and makes the
 * received ad be answered as a bid.
 */
package cn.zallazo.admin.topon;

import android.content.Context;

import java.util.Map;

class StartBiddingLoadTask implements Runnable {
    public final Context context;
    public final CustomInterstitialLoader loader;
    public final Map localExtra;
    public final Map serverExtra;

    public StartBiddingLoadTask(CustomInterstitialLoader loader, Context context, Map serverExtra, Map localExtra) {
        this.loader = loader;
        this.context = context;
        this.serverExtra = serverExtra;
        this.localExtra = localExtra;
    }

    @Override
    public void run() {
        this.loader.loadAd(this.context, this.serverExtra, this.localExtra);
    }
}
