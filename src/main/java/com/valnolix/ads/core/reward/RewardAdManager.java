/*
 * Entry point for reward video ads. init wraps the context and slot in an AdRequest owned by a
 * RewardController, and every later call works through that controller. loadAd and loadBiddingAd
 * first reset the controller's per-request state: a new random request id, the listener, the
 * cached ad and the notified flag. They then hand a RewardLoadListener to the controller's
 * dispatcher. loadBiddingAd also needs a positive biddingTimeMillis and zeroes it whether parsing
 * succeeds or fails. showAd displays through the first loader in the controller's loader list and
 * tags the show with the latest request id.
 */
package com.valnolix.ads.core.reward;

import android.app.Activity;
import android.content.Context;

import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.core.AdManager;
import com.valnolix.ads.core.AdRequest;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.bidding.BiddingException;
import com.valnolix.ads.core.bidding.BiddingHelper;
import com.valnolix.ads.core.controller.AdLoaderList;
import com.valnolix.ads.core.interfaces.ApiExpressAdvertLoader;
import com.valnolix.ads.core.interfaces.InteractionListener;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.AdErrorCode;
import com.valnolix.ads.core.modle.BiddingResult;

import java.util.ArrayList;

/**
 * Reward ad manager
 */
public final class RewardAdManager extends AdManager {
    
    private static final String TAG = "RewardAdManager";
    
    /**
     * Sets initialized but leaves destroyed untouched, and a second call replaces the controller,
     * dropping any state from earlier loads.
     */
    @Override
    public void init(Context context, ValnoLixAdSlot slot) {
        AdRequest request = new AdRequest(context, slot);
        this.controller = new RewardController(request);
        this.initialized = true;
    }
    
    /**
     * The listener is cast before any check, so it must be a ValnoLixRewardVideoAdListener or null. A
     * null listener passes, and failures are then only logged.
     */
    public void loadAd(Object listener) {
        ValnoLixRewardVideoAdListener adListener = (ValnoLixRewardVideoAdListener) listener;
        
        // When checkState returns false it has already sent INIT_FAIL or UNKNOWN to a non-null
        // listener, so there is nothing more to report.
        if (!checkState(adListener)) {
            return;
        }
        
        if (controller != null) {
            RewardController rewardController = (RewardController) controller;
            
            // A plain load turns bidding off on the controller; loadBiddingAd never sets this
            // flag, so it stays as the last plain load left it.
            rewardController.biddingEnabled = false;
            // Every load gets a new id, and showAd later passes this id to the loader, so a show
            // always carries the id of the most recent load.
            rewardController.requestId = java.util.UUID.randomUUID().toString();
            rewardController.adListener = adListener;
            rewardController.cachedAd = null;
            // Clearing notified lets this request report one failure; the compareAndSet calls in
            // loadBiddingAd use it so the listener hears at most one onNoAd per request.
            rewardController.notified.set(false);
            
            // Loading continues in the dispatcher, which reports back through a RewardLoadListener
            // bound to this controller.
            rewardController.dispatcher.load(new RewardLoadListener(rewardController));
        } else {
            Logger2.error(TAG, "Controller is null when loading ad");
            // With no controller there is no notified flag to consult, so the listener is called
            // directly.
            if (adListener != null) {
                adListener.onNoAd(new AdError.Builder().fromAdErrorCode(AdErrorCode.UNKNOWN).build());
            }
        }
    }
    
    /**
     * Returns null before init, after destroy or without a controller; otherwise the token comes
     * from the controller.
     */
    public String getAdToken() {
        if (!initialized || destroyed) {
            return null;
        }
        if (controller != null) {
            return ((RewardController) controller).getToken();
        }
        return null;
    }
    
    /**
     * adm is the bid payload, parsed by BiddingHelper against the request config; a
     * BiddingException is passed to the listener with its own error code.
     */
    public void loadBiddingAd(String adm, Object listener) {
        ValnoLixRewardVideoAdListener adListener = (ValnoLixRewardVideoAdListener) listener;
        
        if (!checkState(adListener)) {
            return;
        }
        
        if (controller != null) {
            RewardController rewardController = (RewardController) controller;
            
            rewardController.requestId = java.util.UUID.randomUUID().toString();
            rewardController.adListener = adListener;
            rewardController.cachedAd = null;
            rewardController.notified.set(false);
            
            // Zero or below means no bidding round is ready. For example, a second loadBiddingAd
            // without biddingTimeMillis being set again finds 0 here and fails with
            // BIDDING_NOT_READY.
            if (rewardController.biddingTimeMillis <= 0) {
                if (adListener != null && rewardController.notified.compareAndSet(false, true)) {
                    adListener.onNoAd(new AdError.Builder().fromAdErrorCode(AdErrorCode.BIDDING_NOT_READY).build());
                }
                return;
            }
            
            try {
                BiddingResult result = BiddingHelper.parse(adm, rewardController.request.config);
                // Zeroed before dispatching so the same bidding round cannot be loaded twice.
                rewardController.biddingTimeMillis = 0;
                rewardController.dispatcher.loadBidding(result, new RewardLoadListener(rewardController));
            } catch (BiddingException e) {
                // A bad adm uses up the round as well, so a retry also needs biddingTimeMillis to
                // be set again first.
                rewardController.biddingTimeMillis = 0;
                if (adListener != null && rewardController.notified.compareAndSet(false, true)) {
                    adListener.onNoAd(new AdError.Builder().fromAdErrorCode(e.errorCode).build());
                }
            }
        } else {
            Logger2.error(TAG, "Controller is null when loading bidding ad");
            if (adListener != null) {
                adListener.onNoAd(new AdError.Builder().fromAdErrorCode(AdErrorCode.UNKNOWN).build());
            }
        }
    }
    
    /**
     * initialized is checked before destroyed, so an uninitialized manager reports INIT_FAIL even
     * when destroyed is set, while a destroyed one reports UNKNOWN. A null listener gets only the
     * log line.
     */
    public boolean checkState(ValnoLixRewardVideoAdListener adListener) {
        if (!initialized) {
            Logger2.error(TAG, "Ad manager not initialized");
            if (adListener != null) {
                adListener.onNoAd(new AdError.Builder().fromAdErrorCode(AdErrorCode.INIT_FAIL).build());
            }
            return false;
        }
        
        if (destroyed) {
            Logger2.error(TAG, "Ad manager already destroyed");
            if (adListener != null) {
                adListener.onNoAd(new AdError.Builder().fromAdErrorCode(AdErrorCode.UNKNOWN).build());
            }
            return false;
        }
        
        return true;
    }
    
    /**
     * 展示缓存的激励视频广告
     * 
     * @param activity 展示广告的 Activity
     */
    public void showAd(Activity activity) {
        // A null activity is only logged; no listener is told.
        if (activity == null) {
            Logger2.error(TAG, "Activity is null when showing ad");
            return;
        }
        
        if (controller != null) {
            RewardController rewardController = (RewardController) controller;
            Logger2.info("Showing reward ad");
            // The list is raw, and its entries are cast to ApiExpressAdvertLoader when read.
            ArrayList loaders = rewardController.loaderList.loaders;
            if (loaders != null && !loaders.isEmpty()) {
                // 记录展示开始时间
                rewardController.eventTracker.timestamps.put("show_start", System.currentTimeMillis());
                Logger2.info("\u5f00\u59cb\u5c55\u793a\u5e7f\u544a");
                AdLoaderList loaderList = rewardController.loaderList;
                ArrayList currentLoaders = loaderList.loaders;
                ApiExpressAdvertLoader loader;
                // The list is checked a second time before reading, and only index 0 is ever
                // shown, even when it holds more loaders.
                if (currentLoaders != null && !currentLoaders.isEmpty()) {
                    loader = (ApiExpressAdvertLoader) loaderList.loaders.get(0);
                } else {
                    loader = null;
                }
                if (loader != null) {
                    // RewardAdLoader puts this request id into the launch intent and uses it to
                    // match the activity that starts.
                    loader.show(activity, rewardController.requestId);
                } else {
                    Logger2.error("Ad loader is null");
                }
            } else {
                Logger2.error("No available ad loader");
                // The controller's listener receives onShowError here, and any exception it throws
                // is caught so showAd itself does not throw.
                InteractionListener interactionListener = rewardController.adListener;
                if (interactionListener != null) {
                    try {
                        interactionListener.onShowError(new AdError.Builder().fromAdErrorCode(AdErrorCode.RENDER_NO_LOADER).build());
                    } catch (Exception e) {
                        Logger2.error("Error notifying listener");
                    }
                }
            }
        } else {
            // No controller means there is no listener to notify, so this is only logged.
            Logger2.error(TAG, "Controller is null when showing ad");
        }
    }
}
