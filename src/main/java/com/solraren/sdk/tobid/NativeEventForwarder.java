/*
 * Relays Mercury native ad error, exposure and click events to a WindMill interaction listener,
 * skipping each while the listener is null.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.nativ.NativeADEventListener;
import com.mercury.sdk.util.ADError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAdData;

class NativeEventForwarder implements NativeADEventListener {
    /**
     * 将 Mercury 的广告事件转发给 WindMill 的监听
     */
    public WMNativeAdData.NativeAdInteractionListener listener;
    public MercuryNativeAdData adData;

    @Override
    public void onADError(ADError arg0) {
        if (null != listener) {
            // Each forwarded call looks up ad info through adData.adapter, so adData and its
            // adapter must be set whenever a listener is; errors always map to
            // ERROR_AD_ADAPTER_PLAY.
            listener.onADError(adData.adapter.getAdInFo(adData), WindMillError.ERROR_AD_ADAPTER_PLAY);
        }
    }

    @Override
    public void onADExposed() {
        if (null != listener) {
            listener.onADExposed(adData.adapter.getAdInFo(adData));
        }
    }

    @Override
    public void onADClicked() {
        if (null != listener) {
            listener.onADClicked(adData.adapter.getAdInFo(adData));
        }
    }

}
