// Stand-in for the Qumeng ad SDK (com.qumeng.advlib): no ad server here, so every ad request fails with "no fill" through its listener.
package com.qumeng.advlib.api;

import android.os.Handler;
import android.os.Looper;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qumeng.advlib.core.QMConfig;

/** The SDK's entry point: keeps its config; every request reports no fill on the main thread. */
public final class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();
    private QMConfig config;
    private boolean personalRecommend;

    public static AiClkAdManager getInstance() { return INSTANCE; }

    public static String getSdkVersion() { return "0"; }

    public void init(QMConfig qmConfig) { config = qmConfig; }

    public void setPersonalRecommend(boolean on) { personalRecommend = on; }

    public IMultiAdRequest createAdRequest() {
        return param -> new Handler(Looper.getMainLooper()).post(() -> {
            if (param != null && param.adLoadListener != null) {
                param.adLoadListener.onAdFailed("no ad for " + param.adslotID);
            }
        });
    }
}
