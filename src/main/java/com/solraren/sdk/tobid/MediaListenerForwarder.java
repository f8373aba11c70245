/*
 * Forwards Mercury express-ad video events to a WindMill native media listener and does nothing
 * for any event while that listener is null. Pause, resume, start and complete map to the WindMill
 * calls of the same name.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.nativ.NativeExpressADView;
import com.mercury.sdk.core.nativ.NativeExpressMediaListener;
import com.mercury.sdk.util.ADError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAdData;

class MediaListenerForwarder implements NativeExpressMediaListener {
    /**
     * 视频事件的转发
     */
    public WMNativeAdData.NativeADMediaListener listener;

    @Override
    public void onVideoInit(NativeExpressADView arg0) {
        // Mercury's init event is reported to WindMill as onVideoLoad.
        if (null != listener) {
            listener.onVideoLoad();
        }
    }

    /**
     * Loading and ready events have no WindMill counterpart here and are dropped.
     */
    @Override
    public void onVideoLoading(NativeExpressADView arg0) {
    }

    @Override
    public void onVideoReady(NativeExpressADView arg0, long arg1) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView arg0) {
        if (null != listener) {
            listener.onVideoCompleted();
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView arg0) {
        if (null != listener) {
            listener.onVideoPause();
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView arg0) {
        if (null != listener) {
            listener.onVideoStart();
        }
    }

    @Override
    public void onVideoError(NativeExpressADView arg0, ADError arg1) {
        if (null != listener) {
            // The ADError details are discarded; WindMill always receives the fixed ERROR_AD_PLAY
            // error.
            listener.onVideoError(WindMillError.ERROR_AD_PLAY);
        }
    }

    @Override
    public void onVideoResume(NativeExpressADView arg0) {
        if (null != listener) {
            listener.onVideoResume();
        }
    }

}
