/*
 * Builds the ad-request slot for a banner shown at a given position. buildAdSlot sizes the image
 * and the express view from BannerSizeCalculator for that position. It nests the MediationAdSlot
 * from buildMediationAdSlot, which carries the same width, height and position as extra objects,
 * along with mute, bid-notify, close-button and native-to-banner listener settings.
 */
package com.ai.marki.common.gromore.bannerad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import com.dralavo.log.TaggedLog;

import tv.athena.util.common.ScreenUtils2;
import tv.athena.util.common.SizeUtils;

class BannerAdSlotBuilder {

    public static String TAG = "BannerAdSlotBuilder";

    /**
     * The same maximum width is used twice: in pixels for the image size, and converted by px2dp
     * for the express-view size in dp. The express-view height is passed as 0f.
     */
    public static AdSlot buildAdSlot(String codeId, int postion, MediationNativeToBannerListener mediationNativeToBannerListener) {
        int screenWidth = ScreenUtils2.getScreenWidth();
        // The screen width is only logged, after conversion to dp. It does not feed into the slot.
        TaggedLog.info(TAG, "screenWidth " + SizeUtils.px2dp(screenWidth));
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(
                        BannerSizeCalculator.getMaxBannerWidth(postion),
                        BannerSizeCalculator.getBannerHeight(postion)
                )
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(SizeUtils.px2dp(BannerSizeCalculator.getMaxBannerWidth(postion)), 0f)
                .setMediationAdSlot(buildMediationAdSlot(mediationNativeToBannerListener, postion))
                .build();
    }


    /**
     * Builds a new request info on every call and recomputes the width and height from postion, so
     * the extra objects match the sizes set on the outer AdSlot.
     */
    public static MediationAdSlot buildMediationAdSlot(MediationNativeToBannerListener mediationNativeToBannerListener, int postion) {
        final String appId = "YOUR_PANGLE_APP_ID";
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(
                "pangle", "888152432", appId, ""
        ) {
        };
        return new MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(1f)
                .setBidNotify(true) //Set whether to enable bidding result callback
                .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                .setAllowShowCloseBtn(true)
                .setMediationNativeToBannerListener(mediationNativeToBannerListener)
                //custom params
                .setExtraObject("ext_banner_width",
                        BannerSizeCalculator.getMaxBannerWidth(postion))
                .setExtraObject("ext_banner_height",
                        BannerSizeCalculator.getBannerHeight(postion))
                .setExtraObject("ext_banner_position", postion)
                .build();
    }


}
