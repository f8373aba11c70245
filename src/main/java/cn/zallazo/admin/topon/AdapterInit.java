/*
 * Sets up the ad SDK from the mediation server's extras and hands the result to a callback on the
 * main thread. If the SDK already reports success, onOaidSuccess and onInitResult(true) are posted
 * at once. Otherwise the location, domain and wxAppId settings are applied before initJZ, and
 * InitCallbackWrapper posts its callbacks to the main thread. CustomSDKBiddingNotice forwards bid
 * win and loss notices to the ad that placed the bid.
 */
package cn.zallazo.admin.topon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.zallazo.admin.JZAdSdk;
import cn.zallazo.admin.ad.BaseAd;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;

import java.util.Map;

public class AdapterInit {

    /**
     * Main-thread handler shared with InitCallbackWrapper for every init callback post.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void initSDK(Context context, Map serviceExtras, JZAdSdk.JZInitCallback initCallback) {

        if (JZAdSdk.isInitSuccess()) {
            mHandler.post(new InitSuccessRunnable(initCallback));
            return;
        }

        JZAdSdk.getInstance().setIsInitLoadLocation(false);
        String noNeedLatLng = (String) serviceExtras.get("noNeedLocation");
        // Only the exact string "1" calls noNeedLatLng; any other value, or a missing key, skips
        // the call.
        if ("1".equals(noNeedLatLng)) {
            JZAdSdk.getInstance().noNeedLatLng();
        }
        String appId = (String) serviceExtras.get("appid");
        String baseDomain = (String) serviceExtras.get("domain");
        setDomain(baseDomain);
        String wxAppId = (String) serviceExtras.get("wxAppId");
        JZAdSdk.getInstance().setJZWxAppId(wxAppId);
        JZAdSdk.getInstance().initJZ(context, appId, new InitCallbackWrapper(initCallback));
    }

    private static void setDomain(String domain) {
        // The domain is only applied before a successful init; an empty or missing domain leaves
        // the base address as it was.
        if (JZAdSdk.isInitSuccess()) {
            return;
        }
        if (!TextUtils.isEmpty(domain)) {
            JZAdSdk.getInstance().setJZBaseHttp(domain);
        }
    }



    public static class CustomSDKBiddingNotice implements ATBiddingNotice {

        public BaseAd mBaseAd;

        public CustomSDKBiddingNotice(BaseAd baseAd) {
            this.mBaseAd = baseAd;
        }

        @Override
        public void notifyBidLoss(String s, double v, Map map) {
            if (mBaseAd != null) {
                // The price is truncated to int, so 123.9 is sent as 123.
                mBaseAd.sendJZLossNotice((int) v);
            }
        }

        @Override
        public void notifyBidWin(double v, double v1, Map map) {
            if (mBaseAd != null) {
                mBaseAd.sendJZWinNotice((int) v);
            }
        }

        @Override
        public void notifyBidDisplay(boolean b, double v) {

        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            return null;
        }
    }
}
