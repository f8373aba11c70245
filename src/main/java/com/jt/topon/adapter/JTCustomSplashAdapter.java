/*
 * Loads a ValnoLix splash ad for AnyThink mediation, either as a plain load or as a client-side
 * bid, and relays its events to AnyThink's listeners. Both entry points, loadCustomNetworkAd and
 * startBiddingRequest, go through loadSplashAd. It reads the IDs from the server map, initializes
 * the SDK through ValnoLixSdkInitializer, builds the slot and starts the load. The SDK listener
 * reports success to the bidding listener with a price, or to the load listener. show() then puts
 * the ad into AnyThink's container, and the bid notices reach the data kept from that load.
 */
package com.jt.topon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.valnolix.ads.core.ValnoLixAdSdk;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.IValnoLixBiddingAdData;
import com.valnolix.ads.core.splash.ValnoLixSplashAd;
import com.valnolix.ads.core.splash.ValnoLixSplashListener;

import java.util.Map;
import java.util.UUID;

/**
 * Bridges one ValnoLix splash ad into AnyThink's custom splash adapter. The fields hold the state of
 * the most recent load, which is what destory(), isAdReady() and the bid callbacks act on.
 */
public class JTCustomSplashAdapter extends CustomSplashAdapter implements ATBiddingNotice {
    /**
     * Replaced on every load that passes the parameter check and null before that, so isAdReady
     * returns false and show and destory do nothing until a load has started.
     */
    public ValnoLixSplashAd splashAd;
    /**
     * Set only in onAdLoaded, so after a failed load the bid notices are skipped.
     */
    public IValnoLixBiddingAdData biddingAdData;
    public String appId = "";
    public String appToken = "";
    /**
     * Overwritten from the server map on each load and null if a key is absent;
     * getNetworkPlacementId returns slotId, so it is empty before the first load.
     */
    public String slotId = "";

    @Override
    public void destory() {
        Log.e("JTCustomSplashAdapter", "destory");
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        if (splashAd != null) {
            // Readiness is decided by the SDK's own validity check on the loaded ad.
            return splashAd.isValid();
        } else {
            return false;
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        loadSplashAd(context, map, map1, false, null);
    }

    public final void loadSplashAd(Context context, Map<String, Object> map, Map<String, Object> map1, final boolean isBidding, final ATBiddingListener biddingListener) {
        if (context == null) {
            // The inherited listener is read once into a local, so the null check and the call use
            // the same object.
            final ATCustomLoadListener mLoadListener = this.mLoadListener;
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("Context is null", "Context is null");
            }
            return;
        }
        // A non-String value under any of these keys makes the cast throw ClassCastException.
        appId = (String) map.get("app_id");
        appToken = (String) map.get("token");
        slotId = (String) map.get("slot_id");
        Log.e("JTCustomSplashAdapter", "appId " + appId + "; posId " + slotId);
        // Rejects missing and empty values alike before the SDK is initialized, so a bad config
        // never reaches ValnoLixSdkInitializer.
        if (appId == null || slotId == null || appToken == null
                || appId.isEmpty() || slotId.isEmpty() || appToken.isEmpty()) {
            notifyATLoadFail("", "Init failed because less params");
            return;
        }
        // The application context is passed to the process-wide initializer, and only the first
        // successful init applies its appId and token.
        ValnoLixSdkInitializer.getInstance(context.getApplicationContext()).init(appId, appToken);
        ValnoLixAdSlot adSlot = new ValnoLixAdSlot.Builder().setSlotId(slotId).setAdType(5).build();
        // The callbacks capture isBidding and biddingListener from this call, so each load reports
        // to the mode it was started in.
        splashAd = new ValnoLixSplashAd(context, adSlot, new ValnoLixSplashListener() {

            @Override
            public void onAdLoaded(IValnoLixBiddingAdData adData) {
                Log.e("JTCustomSplashAdapter", "onAdLoadSuccess");
                biddingAdData = adData;
                // In bidding mode the price goes to the bidding listener instead of the load listener
                if (isBidding) {
                    // The price is taken as is in RMB cents, the currency getNoticePriceCurrency
                    // declares.
                    long ecpm = biddingAdData.getEcpm();
                    ATAdConst.CURRENCY currency = getNoticePriceCurrency();
                    // A fresh random request id is made for each successful bid result.
                    String mRequestNumber = UUID.randomUUID().toString();
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, mRequestNumber, JTCustomSplashAdapter.this, currency), null);
                    }
                } else if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdPresent() {
                Log.e("JTCustomSplashAdapter", "onAdPresent");
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onAdDismissed() {
                Log.e("JTCustomSplashAdapter", "onAdDismissed");
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                Log.e("JTCustomSplashAdapter", "onAdClicked");
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onShowError(AdError error) {
                Log.e("JTCustomSplashAdapter", "onShowError code " + error.getCode() + "; msg " + error.getMessage());
                CustomSplashEventListener impressionListener = mImpressionListener;
                if (impressionListener != null) {
                    // A show failure is followed by a dismiss, so AnyThink ends the splash flow
                    // rather than waiting on it.
                    mDismissType = 99;
                    impressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", error.getCode() + "", error.getMessage()));
                    impressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onNoAd(AdError error) {
                Log.e("JTCustomSplashAdapter", "onAdLoadFailed code " + error.getCode() + "; msg " + error.getMessage());
                // The numeric SDK code is turned into a string, e.g. code 102 becomes "102"; in
                // bidding mode failures also go this way, not to the bidding listener.
                notifyATLoadFail(error.getCode() + "", error.getMessage());
            }
        });
        // The load starts only after the listener is in place, so every SDK callback has a
        // receiver.
        splashAd.loadAd();
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        Log.e("JTCustomSplashAdapter", "show " + activity + ";" + viewGroup);
        // A missing container gets the same fail-then-dismiss sequence as onShowError, with an
        // empty network code.
        if (viewGroup == null) {
            CustomSplashEventListener mImpressionListener = this.mImpressionListener;
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "Container is null"));
                this.mImpressionListener.onSplashAdDismiss();
            }
            return;
        }
        // With no ad loaded, show returns without notifying any listener.
        if (splashAd != null) {
            splashAd.show(viewGroup);
        }
    }

    @Override
    public void notifyBidLoss(String winnerNetwork, double ecpm, Map<String, Object> map) {
        Log.e("JTCustomSplashAdapter", "notifyBidLoss " + winnerNetwork + ";" + ecpm + ";" + map);
        if (null != biddingAdData) {
            // The winner's price is cast to float, and the reason sent is PRICE_FILTER whatever
            // the winner was.
            biddingAdData.notifyLoss((float) ecpm, IValnoLixBiddingAdData.LOSS_REASON.PRICE_FILTER, "");
        }
    }

    @Override
    public void notifyBidWin(double selfPrice, double ecpm, Map<String, Object> map) {
        Log.e("JTCustomSplashAdapter", "notifyBidWin " + selfPrice + ";" + ecpm + ";" + map);
        if (null != biddingAdData) {
            // The second price argument is sent, truncated, e.g. 123.9 becomes 123.
            biddingAdData.notifyWin((long) ecpm);
        }
    }

    @Override
    public void notifyBidDisplay(boolean win, double ecpm) {
    }


    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    @Override
    public String getNetworkName() {
        return "ValnoLix";
    }

    @Override
    public String getNetworkSDKVersion() {
        return ValnoLixAdSdk.getVersionName();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener biddingListener) {
        // Returns true at once; the outcome arrives later through the SDK listener.
        loadSplashAd(context, map, map1, true, biddingListener);
        return true;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }
}
