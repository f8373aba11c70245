/*
 * Adapts Mercury banner ads to the AnyThink custom banner interface, for both normal loading and
 * client-side bidding. Both entry points go through loadAD. loadAD passes the extras and load
 * listener to the shared helper together with a callback that receives an ad id; that callback
 * creates the banner, applies the refresh and size extras, and starts loading. Banner events go to
 * the impression listener when it is present. Load results go through the helper together with the
 * bidding listener, which may be null. The created BannerAD is itself the view handed to the
 * platform, and destory releases it.
 */
package com.solraren.sdk.tpon;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.cus.CusAdapterHelper;
import com.mercury.sdk.core.banner.BannerAD;
import com.mercury.sdk.core.banner.BannerADListener;
import com.mercury.sdk.core.config.ADSize;
import com.mercury.sdk.core.config.MercuryAD;
import com.mercury.sdk.util.ADError;

import java.util.Map;

public class MercuryBannerAdapter extends CustomBannerAdapter {

    /**
     * Null until the init callback runs, and null again after destory. getBannerView and isAdReady
     * treat null as no ad.
     */
    public BannerAD mercuryAD;

    public String adid;

    public String tagExt = "--MercuryBannerAdapter--";
    public String TAG = "[Mercury_ADN] " + tagExt;

    public boolean hasAdSuccess = false;

    @Override
    public void destory() {
        BYLog.d(TAG + "destory");
        // Clearing the field after destroy makes isAdReady return false and getBannerView return
        // null.
        if (mercuryAD != null) {
            mercuryAD.destroy();
            mercuryAD = null;
        }
    }

    @Override
    public View getBannerView() {
        BYLog.d(TAG + "getBannerView");
        // The banner itself is the view, so null is returned before loading and after destory.
        return mercuryAD != null ? mercuryAD : null;
    }

    @Override
    public String getNetworkName() {
        return "Custom Mercury";
    }

    @Override
    public String getNetworkPlacementId() {
        return adid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MercuryAD.getVersion();
    }

    @Override
    public boolean isAdReady() {
        if (mercuryAD == null) {
            return false;
        }
        return mercuryAD.isValid();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        BYLog.d(TAG + "loadCustomNetworkAd");
        // With a null bidding listener, only mLoadListener receives the load result.
        loadAD(context, serverExtra, localExtra, null);
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, final ATBiddingListener biddingListener) {
        BYLog.d(TAG + "startBiddingRequest");
        loadAD(context, serverExtra, localExtra, biddingListener);
        // Returns true at once. The bid result arrives later through biddingListener from the
        // banner callbacks.
        return true;
    }

    private void loadAD(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra, final ATBiddingListener biddingListener) {
        // The banner is built only when the helper invokes this callback with an ad id.
        CusAdapterHelper.initSdk(context, serverExtra, mLoadListener, new BYAbsCallBack<String>() {
            @Override
            public void invoke(String adId) {
                try {
                    // Stored so that getNetworkPlacementId returns the id actually used for the
                    // request.
                    adid = adId;
                    mercuryAD = new BannerAD(context, adid, new BannerADListener() {
                        @Override
                        public void onADClicked() {
                            BYLog.d(TAG + "onADClicked");
                            if (mImpressionEventListener != null) {
                                mImpressionEventListener.onBannerAdClicked();
                            }
                        }

                        @Override
                        public void onADClosed() {
                            BYLog.d(TAG + "onADClosed");
                            if (mImpressionEventListener != null) {
                                mImpressionEventListener.onBannerAdClose();
                            }
                        }

                        @Override
                        public void onADExposure() {
                            BYLog.d(TAG + "onADExposure");
                            if (mImpressionEventListener != null) {
                                mImpressionEventListener.onBannerAdShow();
                            }
                        }

                        @Override
                        public void onADReceived() {
                            BYLog.d(TAG + "onADReceived");
                            hasAdSuccess = true;
                            // The eCPM, both listeners and tagExt are handed to the helper, which
                            // reports the load success.
                            double ecpm = mercuryAD.getEcpm();
                            BYLog.dev(TAG + " price = " + ecpm);
                            CusAdapterHelper.callTopOnLoadSuccess(mercuryAD, ecpm, mLoadListener, biddingListener, tagExt, null);
                        }

                        @Override
                        public void onADLeftApplication() {
                        }

                        @Override
                        public void onNoAD(ADError adError) {
                            BYLog.e(TAG + "onNoAD ，adError =" + adError);
                            CusAdapterHelper.callTopOnLoadFail(adError, mLoadListener, biddingListener);
                        }
                    });

                    try {
                        BYLog.dev(TAG + " serverExtra = " + serverExtra + " , localExtra = " + localExtra);
                        // Refresh seconds are applied only when positive. A value of 0, a negative
                        // value or a non-numeric string leaves refresh unset; the non-numeric case
                        // is also printed by the catch.
                        String refreshSec = CusAdapterHelper.getTopOnExtra(serverExtra, localExtra, "mry_banner_refresh_sec");
                        if (!BYStringUtil.isEmpty(refreshSec)) {
                            int secValue = Integer.parseInt(refreshSec);
                            if (secValue > 0) {
                                mercuryAD.setRefresh(secValue);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // default size when no width / height is configured
                    int w = -1;
                    int h = -2;

                    // Width and height are parsed in separate tries, so a bad width keeps its
                    // default without losing a valid height. For example, width "abc" and height
                    // "60" give ADSize(-1, 60).
                    try {
                        String widthDp = CusAdapterHelper.getTopOnExtra(serverExtra, localExtra, "mry_banner_w_dp");
                        if (BYStringUtil.isNotEmpty(widthDp)) {
                            w = Integer.parseInt(widthDp);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    try {
                        String heightDp = CusAdapterHelper.getTopOnExtra(serverExtra, localExtra, "mry_banner_h_dp");
                        if (BYStringUtil.isNotEmpty(heightDp)) {
                            h = Integer.parseInt(heightDp);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // The size is applied before loadAD starts the request.
                    mercuryAD.setAdSize(new ADSize(w, h));
                    mercuryAD.loadAD();
                    BYLog.d(TAG + "loadAD");
                } catch (Throwable e) {
                    // Failures are printed and reported as a load failure to the listeners.
                    e.printStackTrace();
                    // String.valueOf turns a null message into the text "null", so each listener
                    // gets a non-null string.
                    String errorMsg = String.valueOf(e.getMessage());
                    if (biddingListener != null) {
                        biddingListener.onC2SBidResult(ATBiddingResult.fail(errorMsg));
                    }
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", errorMsg);
                    }
                }
            }
        });

    }

}
