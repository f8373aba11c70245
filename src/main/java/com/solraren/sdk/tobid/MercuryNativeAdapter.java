/*
 * Holds the Mercury native express loader and the ad data it produces, and hands WindMill a list
 * of loaded native ads.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.nativ.NativeExpressAD;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类主要用于通过windmill接口对Mercury的ad进行封装
 */
public class MercuryNativeAdapter extends WMCustomNativeAdapter {

    public String logTag = "[Mercury_ADN] --" + this.getClass().getSimpleName() + "--";
    public boolean loaded = false;

    public NativeExpressAD nativeExpressAD;
    public MercuryNativeAdData nativeAdData;
    public NativeExpressAdData expressAdData;

    public boolean useExpressAd = true;


    /**
     * Builds a new one-element list on each call: expressAdData while useExpressAd is true,
     * otherwise nativeAdData, added even if that field is still null.
     */
    public List<WMNativeAdData> getAdList() {
        List<WMNativeAdData> nativeAdData = new ArrayList<>();
        if (useExpressAd) {
            nativeAdData.add(expressAdData);
        } else {
            nativeAdData.add(this.nativeAdData);
        }
        return nativeAdData;
    }
}
