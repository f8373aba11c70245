/*
 * Wraps one ValnoLix native ad so AnyThink can render it itself from text and image fields. The
 * getters read the wrapped data and fall back to the base class when it is null. prepare registers
 * an event listener, then binds the ad to AnyThink's view, click views and close view, turning
 * exposure, click and close into AnyThink notifications. Resume, pause, destroy and bid win or
 * loss are forwarded to the same data object.
 */
package com.jt.topon.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.IValnoLixBiddingAdData;
import com.valnolix.ads.core.nativead.ValnoLixNativeAdData;
import com.valnolix.ads.core.nativead.NativeAdEventListener;

import java.util.Map;

/**
 * Presents one ValnoLix native ad as a self-rendered AnyThink native ad and passes bid outcomes back
 * to ValnoLix.
 */
public class JTNativeAdWrapper extends CustomNativeAd implements ATBiddingNotice {
    /**
     * Set once in the constructor; the getters and lifecycle methods check it for null.
     */
    public final ValnoLixNativeAdData nativeAdData;

    public JTNativeAdWrapper(final ValnoLixNativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    @Override
    public void destroy() {
        Log.e("JTNativeUnifiedAd", "destroy");
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }


    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    @Override
    public String getAdFrom() {
        return "ValnoLix";
    }

    @Override
    public boolean isNativeExpress() {
        // false makes AnyThink build the layout from the getters below rather than take a ready
        // view.
        return false;
    }

    @Override
    public String getDescriptionText() {
        if (nativeAdData != null) {
            return nativeAdData.getDescription();
        }
        return super.getDescriptionText();
    }

    @Override
    public String getIconImageUrl() {
        if (nativeAdData != null) {
            // The icon comes from the ad's logo URL.
            return nativeAdData.getLogoUrl();
        }
        return super.getIconImageUrl();
    }

    @Override
    public String getMainImageUrl() {
        if (nativeAdData != null) {
            return nativeAdData.getImgUrl();
        }
        return super.getMainImageUrl();
    }

    @Override
    public String getTitle() {
        if (nativeAdData != null) {
            return nativeAdData.getTitle();
        }
        return super.getTitle();
    }

    @Override
    public String getCallToActionText() {
        // A fixed label, the same for every ad.
        return "查看详情";
    }

    @Override
    public Bitmap getAdLogo() {
        // Defers to the base class, so no ValnoLix-specific logo or media view is supplied.
        return super.getAdLogo();
    }

    @Override
    public View getAdMediaView(Object... object) {
        return super.getAdMediaView(object);
    }

    @Override
    public void onResume() {
        Log.e("JTNativeUnifiedAd", "onResume");
        if (nativeAdData != null) {
            nativeAdData.onResume();
        }
    }

    @Override
    public void onPause() {
        Log.e("JTNativeUnifiedAd", "onPause");
        if (nativeAdData != null) {
            nativeAdData.onPause();
        }
    }

    @Override
    public void notifyBidLoss(String s, double v, Map<String, Object> map) {
        Log.e("JTNativeUnifiedAd", "notifyBidLoss " + s + ";" + v + ";" + map);
        if (null != nativeAdData) {
            // The losing notice sends the price as float with reason PRICE_FILTER, as the splash
            // adapter does.
            nativeAdData.notifyLoss((float) v, IValnoLixBiddingAdData.LOSS_REASON.PRICE_FILTER, "");
        }
    }

    @Override
    public void notifyBidWin(double v, double v1, Map<String, Object> map) {
        Log.e("JTNativeUnifiedAd", "notifyBidWin " + v + ";" + v1 + ";" + map);
        if (null != nativeAdData) {
            // Uses the second price argument, truncated to long, e.g. 88.6 becomes 88.
            nativeAdData.notifyWin((long) v1);
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The base class is prepared first, then the listener is set and the ad is bound.
        super.prepare(view, nativePrepareInfo);
        Log.e("JTNativeUnifiedAd", "prepare");
        // Registered before bindAdToView, so exposures and clicks on the bound view reach
        // notifyAdImpression and notifyAdClicked.
        nativeAdData.setNativeAdEventListener(new NativeAdEventListener() {
            @Override
            public void onAdExposed() {
                Log.e("JTNativeUnifiedAd", "onAdExposed");
                notifyAdImpression();
            }

            @Override
            public void onAdClicked() {
                Log.e("JTNativeUnifiedAd", "onAdClicked");
                notifyAdClicked();
            }


            @Override
            public void onShowError(AdError error) {
                // Show errors are only logged and not passed on to AnyThink.
                Log.e("JTNativeUnifiedAd", "onShowError" + " code:" + error.getCode() +
                        "; message:" + error.getMessage());
            }

            @Override
            public void onAdClose() {
                Log.e("JTNativeUnifiedAd", "onAdClose");
                // A close from ValnoLix is reported to AnyThink as a dislike click.
                notifyAdDislikeClick();
            }
        });
        // The view must be a ViewGroup or the cast throws ClassCastException.
        nativeAdData.bindAdToView(view.getContext(), (ViewGroup) view, nativePrepareInfo.getClickViewList(), nativePrepareInfo.getCloseView());
    }

    @Override
    public void notifyBidDisplay(boolean win, double ecpm) {
        // Only logs; nothing is sent to ValnoLix for a display notice.
        Log.e("JTNativeUnifiedAd", "notifyBidDisplay " + win + ";" + ecpm);
    }

}
