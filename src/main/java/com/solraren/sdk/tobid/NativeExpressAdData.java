/*
 * Wraps one loaded Mercury express view with its adapter, plus the interaction and dislike
 * callbacks that NativeExpressLoader's listener reads when events arrive.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.nativ.NativeExpressADView;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMNativeAdData;

public class NativeExpressAdData extends WMNativeAdData {

    public NativeExpressAdData(NativeExpressADView adView, WMCustomNativeAdapter adapter) {
        this.expressView = adView;
        this.adapter = adapter;
    }

    public NativeExpressADView expressView;
    public WMCustomNativeAdapter adapter;
    public NativeAdInteractionListener listener;
    public DislikeInteractionCallback dislikeCallback;

    /**
     * Returns the listener field as is, null until assigned; callers check for null before use.
     */
    public NativeAdInteractionListener getInteractionListener() {
        return listener;
    }

}
