/*
 * Holds state shared by the splash loader and render callback: the Mercury splash ad, log tags,
 * and a loaded flag.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.splash.SplashAD;
import com.windmill.sdk.custom.WMCustomSplashAdapter;

public class MercurySplashAdapter extends WMCustomSplashAdapter {

    public SplashAD splashAD;

    public String tagExt = "--TBMercurySplashAdapter--";

    public String tag = "[Mercury_ADN] " + tagExt;

    public boolean adLoaded = false;
}
