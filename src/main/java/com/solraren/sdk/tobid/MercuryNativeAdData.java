/*
 * Pairs a Mercury NativeADData with its adapter, plus an exposed flag that ExposureListener uses
 * to report exposure once.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.nativ.NativeADData;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMNativeAdData;

public class MercuryNativeAdData extends WMNativeAdData {

    public NativeADData nativeADData;

    public WMCustomNativeAdapter adapter;



    public boolean exposed;


}
