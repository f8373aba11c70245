// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no ad server here, so every ad load fails with "no fill" through its listener.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
