/*
 * Loads a Mercury interstitial ad for a MercuryInterstitialAdapter when invoke is called with a
 * string. It builds one listener that maps Mercury callbacks onto the adapter's video show, close
 * and click calls, and creates the InterstitialAD in one of two ways. It then applies orientation,
 * mute, popup and maximum size values read from configMap and extraMap before loading. All four
 * public fields must be set before invoke.
 */
package com.solraren.sdk.tobid;

import android.app.Activity;

import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.interstitial.InterstitialAD;
import com.mercury.sdk.core.interstitial.InterstitialADListener;
import com.mercury.sdk.util.ADError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

class InterstitialLoader implements BYAbsCallBack<String> {

    public Map configMap;
    public Map extraMap;
    public MercuryInterstitialAdapter adapter;
    public Activity activity;

    @Override
    public void invoke(String _obj) {


        // 插屏广告回调
        InterstitialADListener listener = new InterstitialADListener() {
            @Override
            public void onNoAD(ADError arg0) {

                BYLog.e(adapter.logTag + "onNoAD ，" + arg0);
                CusAdapterHelper.callLoadFail(adapter, arg0);
            }

            @Override
            public void onADReceive() {
                BYLog.d(adapter.logTag + "onADReceive");
                // Marks the adapter loaded and reads the price from adapter.interstitialAD, which
                // is assigned below before loadAD; with bidding type 1 the price is reported as a
                // string before callLoadSuccess.
                adapter.loaded = true;
                double ecpm = adapter.interstitialAD.getEcpm();
                BYLog.dev(adapter.logTag + " price = " + ecpm);
                if (adapter.getBiddingType() == 1) {
                    BidPrice bidPrice = new BidPrice(ecpm + "");
                    adapter.callLoadBiddingSuccess(bidPrice);
                }
                adapter.callLoadSuccess();
            }

            @Override
            public void onADExposure() {
                BYLog.d(adapter.logTag + "onADExposure");
                adapter.callVideoAdShow();
            }

            // Opening and leaving the application are only logged; exposure alone triggers
            // callVideoAdShow.
            @Override
            public void onADOpened() {
                BYLog.d(adapter.logTag + "onADOpened");
            }

            @Override
            public void onADClosed() {
                BYLog.d(adapter.logTag + "onADClosed");
                adapter.callVideoAdClosed();
            }

            @Override
            public void onADLeftApplication() {
                BYLog.d(adapter.logTag + "onADLeftApplication");
            }

            @Override
            public void onADClicked() {
                BYLog.d(adapter.logTag + "onADClicked");
                adapter.callVideoAdClick();

            }


        };
        // 插屏有两种实例化方式
        String realMode = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_itr_new_api");
        // Only the exact value "0" selects the constructor taking the listener; an empty, missing
        // or any other value selects the two-argument constructor followed by setAdListener.
        if (!BYStringUtil.isEmpty(realMode) && BYStringUtil.isEqual("0", realMode)) {
            // 旧规格
            adapter.interstitialAD = new InterstitialAD(activity, _obj, listener);
        } else {
            // 新规格
            adapter.interstitialAD = new InterstitialAD(activity, _obj);
            adapter.interstitialAD.setAdListener(listener);
        }

        // 屏幕方向
        try {
            String orientation = CusAdapterHelper.getConfigValue(configMap, extraMap, "" +
                    "mry_itr_orientation");
            if (!BYStringUtil.isEmpty(orientation)) {
                // A non-numeric orientation throws inside the try and leaves the orientation
                // unset.
                adapter.interstitialAD.setOrientation(Integer.parseInt(orientation));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // 设置静音
        String orientation = CusAdapterHelper.getConfigValue(configMap, extraMap, "" +
                "mry_itr_v_mute");
        if (!BYStringUtil.isEmpty(orientation)) {
            // "1" enables mute, any other non-empty value disables it, and an empty value leaves
            // the setting untouched; the popup flag below follows the same rule.
            adapter.interstitialAD.setVideoMute(BYStringUtil.isEqual("1", orientation));
        }

        // 设置弹窗
        String pop = CusAdapterHelper.getConfigValue(configMap, extraMap, "" +
                "mry_itr_pop_show");
        if (!BYStringUtil.isEmpty(pop)) {
            adapter.interstitialAD.isPopupWindow(BYStringUtil.isEqual("1", pop));
        }

        try {
            String w = CusAdapterHelper.getConfigValue(configMap, extraMap, "" +
                    "mry_itr_max_dpw");
            String h = CusAdapterHelper.getConfigValue(configMap, extraMap, "" +
                    "mry_itr_max_dph");
            // Both values must parse: a missing or non-numeric width or height throws, and the
            // catch skips setMaxSize. Parsed dp values are converted to pixels first.
            int pw = BYDisplay.dp2px(Integer.parseInt(w));
            int ph = BYDisplay.dp2px(Integer.parseInt(h));

            // A zero or negative result on either side leaves the maximum size unset.
            if (ph > 0 && pw > 0) {
                adapter.interstitialAD.setMaxSize(pw, ph);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // 启动加载
        adapter.interstitialAD.loadAD();
        BYLog.d(adapter.logTag + "loadAD");
    }
}
