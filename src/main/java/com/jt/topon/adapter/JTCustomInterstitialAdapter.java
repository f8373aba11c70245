/*
 * Connects one interstitial placement of the ad SDK to the AnyThink mediation framework, for both
 * waterfall loading and client-side bidding. Both entry points go through loadInternal, which
 * reads app_id, token and slot_id from the server extras, initialises the SDK, builds a slot and
 * starts a load. The load listener passes load, show, click and close events on to the framework's
 * load and impression listeners. The loaded bidding data is kept so that later win or loss notices
 * can be handed back to the SDK. show and isAdReady act on the stored interstitial object, so they
 * do nothing useful until a load has created it.
 */
package com.jt.topon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.valnolix.ads.core.ValnoLixAdSdk;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.interstitial.ValnoLixInterstitialAd;
import com.valnolix.ads.core.interstitial.ValnoLixInterstitialListener;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.IValnoLixBiddingAdData;

import java.util.Map;
import java.util.UUID;

/** <pre>
 * Describe: 聚推插屏Topon适配器
 * </pre>
 */
public class JTCustomInterstitialAdapter extends CustomInterstitialAdapter implements ATBiddingNotice {
    /**
     * Application context saved during a load; getNetworkSDKVersion reports "unknown" while it is
     * still null.
     */
    private Context context;
    /**
     * Placement id from the extras. It starts empty, becomes null if the extras lack slot_id, and
     * is what getNetworkPlacementId returns.
     */
    private String slotId = "";
    private String appId = "";
    private String token = "";

    /**
     * Created anew on every valid load, replacing any earlier instance; show, isAdReady and
     * destory all act on the latest one.
     */
    private ValnoLixInterstitialAd interstitialAd;
    /**
     * Set in onAdLoaded and read only by the bid win and loss notices, which do nothing while it
     * is null.
     */
    private IValnoLixBiddingAdData biddingAdData;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extras, Map<String, Object> localExtras) {
        // Waterfall path: with no bidding listener, a successful load is reported through
        // mLoadListener instead of as a price.
        loadInternal(context, extras, localExtras, false, null);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> extras, Map<String, Object> localExtras, ATBiddingListener listener) {
        // Always returns true at once. The bid result itself arrives later, through the listener
        // in onAdLoaded, or as a failure through notifyATLoadFail.
        loadInternal(context, extras, localExtras, true, listener);
        return true;
    }

    /**
     * Shared load routine for both entry points; isBidding decides whether a loaded ad is reported
     * as a bid price or as a plain cache load. A null context fails at once, and missing
     * parameters fail before any SDK call is made.
     */
    private void loadInternal(Context context, Map<String, Object> extras, Map<String, Object> localExtras, boolean isBidding, ATBiddingListener biddingListener) {
        if (context == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("Context is null", "Context is null");
            }
            return;
        }
        // Stored as the application context, which outlives any activity passed in as the load
        // context.
        this.context = context.getApplicationContext();

        // Each cast yields null when its key is absent, and the check below treats null the same
        // as an empty string.
        slotId = (String) extras.get("slot_id");
        appId = (String) extras.get("app_id");
        token = (String) extras.get("token");

        Log.e(getClass().getName(), "appId " + appId + "; posId " + slotId);

        // All three values are required. For example, an empty token alone fails the load with an
        // empty error code.
        if (appId == null || slotId == null || token == null
                || appId.isEmpty() || slotId.isEmpty() || token.isEmpty()) {
            notifyATLoadFail("", "Init failed because less params");
        } else {
            //初始化sdk
            ValnoLixSdkInitializer.getInstance(this.context)
                    .init(appId, token);

            //2.构造AdSlot
            ValnoLixAdSlot adSlot = new ValnoLixAdSlot.Builder()
                    .setSlotId(slotId)
                    .setAdType(2)
                    .build();

            //4.创建插屏加载器
            interstitialAd = new ValnoLixInterstitialAd(context, adSlot, new ValnoLixInterstitialListener() {
                // Load success: the data object is the bidding handle for this ad and carries its
                // eCPM.
                @Override
                public void onAdLoaded(IValnoLixBiddingAdData data) {
                    // Stored before either branch runs, so notifyBidWin and notifyBidLoss can
                    // still reach it in waterfall mode.
                    biddingAdData = data;

                    Log.i(getClass().getName(), "onAdLoaded");
                    //竞价广告
                    if (isBidding) {
                        // The eCPM is passed unchanged and labelled with the currency from
                        // getNoticePriceCurrency, so a value of 150 is bid as 150 RMB cents.
                        long ecpm = data.getEcpm();
                        ATAdConst.CURRENCY currency = getNoticePriceCurrency();
                        // A fresh random id tags this bid result. The adapter itself is passed as
                        // the ad to cache, and no separate ad object is given.
                        String uuid = UUID.randomUUID().toString();
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, uuid, JTCustomInterstitialAdapter.this, currency), null);
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                }

                // The failure is reported with the SDK's numeric code turned into a string; for
                // example, a code of 3 becomes "3".
                @Override
                public void onNoAd(AdError adError) {
                    Log.e(getClass().getName(), "onAdLoadFailed code " + adError.getCode() + " msg " + adError.getMessage());

                    notifyATLoadFail(String.valueOf(adError.getCode()), adError.getMessage());
                }

                // Presentation of the ad is reported to the framework as the interstitial
                // impression.
                @Override
                public void onAdPresent() {
                    Log.i(getClass().getName(), "onAdPresent");

                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdShow();
                    }
                }

                // Logged and reported to the framework as a video error.
                @Override
                public void onShowError(AdError error) {
                    Log.e(getClass().getName(), "onShowError code " + error.getCode() + "; msg " + error.getMessage());

                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoError(String.valueOf(error.getCode()), error.getMessage());
                    }
                }

                @Override
                public void onAdClicked() {
                    Log.i(getClass().getName(), "onAdClicked");

                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClicked();
                    }
                }

                // Every dismissal is forwarded as a close, with no guard against repeats.
                @Override
                public void onAdDismissed() {
                    Log.e(getClass().getName(), "onAdDismissed");

                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClose();
                    }
                }
            });
            //5.加载插屏广告
            interstitialAd.loadAd();
        }
    }

    /**
     * Display notices are only logged; nothing is passed to the SDK.
     */
    @Override
    public void notifyBidDisplay(boolean win, double secondPrice) {
        Log.i(getClass().getName(), "notifyBidDisplay " + win + ";" + secondPrice + ";" + secondPrice);
    }

    @Override
    public void notifyBidWin(double firstPrice, double secondPrice, Map<String, Object> extras) {
        Log.i(getClass().getName(), "notifyBidWin " + firstPrice + ";" + secondPrice + ";" + extras);

        if (biddingAdData != null) {
            // The second price is cast to long, which drops the fraction, so 123.9 reaches the SDK
            // as 123.
            biddingAdData.notifyWin((long) secondPrice);
        }
    }

    @Override
    public void notifyBidLoss(String winnerNetworkFirmId, double winnerPrice, Map<String, Object> lossNoticeInfo) {
        Log.i(getClass().getName(), "notifyBidLoss " + winnerNetworkFirmId + ";" + winnerPrice + ";" + lossNoticeInfo);

        if (biddingAdData != null) {
            // Every loss is reported with the winner's price cast to float, the PRICE_FILTER
            // reason whatever the real cause, and an empty extra string.
            biddingAdData.notifyLoss((float) winnerPrice, IValnoLixBiddingAdData.LOSS_REASON.PRICE_FILTER, "");
        }
    }

    @Override
    public void destory() {
        // Does nothing when no load has created an interstitial yet.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        // Stays false until a load has created the interstitial; after that, the SDK's isValid
        // decides.
        boolean isReady = false;
        if (interstitialAd != null) {
            isReady = interstitialAd.isValid();
        }
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        String versionName = "unknown";
        // Reports "unknown" until loadInternal has stored a context, even though the version call
        // itself takes no context.
        if (context != null) {
            versionName = ValnoLixAdSdk.getVersionName();
        }
        return versionName;
    }

    @Override
    public String getNetworkName() {
        return "ValnoLix";
    }

    @Override
    public void show(Activity activity) {
        Log.i(getClass().getName(), "show " + activity);

        // Does nothing before a load. Impression, click and close events then arrive through the
        // listener set up in loadInternal.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // Prices in this adapter's bid results are declared as RMB cents.
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
