/*
 * Forwards Mercury splash render events to the adapter's splash callbacks and logs each one with
 * the adapter's tag. The adapter must be set before any event arrives.
 */
package com.solraren.sdk.tobid;

import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.model.ADClickJumpInf;
import com.mercury.sdk.core.splash.MercurySplashRenderListener;
import com.mercury.sdk.util.ADError;

class MercurySplashRenderCallback implements MercurySplashRenderListener {

    public MercurySplashAdapter adapter;

    @Override
    public void onClicked(ADClickJumpInf info) {
        BYLog.d(adapter.tag + "onClicked");
        adapter.callSplashAdClick();
    }

    /**
     * 开屏广告展示结束回调
     */
    @Override
    public void onCountDown() {
        BYLog.d(adapter.tag + "onCountDown");
        // The end of the countdown is reported to the adapter as the splash closing.
        adapter.callSplashAdClosed();
    }

    @Override
    public void onRenderFail(ADError adError) {
        BYLog.d(adapter.tag + "onRenderFail,adError = " + adError);
        // The Mercury error is converted to the adapter error type before it is reported as a show
        // error.
        adapter.callSplashAdShowError(CusAdapterHelper.toWMAdapterError(adError));
    }

    @Override
    public void onRenderSuccess() {
        BYLog.d(adapter.tag + "onRenderSuccess");
        // Render success, not a separate exposure event, is what reports the splash as shown.
        adapter.callSplashAdShow();
    }

    /**
     * 开屏广告被跳过回调
     */
    @Override
    public void onSkip() {
        BYLog.d(adapter.tag + "onSkip");
        adapter.callSplashAdSkipped();
    }

}
