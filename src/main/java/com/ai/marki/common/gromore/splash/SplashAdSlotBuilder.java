/*
 * Builds the ad-request slot for a splash ad. buildAdSlot derives the accepted image size from the
 * raw screen size and attaches the slot from buildMediationAdSlot. That slot picks one of two
 * fixed request-info ids, and the shake-button setting, from
 * SplashPreloadManager.instance.isWhiteAdv2(false).
 */
package com.ai.marki.common.gromore.splash;

import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.dralavo.log.TaggedLog;

import me.jessyan.autosize.utils.ScreenUtils;

import tv.athena.util.RuntimeInfo;

class SplashAdSlotBuilder {

    public static AdSlot buildAdSlot(String codeId) {

        int[] screenSize = ScreenUtils.getRawScreenSize(RuntimeInfo.getAppContext());
        // Widths above 1080 px get 200 px added, others 96 px. Heights above 1920 px are kept,
        // others are scaled to 90% and truncated. For example, 1080x1920 gives 1176x1728, and
        // 1440x3200 gives 1640x3200.
        int splashAdWidthPx = screenSize[0] > 1080 ? screenSize[0] + 200 : screenSize[0] + 96;
        int splashAdHeightPx = screenSize[1] > 1920 ? screenSize[1] : (int) (screenSize[1] * .9);

        TaggedLog.info("SplashAd_SplashAdSlogBuilder",
                "splashAdWidthPx=" + splashAdWidthPx + ",splashAdHeightPx=" + splashAdHeightPx + ",ScreenHeight="+screenSize[1]);

        return new AdSlot.Builder()
                .setCodeId(codeId)
                //setImageAccepteSize
                .setImageAcceptedSize(splashAdWidthPx, splashAdHeightPx)
                .setMediationAdSlot(buildMediationAdSlot())
                .build();
    }

    public static MediationAdSlot buildMediationAdSlot() {
        final String appId = "YOUR_PANGLE_APP_ID";
        MediationSplashRequestInfo mediationSplashRequestInfo = null;
        // isWhiteAdv2(false) is called again for setSplashShakeButton. If both calls return the
        // same value, the shake button is on only when the second id is chosen. Preloading is
        // switched off on this slot.
        if (SplashPreloadManager.instance.isWhiteAdv2(false)) {
            mediationSplashRequestInfo = new MediationSplashRequestInfo(
                    "pangle", "888152214", appId , ""
            ) {
            };
        } else {
            mediationSplashRequestInfo = new MediationSplashRequestInfo(
                    "pangle", "888152432", appId , ""
            ) {
            };
        }
        return new MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(1f)
                .setSplashShakeButton(!SplashPreloadManager.instance.isWhiteAdv2(false))
                .setBidNotify(true) //Set whether to enable bidding result callback
                .setSplashPreLoad(false)
                .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                .build();
    }
}
