/*
 * Holds the InterstitialAD, a log prefix and a loaded flag that InterstitialLoader sets once an ad
 * is received.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.interstitial.InterstitialAD;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;

/**
 * 此类主要用于通过windmill接口对Mercury的ad进行封装
 */
public class MercuryInterstitialAdapter extends WMCustomInterstitialAdapter {


    public String logTag = "[Mercury_ADN] --" + this.getClass().getSimpleName() + "--";
    public boolean loaded = false;


    public InterstitialAD interstitialAD;

}
