/*
 * Reports a native ad's picture exposure to Mercury the first time its view becomes visible.
 */
package com.solraren.sdk.tobid;

import android.view.View;

import com.solraren.sdk.basic.widget.BYViewUtil;
import com.mercury.sdk.core.nativ.NativeADData;

class ExposureListener implements BYViewUtil.VisChangeListener {
    /**
     * 视图可见时上报一次曝光
     */

    public MercuryNativeAdData nativeAdData;

    @Override
    public void onChange(View v, boolean vis) {
        try {
            // The exposed flag is set only after onPicADExposure returns, so if that call throws,
            // a later visibility change retries it.
            if (vis && !nativeAdData.exposed && nativeAdData.nativeADData != null) {
                nativeAdData.nativeADData.onPicADExposure();
                nativeAdData.exposed = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
