/*
 * Loads Mercury native express ads for a MercuryNativeAdapter when invoke is called with a string.
 * It reads a size from configMap and extraMap and builds a NativeExpressAD whose listener stores
 * the first loaded view in adapter.expressAdData. That listener forwards exposure, click, close
 * and render events both to the adapter and to the stored data's own callbacks. Video, blank-width
 * and count settings are applied before loadAD. The adapter, context and both maps must be set
 * before invoke, and the later callbacks read the expressAdData that onADLoaded stores.
 */
package com.solraren.sdk.tobid;

import android.content.Context;

import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.config.ADSize;
import com.mercury.sdk.core.config.VideoOption;
import com.mercury.sdk.core.nativ.NativeExpressAD;
import com.mercury.sdk.core.nativ.NativeExpressADListener;
import com.mercury.sdk.core.nativ.NativeExpressADView;
import com.mercury.sdk.util.ADError;
import com.mercury.sdk.util.MercuryTool;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

class NativeExpressLoader implements BYAbsCallBack<String> {

    public MercuryNativeAdapter adapter;
    public Map configMap;
    public Map extraMap;
    public Context context;

    @Override
    public void invoke(String _obj) {
        CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_is_express");
        // 读取配置的宽高（dp），解析失败时保留默认值
        int dpw = -1, dph = -2;
        // Height and width share one try block, so a bad height such as "x" skips reading the
        // width too and leaves both defaults; a bad width keeps the already parsed height.
        try {
            String tmp1 = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_h_dp");
            if (!BYStringUtil.isEmpty(tmp1)) {
                dph = Integer.parseInt(tmp1);
            }
            String tmp2 = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_w_dp");
            if (!BYStringUtil.isEmpty(tmp2)) {
                dpw = Integer.parseInt(tmp2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Final so the render-success callback can report the same size the ad was built with.
        final ADSize adSize = new ADSize(dpw, dph);


        // 构造原生模板广告
        adapter.nativeExpressAD = new NativeExpressAD(context, _obj, adSize, new NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> data) {
                BYLog.d(adapter.logTag + "onADLoaded");
                // A null or empty list, or a null first view, is reported as a load failure with
                // an empty-content ADError, and nothing is stored.
                if (data == null || data.size() == 0 || data.get(0) == null) {
                    BYLog.d(adapter.logTag + "onADLoaded err:广告返回内容为空");
                    CusAdapterHelper.callLoadFail(adapter, new ADError(9003, "广告返回内容为空"));
                    return;
                }
                adapter.loaded = true;
                // Only the first view is wrapped; any further views in the list are ignored, and a
                // new wrapper replaces any earlier expressAdData.
                NativeExpressADView adv = data.get(0);
                adapter.expressAdData = new NativeExpressAdData(adv, adapter);

                double ecpm = adv.getEcpm();
                BYLog.dev(adapter.logTag + " price = " + ecpm);
                // With bidding type 1 the price is reported in its string form (e.g. 8.0 becomes
                // "8.0") before the load success call.
                if (adapter.getBiddingType() == 1) {
                    BidPrice bidPrice = new BidPrice(ecpm + "");
                    adapter.callLoadBiddingSuccess(bidPrice);
                }

                // getAdList returns expressAdData only while useExpressAd is true; otherwise it
                // lists nativeAdData, which this loader never sets.
                adapter.callLoadSuccess(adapter.getAdList());
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                BYLog.d(adapter.logTag + "onADExposure");
                // The adapter is told first, then the data's interaction listener if one has been
                // assigned; clicks below follow the same order.
                adapter.callNativeAdShow(adapter.expressAdData);
                NativeExpressAdData adData = adapter.expressAdData;
                if (adData != null && null != adData.getInteractionListener()) {
                    adData.getInteractionListener().onADExposed(adapter.getAdInFo(adapter.expressAdData));
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                BYLog.d(adapter.logTag + "onADClicked");
                adapter.callNativeAdClick(adapter.expressAdData);
                NativeExpressAdData adData = adapter.expressAdData;
                if (adData != null && null != adData.getInteractionListener()) {
                    adData.getInteractionListener().onADClicked(adapter.getAdInFo(adapter.expressAdData));
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                BYLog.d(adapter.logTag + "onADClosed");
                NativeExpressAdData adData = adapter.expressAdData;
                if (adData != null) {
                    // Closing is passed on only as a dislike selection with fixed arguments;
                    // nothing is sent to the adapter.
                    WMNativeAdData.DislikeInteractionCallback dislikeCallback = adData.dislikeCallback;
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected(0, "", true);
                    }
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                BYLog.d(adapter.logTag + "onADLeftApplication");
            }


            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                BYLog.d(adapter.logTag + "onRenderSuccess");
                // Without an interaction listener, a render success is only logged; the adapter
                // itself is not notified.
                NativeExpressAdData adData = adapter.expressAdData;
                if (adData != null && null != adData.getInteractionListener()) {
                    // Configured dp values are converted to px. The default markers -1 and -2 are
                    // passed on as they are, not converted as if they were dp.
                    adData.getInteractionListener().onADRenderSuccess(adapter.getAdInFo(adapter.expressAdData), nativeExpressADView, adSize.getWidth() < 0 ? adSize.getWidth() : BYDisplay.dp2px(adSize.getWidth()), adSize.getHeight() < 0 ? adSize.getHeight() : BYDisplay.dp2px(adSize.getHeight()));
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                BYLog.d(adapter.logTag + "onRenderFail");

                // Render failure is reported twice: first to the adapter as a show error with the
                // ERROR_AD_ADAPTER_PLAY code, then to the interaction listener if present.
                WMAdapterError error = new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "onRenderFail");
                adapter.callNativeAdShowError(adapter.expressAdData, error);

                NativeExpressAdData adData = adapter.expressAdData;
                if (adData != null && null != adData.getInteractionListener()) {
                    adData.getInteractionListener().onADError(adapter.getAdInFo(adapter.expressAdData), WindMillError.ERROR_AD_ADAPTER_PLAY);
                }
            }

            @Override
            public void onNoAD(ADError adError) {
                BYLog.e(adapter.logTag + "onNoAD ，adError =" + adError);
                CusAdapterHelper.callLoadFail(adapter, adError);
            }


        });

        // 视频静音与自动播放设置
        try {
            // All video settings share one try: a non-numeric autoplay value throws before
            // setVideoOption, so a valid mute setting in the same builder is not applied either.
            VideoOption.Builder videoB = MercuryTool.getDefaultVideoBuilder();
            String mute = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_v_mute");// 视频是否静音
            if (!BYStringUtil.isEmpty(mute)) {
                // "1" mutes autoplay, and any other non-empty value unmutes it.
                videoB.setAutoPlayMuted(BYStringUtil.isEqual("1", mute));
            }
            String play = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_v_autoplay");// 自动播放
            if (!BYStringUtil.isEmpty(play)) {
                videoB.setAutoPlayPolicy(Integer.parseInt(play));
            }
            adapter.nativeExpressAD.setVideoOption(videoB.build());
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // 宽度留白（dp）
        try {
            String blank = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_blank_dp");
            if (!BYStringUtil.isEmpty(blank)) {
                int b = Integer.parseInt(blank);
                // Only a positive blank width is applied; zero, negative or non-numeric values
                // leave the default.
                if (b > 0) {
                    adapter.nativeExpressAD.setWidthBlankDP(b);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // 启动加载
        int count = 1;
        // Count stays 1 when the value is empty or fails to parse (e.g. "abc"); a parsed value
        // such as "3" is passed to loadAD without a range check.
        try {
            String c = CusAdapterHelper.getConfigValue(configMap, extraMap, "mry_native_count");// 加载数量
            if (!BYStringUtil.isEmpty(c)) {
                count = Integer.parseInt(c);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Loading starts after all options are set; results arrive through the listener above.
        adapter.nativeExpressAD.loadAD(count);
        BYLog.d(adapter.logTag + "loadAD");


    }
}
