/*
 * Connects a native feed placement of the ad SDK to the AnyThink mediation framework, for both
 * waterfall loading and client-side bidding. Both entry points go through loadInternal, which
 * checks app_id, token and slot_id, initialises the SDK and starts a native load. On success, the
 * first returned ad is wrapped in JTNativeAdWrapper, and the framework receives that wrapper
 * either with a bid price or as a cached ad. The adapter itself keeps only the loader, so that
 * destory can release it.
 */
package com.jt.topon.adapter;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.valnolix.ads.core.ValnoLixAdSdk;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.nativead.ValnoLixNativeAd;
import com.valnolix.ads.core.nativead.ValnoLixNativeAdData;
import com.valnolix.ads.core.nativead.ValnoLixNativeAdLoadListener;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** <pre>
 * Describe: 聚推信息流Topon适配器
 * </pre>
 */
public class JTCustomNativeAdapter extends CustomNativeAdapter {
    private Context context;
    private String slotId = "";
    private String appId = "";
    private String token = "";

    /**
     * Loader from the latest valid load; each load replaces it, and destory releases it.
     */
    private ValnoLixNativeAd nativeAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extras, Map<String, Object> localExtras) {
        // Waterfall path: success is reported through mLoadListener together with the wrapped ad.
        loadInternal(context, extras, localExtras, false, null);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> extras, Map<String, Object> localExtras, ATBiddingListener listener) {
        // Always returns true at once; the bid price arrives later from onAdLoadSuccess, or a
        // failure through notifyATLoadFail.
        loadInternal(context, extras, localExtras, true, listener);
        return true;
    }

    /**
     * A null context fails at once. Otherwise the three extras are read and checked before any SDK
     * call, and isBidding chooses between reporting a bid and reporting a cache load.
     */
    private void loadInternal(Context context, Map<String, Object> extras, Map<String, Object> localExtras, boolean isBidding, ATBiddingListener biddingListener) {
        if (context == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("Context is null", "Context is null");
            }
            return;
        }
        this.context = context.getApplicationContext();
        // A missing key gives null, which the check below handles the same as an empty value.
        appId = (String) extras.get("app_id");
        token = (String) extras.get("token");
        slotId = (String) extras.get("slot_id");
        // app_id, token and slot_id must be present and non-empty.
        if (appId == null || token == null || slotId == null
                || appId.isEmpty() || token.isEmpty() || slotId.isEmpty()) {
            notifyATLoadFail("", "Init failed because less params");
        } else {
            //初始化sdk
            ValnoLixSdkInitializer.getInstance(this.context)
                    .init(appId, token);

            //2.构造AdSlot
            ValnoLixAdSlot adSlot = new ValnoLixAdSlot.Builder()
                    .setSlotId(slotId)
                    .setAdType(1)
                    .build();

            Log.e("JTCustomNativeAdapter", "appId " + appId + "; posId " + slotId);
            //3.创建nativeAd
            nativeAd = new ValnoLixNativeAd(this.context, adSlot, new ValnoLixNativeAdLoadListener() {
                // The failure carries the SDK's code as a string, together with its message.
                @Override
                public void onAdLoadFail(AdError adError) {
                    Log.e("JTCustomNativeAdapter", "onAdLoadFailed code " + adError.getCode() + " msg " + adError.getMessage());

                    notifyATLoadFail(String.valueOf(adError.getCode()), adError.getMessage());
                }

                @Override
                public void onAdLoadSuccess(List<ValnoLixNativeAdData> adList) {
                    // A null or empty list is reported as a load failure. Only the first ad
                    // is wrapped and any others are dropped.
                    if (adList != null && adList.size() != 0) {
                        Log.e("JTCustomNativeAdapter", "onAdLoadSuccess");
                        // The eCPM used for bidding comes from this same first ad.
                        ValnoLixNativeAdData ad = adList.get(0);
                        JTNativeAdWrapper mAdWrapper = new JTNativeAdWrapper(ad);

                        if (isBidding) {
                            // The bid price is this ad's eCPM, with the currency fixed here as RMB
                            // cents; for example, 80 means 80 cents.
                            long ecpm = ad.getEcpm();
                            ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                            String requestId = UUID.randomUUID().toString();
                            //广告加载回调，上报竞价结果，竞价成功
                            if (biddingListener != null) {
                                // The wrapper is passed both inside the bid result and as the
                                // cached ad, and a random UUID tags the bid.
                                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, requestId, mAdWrapper, currency), mAdWrapper);
                            }
                        } else {
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded(mAdWrapper);
                            }
                        }
                    } else {
                        // Reported with an empty error code, as in the missing-parameter case.
                        notifyATLoadFail("", "Ad list is empty");
                    }
                }
            });
            //4.加载广告
            nativeAd.loadAd();
        }
    }

    @Override
    public void destory() {
        // Does nothing if no load has created a loader.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Asks the SDK for its version without waiting for a load to store a context.
        return ValnoLixAdSdk.getVersionName();
    }

    @Override
    public String getNetworkName() {
        return "ValnoLix";
    }
}
