/*
 * Runs the loader's loadAd for a plain, non-bidding load with the captured context, server extras
 * and local extras. loadCustomNetworkAd posts it, so the load runs later rather than inside the
 * framework's call.
 */
package cn.zallazo.admin.topon;

import android.content.Context;

import java.util.Map;

class LoadCustomNetworkAdTask implements Runnable {
    public final Context context;
    public final CustomInterstitialLoader loader;
    public final Map localExtra;
    public final Map serverExtra;

    public LoadCustomNetworkAdTask(CustomInterstitialLoader loader, Context context, Map serverExtra, Map localExtra) {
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
