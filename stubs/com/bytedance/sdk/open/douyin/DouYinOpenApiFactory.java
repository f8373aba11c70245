// A stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry here serves.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null || openConfig.clientKey == null || openConfig.clientKey.isEmpty()) return false;
        config = openConfig;
        return true;
    }

    /** Null until init has been given a client key, as in the SDK. */
    public static DouYinOpenApi create(Activity activity) {
        return config == null ? null : new DouYinOpenApi(activity, config.clientKey);
    }
}
