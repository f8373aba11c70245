/*
 * Connects a rewarded-video placement of the ad SDK to the AnyThink mediation framework, for
 * waterfall loading and client-side bidding. Both entry points share loadInternal, which validates
 * app_id, token and slot_id, initialises the SDK and starts a load. The load listener turns the
 * SDK's load, play, click, skip, completion, reward and dismiss callbacks into framework events.
 * Two flags on the adapter limit the play-start and close events to one report each, even when
 * several SDK callbacks lead to them. The bidding data from the load is kept for win and loss
 * notices, and show and isAdReady act on the loader created by the last load.
 */
package com.jt.topon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.valnolix.ads.core.ValnoLixAdSdk;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.IValnoLixBiddingAdData;
import com.valnolix.ads.core.reward.ValnoLixRewardVideoAd;
import com.valnolix.ads.core.reward.ValnoLixRewardVideoAdListener;

import java.util.Map;
import java.util.UUID;

/** <pre>
 * Describe: 聚推激励视频Topon适配器
 * </pre>
 */
public class JTCustomRewardAdapter extends CustomRewardVideoAdapter implements ATBiddingNotice {
    /**
     * Application context saved during a load; until then, getNetworkSDKVersion returns "unknown".
     */
    private Context context;
    private String slotId = "";
    private String appId = "";
    private String token = "";

    /**
     * Replaced on every valid load; show, isAdReady and destory use the latest instance.
     */
    private ValnoLixRewardVideoAd rewardVideoAd;
    /**
     * Set in onAdLoaded; win and loss notices are skipped while it is null.
     */
    private IValnoLixBiddingAdData biddingAdData;
    /**
     * Set on the first onAdPresent that finds an impression listener, so the play-start event is
     * sent once. Nothing in the class resets it, so a later show through the same adapter would
     * not report another start.
     */
    private boolean playStarted;
    /**
     * Set by whichever of onAdDismissed or onVideoSkipped fires first, so the framework sees one
     * close even if both happen. Nothing in the class resets it.
     */
    private boolean closed;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extras, Map<String, Object> localExtras) {
        // Waterfall path: no bidding listener, so success goes to mLoadListener as a cache load.
        loadInternal(context, extras, localExtras, false, null);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> extras, Map<String, Object> localExtras, ATBiddingListener listener) {
        // Always returns true at once; the bid price arrives later from onAdLoaded.
        loadInternal(context, extras, localExtras, true, listener);
        return true;
    }

    /**
     * Shared load routine; isBidding decides whether a loaded ad becomes a bid result or a
     * cache-loaded event.
     */
    private void loadInternal(Context context, Map<String, Object> extras, Map<String, Object> localExtras, boolean isBidding, ATBiddingListener biddingListener) {
        if (context == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("Context is null", "Context is null");
            }
            return;
        }
        this.context = context.getApplicationContext();

        // Each cast gives null for a missing key, which the check below treats like an empty
        // value.
        slotId = (String) extras.get("slot_id");
        appId = (String) extras.get("app_id");
        token = (String) extras.get("token");

        Log.e(getClass().getName(), "appId " + appId + "; posId " + slotId);

        // If any of the three is missing or empty, the load fails with an empty code and the SDK
        // is never called.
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
                    .setAdType(18)
                    .build();

            //4.创建激励视频加载器
            rewardVideoAd = new ValnoLixRewardVideoAd(context, adSlot, new ValnoLixRewardVideoAdListener() {
                // The parameter has the same name as the field, hence the explicit outer-class
                // assignment.
                @Override
                public void onAdLoaded(IValnoLixBiddingAdData biddingAdData) {
                    JTCustomRewardAdapter.this.biddingAdData = biddingAdData;

                    Log.i(getClass().getName(), "onAdLoaded");

                    //竞价广告
                    if (isBidding) {
                        // Reads the field that was just stored, which is the same object as the
                        // parameter. The value is labelled RMB cents by getNoticePriceCurrency, so
                        // 200 means 200 cents.
                        long ecpm = JTCustomRewardAdapter.this.biddingAdData.getEcpm();
                        ATAdConst.CURRENCY currency = getNoticePriceCurrency();
                        String uuid = UUID.randomUUID().toString();
                        if (biddingListener != null) {
                            // The adapter itself is the cached ad, with no separate ad object, and
                            // a fresh UUID tags this bid.
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, uuid, JTCustomRewardAdapter.this, currency), null);
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                }

                // The failure is reported with the SDK's code as a string and its message.
                @Override
                public void onNoAd(AdError adError) {
                    Log.e(getClass().getName(), "onAdLoadFailed code " + adError.getCode() + " msg " + adError.getMessage());

                    notifyATLoadFail(String.valueOf(adError.getCode()), adError.getMessage());
                }

                // Caching of the video is only logged; the framework checks readiness through
                // isAdReady instead.
                @Override
                public void onVideoCached() {
                    Log.i(getClass().getName(), "onVideoCached");
                }

                @Override
                public void onAdPresent() {
                    Log.i(getClass().getName(), "onAdPresent");

                    // If the impression listener is null at this moment, the flag stays false, so
                    // a later onAdPresent can still send the start.
                    if (mImpressionListener != null && !playStarted) {
                        playStarted = true;
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                }

                // Logged and reported to the framework as a play failure.
                @Override
                public void onShowError(AdError error) {
                    Log.e(getClass().getName(), "onShowError code " + error.getCode() + "; msg " + error.getMessage());

                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(error.getCode()), error.getMessage());
                    }
                }

                @Override
                public void onAdClicked() {
                    Log.i(getClass().getName(), "onAdClicked");

                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onAdDismissed() {
                    Log.i(getClass().getName(), "onAdDismissed");

                    // Example: a skip followed by a dismiss sends onRewardedVideoAdClosed once,
                    // from onVideoSkipped, and the dismiss is only logged.
                    if (mImpressionListener != null && !closed) {
                        closed = true;
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onVideoSkipped() {
                    Log.i(getClass().getName(), "onVideoSkipped");

                    // A skip closes the ad for the framework; no play-end or reward event is sent
                    // from here.
                    if (mImpressionListener != null && !closed) {
                        closed = true;
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onVideoAdComplete() {
                    Log.i(getClass().getName(), "onVideoAdComplete");

                    // Completion and reward are separate SDK callbacks with no guard, so each is
                    // forwarded every time it fires.
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }

                @Override
                public void onVideoRewarded() {
                    Log.i(getClass().getName(), "onVideoRewarded");

                    if (mImpressionListener != null) {
                        mImpressionListener.onReward();
                    }
                }
            });
            //5.加载激励视频广告
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void notifyBidDisplay(boolean win, double secondPrice) {
        // Display notices are only logged.
        Log.i(getClass().getName(), "notifyBidDisplay " + win + ";" + secondPrice + ";" + secondPrice);
    }

    @Override
    public void notifyBidWin(double firstPrice, double secondPrice, Map<String, Object> extras) {
        Log.i(getClass().getName(), "notifyBidWin " + firstPrice + ";" + secondPrice + ";" + extras);

        if (biddingAdData != null) {
            // The second price is cast to long, dropping the fraction, so 99.6 reaches the SDK as
            // 99.
            biddingAdData.notifyWin((long) secondPrice);
        }
    }

    @Override
    public void notifyBidLoss(String winnerNetworkFirmId, double winnerPrice, Map<String, Object> lossNoticeInfo) {
        Log.i(getClass().getName(), "notifyBidLoss " + winnerNetworkFirmId + ";" + winnerPrice + ";" + lossNoticeInfo);

        if (biddingAdData != null) {
            // Every loss is reported with the winner's price as a float, the PRICE_FILTER reason
            // and an empty extra string.
            biddingAdData.notifyLoss((float) winnerPrice, IValnoLixBiddingAdData.LOSS_REASON.PRICE_FILTER, "");
        }
    }

    @Override
    public void destory() {
        // Does nothing when no load has created a loader yet.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
    }

    @Override
    public boolean isAdReady() {
        // Stays false until a load has created the loader; after that, the SDK's isValid decides.
        boolean isReady = false;
        if (rewardVideoAd != null) {
            isReady = rewardVideoAd.isValid();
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
        // Reports "unknown" until loadInternal has stored a context.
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

        // Does nothing before a load. Play, reward and close events then come through the listener
        // from loadInternal.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // Bid prices from this adapter are declared as RMB cents.
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
