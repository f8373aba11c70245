/*
 * Creates the Mercury splash ad for the adapter when invoked with an ad id, relays request results
 * to the adapter, and starts the request with fetchAdOnly. The caller must set activity, adapter
 * and both extra maps before invoke. Notch display, force close and request timeout are read from
 * string extras and applied before the fetch.
 */
package com.solraren.sdk.tobid;

import android.app.Activity;

import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.splash.MercurySplashData;
import com.mercury.sdk.core.splash.MercurySplashRequestListener;
import com.mercury.sdk.core.splash.SplashAD;
import com.mercury.sdk.util.ADError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

class MercurySplashLoader implements BYAbsCallBack<String> {

    public Activity activity;

    public MercurySplashAdapter adapter;

    public Map serverExtra;
    public Map localExtra;

    @Override
    public void invoke(String adId) {
        // No try wraps the ad's creation, so an exception from the constructor reaches whoever
        // calls invoke.
        adapter.splashAD = new SplashAD(activity, adId);
        adapter.splashAD.setRequestListener(new MercurySplashRequestListener() {
            @Override
            public void onAdFailed(ADError adError) {
                BYLog.e(adapter.tag + "onAdFailed ，" + adError);
                CusAdapterHelper.callTobidLoadFail(adapter, adError);
            }

            @Override
            public void onAdSuccess(MercurySplashData splashAdInfo) {
                BYLog.d(adapter.tag + "onAdSuccess");
                adapter.adLoaded = true;
                // Bidding follows the reward loader's pattern: the eCPM is reported as a bid price
                // only when the bidding type is 1, and callLoadSuccess always follows.
                double price = adapter.splashAD.getEcpm();
                BYLog.dev(adapter.tag + " price = " + price);
                if (adapter.getBiddingType() == 1) {
                    adapter.callLoadBiddingSuccess(new BidPrice("" + price));
                }
                adapter.callLoadSuccess();
            }

            @Override
            public void onMaterialCached() {
                BYLog.d(adapter.tag + "onMaterialCached");
            }
        });

        // -1 means no timeout was configured. Only a positive parsed value is applied below, so
        // extras of 0 or less are ignored.
        int timeOut = -1;

        // All three extras share one try, so an exception at any step skips the steps after it. A
        // non-numeric timeout string leaves timeOut at -1.
        try {
            String notchShow = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_spl_notch_show");
            if (!BYStringUtil.isEmpty(notchShow)) {
                adapter.splashAD.showInNotch(BYStringUtil.isEqual("1", notchShow));
            }
            // Force close defaults to true. Only a present value other than "1" turns it off, so
            // "0" gives false.
            boolean forceClose = true;
            String forceCloseValue = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_spl_force_close");
            if (!BYStringUtil.isEmpty(forceCloseValue)) {
                forceClose = BYStringUtil.isEqual("1", forceCloseValue);
            }
            BYLog.dev(adapter.tag + "  forceClose = " + forceClose);
            adapter.splashAD.setForceClose(forceClose);
            String timeOutMs = CusAdapterHelper.getTobidExtra(serverExtra, localExtra, "mry_time_out_ms");
            if (!BYStringUtil.isEmpty(timeOutMs)) {
                timeOut = Integer.parseInt(timeOutMs);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (timeOut > 0) {
            adapter.splashAD.setRequestTimeout(timeOut);
        }

        adapter.splashAD.fetchAdOnly();
        BYLog.d(adapter.tag + "fetchAdOnly ");

    }

}
