/*
 * Holds the BannerAD, a log prefix and a loaded flag that BannerLoader assigns and reads during
 * loading.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.banner.BannerAD;
import com.windmill.sdk.custom.WMCustomBannerAdapter;

/**
 * 此类主要用于通过windmill接口对Mercury的ad进行封装
 */
public class MercuryBannerAdapter extends WMCustomBannerAdapter {


    public String logTag = "[Mercury_ADN] --" + this.getClass().getSimpleName() + "--";
    public boolean loaded = false;

    public BannerAD bannerAD;

}
