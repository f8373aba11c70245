/*
 * Continues an interstitial load once the ad SDK init finishes. On success it builds a native ad
 * for the server's "posid", wires the loader's shared listener and starts the load. On failure it
 * reports a load failure to the loader.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.impl.JZNativeAd;

import java.util.Map;

class AdInitCallback extends JZAdSdk.JZInitCallback {
    public final Context context;
    public final CustomInterstitialLoader loader;
    public final Map serverExtra;

    public AdInitCallback(CustomInterstitialLoader loader, Map serverExtra, Context context) {
        this.loader = loader;
        this.serverExtra = serverExtra;
        this.context = context;
    }

    @Override
    public void onInitResult(boolean isSuccess) {
        if (isSuccess) {
            String posId = (String) this.serverExtra.get("posid");
            this.loader.mBannerView = new RelativeLayout(this.context);
            // The cast to Activity relies on loadAd having already rejected any other kind of
            // context.
            this.loader.mJZNativeAd = new JZNativeAd((Activity) this.context, false);
            this.loader.mJZNativeAd.setJZAdId(posId);
            this.loader.mJZNativeAd.setJZAdListener(this.loader.listener);
            this.loader.mJZNativeAd.loadJZAd();
            return;
        }
        this.loader.notifyATLoadFail("", "init fail");
    }
}
