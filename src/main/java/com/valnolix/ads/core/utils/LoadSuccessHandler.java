/*
 * Handles a load-success message for the dispatcher. It drops a result that is not the current one
 * and marks the tracker finished. A result with at least one ad goes to the loader through the
 * load callback; a missing or empty ad list is passed to handleLoadFail as a failure.
 */
package com.valnolix.ads.core.utils;

import android.os.Message;

import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.core.interfaces.MessageHandler;
import com.valnolix.ads.core.modle.BiddingResult;

public final class LoadSuccessHandler implements MessageHandler {

    public final AdMessageDispatcher dispatcher;

    public LoadSuccessHandler(AdMessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handle(Message msg) {
        AdMessageDispatcher dispatcher = this.dispatcher;
        BiddingResult response = msg.obj instanceof BiddingResult ? (BiddingResult) msg.obj : null;

        // The check compares references, so only the exact object installed by startLoad passes.
        if (response != dispatcher.currentResponse) {
            Logger2.info("drop stale MSG_LOAD_SUCCESS");
        } else {
            if (dispatcher.tracker != null) {
                dispatcher.tracker.finish();
            }

            // Both a null result and one with no ads fall to the failure path.
            if (response != null && response.adList != null && response.adList.size() > 0) {
                LoadCallback callback = dispatcher.loadCallback;
                if (callback != null) {
                    callback.loader.handleResponse(response);
                }
            } else {
                // The same message is passed on, so handleLoadFail's stale check sees the same
                // result and passes too.
                dispatcher.handleLoadFail(msg);
            }
        }
    }
}
