/*
 * Shows the stored native ad as an interstitial in the given activity, and does nothing if no ad
 * info has been received yet. The loader's shared listener is passed so that show events reach its
 * impression listener.
 */
package cn.zallazo.admin.topon;

import android.app.Activity;

import cn.zallazo.admin.ad.utils.JZAdUtil;

class ShowAdRunnable implements Runnable {
    public final Activity activity;
    public final CustomInterstitialLoader loader;

    public ShowAdRunnable(CustomInterstitialLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.loader.mNativeAdInfo != null) {
            JZAdUtil.setIsViewBottomCloseView(true);
            JZAdUtil.showJZNativeAdConvenient(this.activity, this.loader.mNativeAdInfo, true, this.loader.listener);
        }
    }
}
