// A stand-in for the Baidu map SDK's SDKInitializer: keeps the key, the privacy consent and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;
import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static String apiKey;
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setApiKey(String key) { apiKey = key; }

    public static void setAgreePrivacy(Context context, boolean agree) { agreePrivacy = agree; }

    /** As the SDK does, refuses to start before the privacy consent. */
    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) throw new BaiduMapSDKException("privacy not agreed");
    }

    public static void setCoordType(CoordType type) { coordType = type; }

    public static CoordType getCoordType() { return coordType; }
}
