/*
 * Wraps an interstitial ad's placement info and its adapter, answering platform, placement id and
 * release questions by delegating to whichever of the two was supplied. Either may be null, so
 * each getter checks first: getPlatform and getPlatformPosId then return null, isReleased returns
 * false, and release does nothing.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.bean.JZInterstitialAdInfo;
import cn.zallazo.admin.api.bean.PosInfoBean;

public abstract class AbstractJZInterstitialAd  implements JZInterstitialAdInfo{
    private AdapterAdLoaderImp mAdAdapter;
    private PosInfoBean mPosInfo;

    public AbstractJZInterstitialAd(PosInfoBean info, AdapterAdLoaderImp adAdapter) {
        this.mPosInfo = info;
        this.mAdAdapter = adAdapter;
    }

    @Override
    public String getPlatform() {
        if (mPosInfo != null) {
            return mPosInfo.getPosPlatform();
        }
        return null;
    }


    @Override
    public String getPlatformPosId() {
        if (mPosInfo != null) {
            return mPosInfo.getThirdPosId();
        }
        return null;
    }

    @Override
    public int getPlatformIcon() {
        // Always 0 here, whatever the platform.
        return 0;
    }

    @Override
    public boolean isReleased() {
        if (mAdAdapter != null) {
            // Release state lives only in the adapter, so isReleased reflects earlier release
            // calls only when an adapter was given.
            return mAdAdapter.isReleased();
        }
        return false;
    }

    @Override
    public void release() {
        if (mAdAdapter != null) {
            mAdAdapter.release();
        }
    }
}
