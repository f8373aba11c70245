// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.dralavo.log.TaggedLog;
import java.util.Map;

/**
 * What the mediation hears from a custom ad source: the loader reports load results and show events through the
 * call* methods, and the mediation keeps the last state (loaded with its ecpm, failed with its code, shown, ...).
 */
public abstract class MediationCustomBaseLoader {
    public static final int BIDDING_NONE = 0;
    public static final int BIDDING_CLIENT = 1;
    public static final int BIDDING_SERVER = 2;

    private int biddingType = BIDDING_NONE;
    private boolean loaded;
    private double loadedEcpm = -1;
    private int failCode;
    private String failMessage;
    private String lastEvent = "";
    private Map<String, Object> lastBidExtra;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(int type) {
        biddingType = type;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public double getLoadedEcpm() {
        return loadedEcpm;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getLastEvent() {
        return lastEvent;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        lastBidExtra = extra;
        event(win ? "bid won" : "bid lost " + loseReason);
    }

    public void onDestroy() {
        loaded = false;
        event("destroyed");
    }

    public void callLoadSuccess() {
        loaded = true;
        event("loaded");
    }

    public void callLoadSuccess(double ecpm) {
        loadedEcpm = ecpm;
        callLoadSuccess();
    }

    public void callLoadSuccess(Map<String, Object> extraInfo) {
        callLoadSuccess();
    }

    public void callLoadSuccess(double ecpm, Map<String, Object> extraInfo) {
        callLoadSuccess(ecpm);
    }

    public void callLoadFail(int code, String message) {
        loaded = false;
        failCode = code;
        failMessage = message;
        event("load failed " + code);
    }

    protected void event(String name) {
        lastEvent = name;
        TaggedLog.info(getClass().getSimpleName(), "mediation event: %s", name);
    }
}
