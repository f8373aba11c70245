/*
 * Loads a Mercury banner ad on behalf of a MercuryBannerAdapter when invoke is called with a
 * string. It creates the BannerAD with a listener that turns Mercury callbacks into adapter calls.
 * It then applies refresh and size values read from configMap and extraMap and starts the load.
 * The adapter, activity and both maps are public fields that must be assigned before invoke, since
 * every step reads them.
 */
package com.solraren.sdk.tobid;

import android.app.Activity;

import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.banner.BannerAD;
import com.mercury.sdk.core.banner.BannerADListener;
import com.mercury.sdk.core.config.ADSize;
import com.mercury.sdk.util.ADError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

class BannerLoader implements BYAbsCallBack<String> {


    public Map configMap;
    public Map extraMap;
    public MercuryBannerAdapter adapter;
    public Activity activity;

    @Override
    public void invoke(String _obj) {
        // 构造横幅广告

        adapter.bannerAD = new BannerAD(activity, _obj, new BannerADListener() {
            @Override
            public void onADExposure() {
                BYLog.d(adapter.logTag + "onADExposure");
                adapter.callBannerAdShow();
            }

            @Override
            public void onADClosed() {
                BYLog.d(adapter.logTag + "onADClosed");
                adapter.callBannerAdClosed();
            }

            @Override
            public void onADReceived() {
                BYLog.d(adapter.logTag + "onADReceived");

                // Sets loaded, then reads the price from adapter.bannerAD, which invoke assigned
                // before loadAD; with bidding type 1 the price string (e.g. 12.5 becomes "12.5")
                // is reported before callLoadSuccess.
                adapter.loaded = true;
                double ecpm = adapter.bannerAD.getEcpm();
                BYLog.dev(adapter.logTag + " price = " + ecpm);
                if (adapter.getBiddingType() == 1) {
                    BidPrice bidPrice = new BidPrice(ecpm + "");
                    adapter.callLoadBiddingSuccess(bidPrice);
                }
                adapter.callLoadSuccess();
            }

            @Override
            public void onNoAD(ADError adError) {
                BYLog.e(adapter.logTag + "onNoAD ，adError =" + adError);
                CusAdapterHelper.callLoadFail(adapter, adError);
            }

            @Override
            public void onADClicked() {
                BYLog.d(adapter.logTag + "onADClicked");
                adapter.callBannerAdClick();
            }

            @Override
            public void onADLeftApplication() {
            }


        });

        try {
            String refreshSec = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_banner_refresh_sec");
            // Refresh is set only for a positive integer: "30" gives setRefresh(30), while "0" or
            // a negative value is skipped. A non-numeric value throws into the catch and leaves
            // the refresh unset.
            if (!BYStringUtil.isEmpty(refreshSec) && Integer.parseInt(refreshSec) > 0) {
                adapter.bannerAD.setRefresh(Integer.parseInt(refreshSec));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // 读取配置的宽高（dp），解析失败时保留默认值
        int dpw = -1, dph = -2;
        // Width and height are parsed in separate try blocks, so a bad width such as "abc" keeps
        // -1 but still lets a valid height replace -2.
        try {
            String tmp1 = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_banner_w_dp");
            if (BYStringUtil.isNotEmpty(tmp1)) {
                dpw = Integer.parseInt(tmp1);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        try {
            String tmp2 = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_banner_h_dp");
            if (BYStringUtil.isNotEmpty(tmp2)) {
                dph = Integer.parseInt(tmp2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // 启动加载
        adapter.bannerAD.setAdSize(new ADSize(dpw, dph));
        // Loading starts only after size and refresh are applied; results arrive through the
        // listener built above.
        adapter.bannerAD.loadAD();
        BYLog.d(adapter.logTag + "loadAD");
    }
}
