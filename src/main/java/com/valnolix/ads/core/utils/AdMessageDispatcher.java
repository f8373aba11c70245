/*
 * Routes main-looper messages from the task controller to handlers registered by message code. It
 * holds the state one load shares with AdLoader: the current BiddingResult and the LoadCallback
 * back to the loader. Code 301 goes to LoadSuccessHandler and 302 to LoadFailHandler.
 * handleLoadFail holds the failure logic, which LoadSuccessHandler also uses for an empty result.
 * A message whose result is not the current one is dropped as stale, so a replaced or released
 * load never reaches the listener.
 */
package com.valnolix.ads.core.utils;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.DelayedHandler;
import com.valnolix.ads.common.utils.HandlerWrapper;
import com.valnolix.ads.common.utils.MessageCallback;
import com.valnolix.ads.core.controller.AdController;
import com.valnolix.ads.core.controller.AdTaskController;
import com.valnolix.ads.core.interfaces.IAdLoadListener;
import com.valnolix.ads.core.interfaces.MessageHandler;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.AdErrorCode;
import com.valnolix.ads.core.modle.BiddingResult;

import java.util.HashMap;

public final class AdMessageDispatcher implements MessageCallback {

    public final AdController tracker;
    public final DelayedHandler handler;
    public final AdTaskController taskController;
    /**
     * Keys are boxed message codes; each value is a MessageHandler.
     */
    public final HashMap handlers = new HashMap<>();
    public LoadCallback loadCallback;
    public volatile BiddingResult currentResponse;

    public AdMessageDispatcher(Context context, AdController tracker) {
        // The handler is built first because the task controller is given it to post its results
        // back here.
        this.handler = (new HandlerWrapper(Looper.getMainLooper(), this)).build();
        this.taskController = new AdTaskController(context, this.handler);
        this.tracker = tracker;
        this.registerHandlers();
    }

    // 301: load success, 302: load fail
    public final void registerHandlers() {
        this.handlers.put(301, new LoadSuccessHandler(this));
        this.handlers.put(302, new LoadFailHandler(this));
    }

    public final void handleLoadFail(Message msg) {
        AdMessageDispatcher dispatcher = this;
        // An obj that is not a BiddingResult becomes null, which matches only when no current
        // response is set.
        BiddingResult response = msg.obj instanceof BiddingResult ? (BiddingResult) msg.obj : null;
        if (response != this.currentResponse) {
            Logger2.info("drop stale MSG_LOAD_FAIL");
        } else {
            Logger2.info("load advert fail");
            if (dispatcher.tracker != null) {
                dispatcher.tracker.finish();
            }

            if (dispatcher.loadCallback != null) {
                AdError error = response != null ? response.error : null;
                // A failure with no error attached is reported as NO_FILL.
                if (error == null) {
                    error = new AdError.Builder()
                            .fromAdErrorCode(AdErrorCode.NO_FILL)
                            .build();
                }

                LoadCallback callback = dispatcher.loadCallback;
                // A loader that already timed out gets nothing more. Otherwise the error is
                // reported and the timeout cancelled, so message 100 cannot add a second error.
                if (!callback.loader.isTimedOut) {
                    IAdLoadListener listener = callback.loader.listener;
                    if (listener != null) {
                        listener.onAdError(error);
                    }

                    callback.loader.cancelTimeout();
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // An unregistered code is logged as an error and otherwise ignored.
        MessageHandler messageHandler = (MessageHandler) this.handlers.get(msg.what);
        if (messageHandler != null) {
            messageHandler.handle(msg);
        } else {
            Logger2.error("Unknown: " + msg.what);
        }

    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
