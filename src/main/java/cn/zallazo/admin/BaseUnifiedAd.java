/*
 * Base for unified ad info objects. It reads the platform name and third-party position id from a
 * PosInfoBean and forwards release state to an adapter loader. Either object may be null: the
 * platform getters then return null, isReleased returns false and release does nothing.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.bean.JZUnifiedAdInfo;
import cn.zallazo.admin.api.bean.PosInfoBean;

public abstract class BaseUnifiedAd implements JZUnifiedAdInfo {

    private PosInfoBean mPosInfo;
    private AdapterAdLoaderImp mAdAdapter;

    public BaseUnifiedAd(PosInfoBean posInfoBean, AdapterAdLoaderImp mAdapter) {
        this.mPosInfo = posInfoBean;
        this.mAdAdapter = mAdapter;
    }


    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatform() {
        return mPosInfo == null ? null : mPosInfo.getPosPlatform();
    }

    @Override
    public String getPlatformPosId() {
        return mPosInfo == null ? null : mPosInfo.getThirdPosId();
    }

    /**
     * With no adapter the ad never counts as released, even after release() has been called.
     */
    @Override
    public boolean isReleased() {
        return mAdAdapter == null ? false : mAdAdapter.isReleased();
    }

    @Override
    public void release() {
        if (mAdAdapter != null) {
            mAdAdapter.release();
        }
    }

}
