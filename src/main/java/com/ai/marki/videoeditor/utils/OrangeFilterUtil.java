package com.ai.marki.videoeditor.utils;

import android.content.Context;

import com.zalsaza.api.common.SDKCommonCfg;

/** The effect renderer (OrangeFilter) of the media SDK. */
public final class OrangeFilterUtil {
    private OrangeFilterUtil() {
    }

    public static String getSdkVersion(Context context) {
        return SDKCommonCfg.getOrangeFilterVersion();
    }
}
