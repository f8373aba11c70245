/*
 * Runs one ad load from request to per-ad loaders under a fetch timeout. startLoad installs a
 * LoadCallback and a fresh BiddingResult in the dispatcher, starts its task controller, and arms
 * message 100 for the slot's fetch time. loadWithResponse arms the same timeout and goes straight
 * to handleResponse. handleResponse checks the bid and builds one loader per returned ad. Every
 * error path reports once to the listener and cancels the timeout, and once the timeout fires,
 * later responses are ignored.
 */
package com.valnolix.ads.core.utils;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.AdReporter;
import com.valnolix.ads.common.utils.DelayedHandler;
import com.valnolix.ads.common.utils.HandlerWrapper;
import com.valnolix.ads.common.utils.MessageCallback;
import com.valnolix.ads.core.AdRequest;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.controller.AdController;
import com.valnolix.ads.core.controller.AdLoaderList;
import com.valnolix.ads.core.interfaces.ApiExpressAdLoadListener;
import com.valnolix.ads.core.interfaces.ApiExpressAdvertLoader;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.AdErrorCode;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.BiddingResult;
import com.valnolix.ads.core.interstitial.api.InterstitialAdLoader;
import com.valnolix.ads.core.reward.api.RewardAdLoader;
import com.valnolix.ads.core.splash.api.SplashAdvertLoader;

import java.util.ArrayList;

public final class AdLoader implements MessageCallback {

    public final AdRequest adSlot;
    public final DelayedHandler mainHandler;
    public final AdController controller;
    public final AdMessageDispatcher dispatcher;
    public final AdLoaderList loadCallbacks;
    /**
     * handleMessage treats message 100 as a timeout only while this is false.
     */
    public volatile boolean isResponded;
    /**
     * Once set by the timeout, handleResponse and the dispatcher's failure path skip the listener,
     * so a late result cannot follow the TIMEOUT error.
     */
    public volatile boolean isTimedOut;
    /**
     * Replaced on each startLoad or loadWithResponse; errors and loader results go to the latest
     * listener.
     */
    public ApiExpressAdLoadListener listener;

    public AdLoader(AdRequest adSlot, AdController controller, AdLoaderList loadCallbacks) {
        this.adSlot = adSlot;
        this.controller = controller;
        this.dispatcher = new AdMessageDispatcher(adSlot.getContext(), controller);
        // Bound to the main looper with this object as callback, so message 100 reaches
        // handleMessage on the main thread.
        this.mainHandler = new HandlerWrapper(
                Looper.getMainLooper(),
                this
        ).build();
        this.loadCallbacks = loadCallbacks;
    }

    public final void startLoad(ApiExpressAdLoadListener listener) {
        this.listener = listener;
        // Both flags are cleared so a timeout from an earlier load does not silence this one.
        this.isResponded = false;
        this.isTimedOut = false;
        if (this.dispatcher != null) {
            LoadCallback callback = new LoadCallback(this);
            ValnoLixAdSlot ls = this.adSlot.valnoLixAdSlot;
            // The callback and the new result must be in place before the task controller starts,
            // because the dispatcher reaches the loader through loadCallback and drops any result
            // that is not currentResponse.
            this.dispatcher.loadCallback = callback;
            this.dispatcher.currentResponse = new BiddingResult(ls);
            if (this.dispatcher.tracker != null) {
                this.dispatcher.tracker.timestamps.put("load_start", System.currentTimeMillis());
                Logger2.info("开始加载广告");
            }
            if (this.dispatcher.taskController != null) {
                this.dispatcher.taskController.start(this.dispatcher.currentResponse);
            }
        }

        // Schedule the fetch timeout (message 100)
        if (this.mainHandler != null) {
            ValnoLixAdSlot slot = this.adSlot.valnoLixAdSlot;
            if (slot != null) {
                final int fetchTime = slot.getFetchTime();
                // A fetch time of zero or less arms no timeout; with 3000 the message fires three
                // seconds later unless cancelled.
                if (fetchTime > 0) {
                    this.mainHandler.sendEmptyMessageDelayed(100, fetchTime);
                }
            }
        }
    }

    /**
     * Removes every pending message and callback on this handler, not only message 100.
     */
    public final void cancelTimeout() {
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void handleResponse(BiddingResult bid) {
        // After a timeout even a good result is ignored, since the listener has already been told
        // TIMEOUT.
        if (this.isTimedOut) {
            return;
        }

        // A null bid is treated as PARSE_ERROR.
        if (bid == null) {
            if (this.listener != null) {
                this.listener.onAdError(
                        new AdError.Builder()
                                .fromAdErrorCode(AdErrorCode.PARSE_ERROR)
                                .build()
                );
            }
            this.cancelTimeout();
        } else if (bid.adList != null && !bid.adList.isEmpty()) {
            AdData adModel = (AdData) bid.adList.get(0);
            Logger2.info("f: " + adModel.requestId + "; a: " + this.adSlot.requestId);
            // The ID check runs only when the slot has a request ID. The first ad's ID must then
            // match: slot "r1" with ad "r2" gives S2S_REQUEST_ID_ERROR.
            if (!TextUtils.isEmpty(this.adSlot.requestId) && !adModel.requestId.equals(this.adSlot.requestId)) {
                if (this.listener != null) {
                    this.listener.onAdError(
                            new AdError.Builder()
                                    .fromAdErrorCode(AdErrorCode.S2S_REQUEST_ID_ERROR)
                                    .build()
                    );
                }
                this.cancelTimeout();
            } else if (this.loadCallbacks != null) {
                ArrayList adList = bid.adList;
                // The shared loader list is reused. It is cleared when it exists, so loaders from
                // an earlier response do not linger.
                if (this.loadCallbacks.advertLoaders == null) {
                    this.loadCallbacks.advertLoaders = new ArrayList<>(adList.size());
                } else {
                    this.loadCallbacks.advertLoaders.clear();
                }
                // Build one loader per returned ad, chosen by its ad type
                int index = 0;
                for (int i = 0; i < adList.size(); i++) {
                    AdData data = (AdData) adList.get(i);
                    ValnoLixAdSlot slot = this.adSlot.valnoLixAdSlot;
                    int adType = data.adInfo.adType;
                    ApiExpressAdvertLoader loader;
                    // Ad type 5 builds a splash loader, 2 an interstitial loader and 18 a reward
                    // loader; any other type is logged and skipped.
                    if (5 == adType) {
                        loader = new SplashAdvertLoader(data, index, slot);
                    } else if (2 == adType) {
                        loader = new InterstitialAdLoader(data, index, slot);
                    } else if (18 == adType) {
                        loader = new RewardAdLoader(data, index, slot);
                    } else {
                        Logger2.warn("un support ad type " + data.adInfo.adType);
                        loader = null;
                    }
                    if (loader != null) {
                        loader.setNavigationCallback(null);
                        this.loadCallbacks.advertLoaders.add(loader);
                    }
                    // The index counts skipped ads too, so each loader keeps its position in the
                    // response. For types [5, 9, 18] the reward loader gets index 2.
                    index++;
                }
                // The first ad in the response becomes the creative model, the same ad whose ID
                // was checked above.
                this.loadCallbacks.creativeModel = adModel;
                ApiExpressAdLoadListener listener = this.listener;
                ArrayList advertLoaders = this.loadCallbacks.advertLoaders;
                AdController controller = this.controller;
                if (controller != null) {
                    controller.timestamps.put("fetch_start", System.currentTimeMillis());
                    Logger2.info("开始提取广告");
                }

                // On this path the timeout stays armed while each loader reports to the same
                // listener.
                if (advertLoaders != null && !advertLoaders.isEmpty()) {
                    for (int i = 0; i < advertLoaders.size(); ++i) {
                        if (advertLoaders.get(i) != null) {
                            ((ApiExpressAdvertLoader) advertLoaders.get(i)).getAdvert(this.adSlot, listener);
                        }
                    }
                } else {
                    // If every ad had an unsupported type, the loader list is empty and the load
                    // ends as NO_FILL.
                    if (listener != null) {
                        listener.onAdError(
                                new AdError.Builder()
                                        .fromAdErrorCode(AdErrorCode.NO_FILL)
                                        .build()
                        );
                    }
                    this.cancelTimeout();
                }
            }
        } else {
            // A bid whose ad list is null or empty ends as NO_FILL.
            if (this.listener != null) {
                this.listener.onAdError(
                        new AdError.Builder()
                                .fromAdErrorCode(AdErrorCode.NO_FILL)
                                .build()
                );
            }
            this.cancelTimeout();
        }
    }

    /**
     * Handles a response already in hand without making a request. The timeout is armed before
     * the response is handled, so its error paths can cancel it.
     */
    public final void loadWithResponse(BiddingResult response, ApiExpressAdLoadListener listener) {
        this.listener = listener;
        this.isResponded = false;
        this.isTimedOut = false;
        if (this.mainHandler != null) {
            ValnoLixAdSlot slot = this.adSlot.valnoLixAdSlot;
            if (slot != null) {
                final int fetchTime = slot.getFetchTime();
                if (fetchTime > 0) {
                    this.mainHandler.sendEmptyMessageDelayed(100, fetchTime);
                }
            }
        }
        this.handleResponse(response);
    }

    /**
     * Clears the dispatcher's pending messages, callback and current response, then the timeout
     * and flags. After this, any non-null result still posted no longer matches currentResponse
     * and is dropped as stale.
     */
    public final void release() {
        if (this.dispatcher != null) {
            if (this.dispatcher.handler != null) {
                this.dispatcher.handler.removeCallbacksAndMessages(null);
            }
            this.dispatcher.loadCallback = null;
            if (this.dispatcher.currentResponse != null) {
                // Empties the old result's ad list before the reference is dropped.
                this.dispatcher.currentResponse.adList.clear();
            }
            this.dispatcher.currentResponse = null;
        }
        this.cancelTimeout();
        this.isResponded = false;
        this.isTimedOut = false;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Acts only on message 100 and only while no response is marked.
        if (msg.what == 100 && !this.isResponded) {
            this.isTimedOut = true;
            Logger2.info("has timeout! do not listen ad callback!");
            if (this.mainHandler != null) {
                // Clears the rest of the queue so nothing else is delivered after the timeout.
                this.mainHandler.removeCallbacksAndMessages(null);
            }
            if (this.listener != null) {
                this.listener.onAdError(
                        new AdError.Builder()
                                .fromAdErrorCode(AdErrorCode.TIMEOUT)
                                .build()
                );
            }
            if (this.dispatcher != null) {
                // Event 13 is reported with the current slot ID, or an empty string when there is
                // no current response.
                Logger2.info("report fetch time out " + (this.dispatcher.currentResponse != null ? this.dispatcher.currentResponse.slotId : ""));
                AdReporter.report(this.dispatcher.currentResponse != null ? this.dispatcher.currentResponse.slotId : "", 13);
            }
        }
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
