// Stand-in for the JiGuang (JZ) ad SDK (cn.zallazo.admin): no ad server here, so every ad request fails with "no fill" through its listener.
package cn.zallazo.admin.ad.listener;

import cn.zallazo.admin.ad.bean.JZAdInfo;
import cn.zallazo.admin.exception.JZAdError;

public interface JZBannerAdListener {
    void onAdReceive(JZAdInfo adInfo);

    void onAdExpose(JZAdInfo adInfo);

    void onAdFailed(JZAdError adError);

    void onAdClick(JZAdInfo adInfo);

    void onAdClick(JZAdInfo adInfo, String skipUrl);

    void onAdClose(JZAdInfo adInfo);
}
